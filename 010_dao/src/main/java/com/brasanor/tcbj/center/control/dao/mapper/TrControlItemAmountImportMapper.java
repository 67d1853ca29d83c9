package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountImportEo;

/**
 * 包名：com.brasanor.tcbj.center.control.dao.mapper
 */
public interface TrControlItemAmountImportMapper extends BaseMapper<TrControlItemAmountImportEo> {
}
