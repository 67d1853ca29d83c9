package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;

/**
 * 出库结果单商品信息表(OutResultOrderDetail)表数据库接口
 *
 */
public interface OutResultOrderDetailMapper extends BaseMapper<OutResultOrderDetailEo> {




}
