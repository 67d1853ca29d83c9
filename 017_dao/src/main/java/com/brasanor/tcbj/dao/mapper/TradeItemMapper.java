/*
 * Mapper for order line items. It counts the ordered quantity of one item within a start/end time
 * window, given as strings and filtered either by customer area code or by customer id. It also
 * provides a half-year item count and an order-detail statistics report.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.OrderDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.CountTradeItemNumByHalfYear;
import com.brasanor.tcbj.api.dto.response.OrderDetailStatisticsRespDto;
import com.brasanor.tcbj.dao.eo.TradeItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 订单明细Mapper接口
 *
 */
public interface TradeItemMapper extends BaseMapper<TradeItemEo> {

    /**
     * 按地区查询 所有订单的 指定货品的下单总数量
     *
     * @param areaCode
     * @return
     */
    Integer countItemNumByCustomerAreaCode(@Param("startTime") String startTime, @Param("endTime") String endTime, @Param("areaCode") String areaCode, @Param("itemId") Long itemId);

    /**
     * 按客户Id查询 所有订单的 指定货品的下单总数量
     *
     * @param customerId
     * @return
     */
    Integer countItemNumByCustomerId(@Param("startTime") String startTime, @Param("endTime") String endTime, @Param("customerId") Long customerId, @Param("itemId") Long itemId);

    /**
     * 统计半年内的订单货品数量
     *
     */
    List<CountTradeItemNumByHalfYear> countTradeItemNumByHalfYear();

    List<OrderDetailStatisticsRespDto> orderDetailStatistics(OrderDetailStatisticsReqDto orderDetailStatistics);

}
