/*
 * Exposes only the inherited BaseMapper operations, typed to TrControlGiftFreezeRecordEo rows.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftFreezeRecordEo;

public interface TrControlGiftFreezeRecordMapper extends BaseMapper<TrControlGiftFreezeRecordEo> {
}
