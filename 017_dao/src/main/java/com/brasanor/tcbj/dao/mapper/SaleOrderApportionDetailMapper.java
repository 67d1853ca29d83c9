/*
 * Mapper for sale order apportion detail rows with two queries that both return finance detail
 * DTOs. One takes an Integer bound as count and the other an order number bound as orderNo.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceDetailRespDto;
import com.brasanor.tcbj.dao.eo.SaleOrderApportionDetailEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 销售订单明细起摊表 Mapper 接口
 * </p>
 *
 */
public interface SaleOrderApportionDetailMapper extends BaseMapper<SaleOrderApportionDetailEo> {

    List<SaleOrderResultOfFinanceDetailRespDto> orderDetailApportionRetryQuery(@Param("count") Integer maxRetryCount);

    List<SaleOrderResultOfFinanceDetailRespDto> orderDetailApportionQuery(@Param("orderNo") String orderNo);
}
