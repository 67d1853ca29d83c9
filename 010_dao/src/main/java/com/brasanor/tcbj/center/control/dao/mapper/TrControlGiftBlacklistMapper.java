/*
 * Exposes only the inherited BaseMapper operations, typed to TrControlGiftBlacklistEo rows.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftBlacklistEo;

public interface TrControlGiftBlacklistMapper extends BaseMapper<TrControlGiftBlacklistEo> {
}
