/*
 * Exposes only the inherited BaseMapper operations, typed to TrControlGiftRecordEo rows.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftRecordEo;

public interface TrControlGiftRecordMapper extends BaseMapper<TrControlGiftRecordEo> {
}
