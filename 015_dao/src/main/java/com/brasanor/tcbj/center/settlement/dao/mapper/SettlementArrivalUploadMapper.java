/*
 * Extends the BaseMapper for SettlementArrivalUploadEo and declares nothing more.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementArrivalUploadEo;

public interface SettlementArrivalUploadMapper extends BaseMapper<SettlementArrivalUploadEo>{

}
