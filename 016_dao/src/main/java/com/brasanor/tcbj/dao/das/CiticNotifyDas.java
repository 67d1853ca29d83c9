package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CiticNotifyEo;

import org.springframework.stereotype.Service;

/**
 * 中信异步返回的账户流水信息
 */
@Service
public class CiticNotifyDas extends AbstractBaseDas<CiticNotifyEo, String> {

}
