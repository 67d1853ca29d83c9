package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountConfigEo;

/**
 * 包名：com.brasanor.tcbj.center.control.dao.mapper
 */
public interface TrControlItemAmountConfigMapper extends BaseMapper<TrControlItemAmountConfigEo> {
}
