package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.InResultOrderEo;

/**
 * <p>
 * 结果单表 Mapper 接口
 * </p>
 *
 */
public interface InResultOrderMapper extends BaseMapper<InResultOrderEo> {

}
