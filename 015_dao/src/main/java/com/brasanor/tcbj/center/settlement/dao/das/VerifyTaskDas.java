package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTaskEo;

import org.springframework.stereotype.Service;

/**
 * 对账任务
 */
@Service
public class VerifyTaskDas extends AbstractBaseDas<VerifyTaskEo, String> {

}
