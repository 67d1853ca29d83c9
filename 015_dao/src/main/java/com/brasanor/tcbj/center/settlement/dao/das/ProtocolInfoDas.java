package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.ProtocolInfoEo;

import org.springframework.stereotype.Service;

/**
 * 协议信息
 */
@Service
public class ProtocolInfoDas extends AbstractBaseDas<ProtocolInfoEo, String> {

}
