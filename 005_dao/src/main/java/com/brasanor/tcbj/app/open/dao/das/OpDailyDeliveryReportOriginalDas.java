/*
 * Service bean pinned by the DS annotation to the master datasource, taking all data access for
 * OpDailyDeliveryReportOriginalEo records with String keys from AbstractBaseDas.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.OpDailyDeliveryReportOriginalEo;

import org.springframework.stereotype.Service;

@Service
@DS("master")
public class OpDailyDeliveryReportOriginalDas extends AbstractBaseDas<OpDailyDeliveryReportOriginalEo, String> {
}
