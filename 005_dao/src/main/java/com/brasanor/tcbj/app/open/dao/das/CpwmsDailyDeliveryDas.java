/*
 * Service bean bound by the dynamic-datasource DS annotation to the datasource named cpwms, taking
 * all data access for CpwmsDailyDeliveryEo records with Long keys from AbstractBaseDas.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.CpwmsDailyDeliveryEo;

import org.springframework.stereotype.Service;

@Service
@DS("cpwms")
public class CpwmsDailyDeliveryDas extends AbstractBaseDas<CpwmsDailyDeliveryEo, Long> {

}
