/*
 * Exposes only the inherited BaseMapper operations, typed to TrControlGiftAreaEo.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftAreaEo;

public interface TrControlGiftAreaMapper extends BaseMapper<TrControlGiftAreaEo> {
}
