package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InspectionReleasePlanEo;

import org.springframework.stereotype.Service;

/**
 * <p>检验释放计划 Das 实现</p>
 * 
 */
@Service
public class InspectionReleasePlanDas extends AbstractBaseDas<InspectionReleasePlanEo, String> {

}
