package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CostCenterEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * CostCenter DAS
 * </p>
 *
 */
@Service
public class CostCenterDas extends AbstractBaseDas<CostCenterEo, String> {
}
