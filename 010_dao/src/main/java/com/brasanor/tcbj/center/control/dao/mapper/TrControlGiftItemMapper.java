/*
 * Exposes only the inherited BaseMapper operations, typed to TrControlGiftItemEo.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftItemEo;

public interface TrControlGiftItemMapper extends BaseMapper<TrControlGiftItemEo> {
}
