package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.InResultOrderDetailEo;

/**
 * <p>
 * 结果单明细表 Mapper 接口
 * </p>
 *
 */
public interface InResultOrderDetailMapper extends BaseMapper<InResultOrderDetailEo> {

}
