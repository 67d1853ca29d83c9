/*
 * Exposes only the inherited BaseMapper operations, typed to TrControlGiftGrantRecordEo rows.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftGrantRecordEo;

public interface TrControlGiftGrantRecordMapper extends BaseMapper<TrControlGiftGrantRecordEo> {
}
