package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.SaleOrderItemEo;

/**
 * <p>销售订单明细Mapper接口</p>
 *
 */
public interface SaleOrderItemMapper extends BaseMapper<SaleOrderItemEo> {
}
