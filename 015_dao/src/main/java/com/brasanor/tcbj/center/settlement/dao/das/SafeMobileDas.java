package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SafeMobileEo;

import org.springframework.stereotype.Service;

/**
 * 安全手机
 */
@Service
public class SafeMobileDas extends AbstractBaseDas<SafeMobileEo, String> {

}
