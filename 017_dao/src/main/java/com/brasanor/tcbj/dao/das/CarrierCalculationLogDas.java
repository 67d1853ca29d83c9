package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CarrierCalculationLogEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 物流运费计算日志 DAS
 * </p>
 *
 */
@Service
public class CarrierCalculationLogDas extends AbstractBaseDas<CarrierCalculationLogEo, String> {

}
