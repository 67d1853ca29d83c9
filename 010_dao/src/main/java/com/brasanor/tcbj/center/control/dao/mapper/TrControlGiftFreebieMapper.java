/*
 * Exposes only the inherited BaseMapper operations, typed to TrControlGiftFreebieEo rows.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftFreebieEo;

public interface TrControlGiftFreebieMapper extends BaseMapper<TrControlGiftFreebieEo> {
}
