package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.ProtocolSignEo;

import org.springframework.stereotype.Service;

/**
 * 协议签署记录
 */
@Service
public class ProtocolSignDas extends AbstractBaseDas<ProtocolSignEo, String> {

}
