/*
 * Exposes only the inherited BaseMapper operations, typed to TrControlGiftConfigEo rows.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftConfigEo;

public  interface TrControlGiftConfigMapper extends BaseMapper<TrControlGiftConfigEo> {
}
