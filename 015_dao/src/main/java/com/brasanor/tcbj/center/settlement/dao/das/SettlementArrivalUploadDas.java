package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementArrivalUploadEo;

import org.springframework.stereotype.Service;

/**
 * 到账上传记录
 */
@Service
public class SettlementArrivalUploadDas extends AbstractBaseDas<SettlementArrivalUploadEo, String> {

}
