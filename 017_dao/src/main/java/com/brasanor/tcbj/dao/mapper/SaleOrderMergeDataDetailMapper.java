package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.SaleOrderMergeDataDetailEo;

/**
 * <p>渠道合并订单详情表Mapper接口</p>
 *
 */
public interface SaleOrderMergeDataDetailMapper extends BaseMapper<SaleOrderMergeDataDetailEo> {
}
