/*
 * Extends a base mapper typed to SaleOrderEo with four delivery statistics queries, one each for
 * sale, transfer, nutrition and other outbound orders. Every query takes a
 * HomeStatisticsDeliverReqDto bound as reqDto and returns HomeStatisticsDeliverOrderRespDto rows.
 * The order statuses are not fixed in this interface; callers pass them as lists.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.HomeStatisticsDeliverReqDto;
import com.brasanor.tcbj.api.dto.response.HomeStatisticsDeliverOrderRespDto;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HomeStatisticsReportMapper extends BaseMapper<SaleOrderEo> {
    /**
     * Beside the status list, a single secondOrderStatus String is bound separately for the
     * statement.
     */
    List<HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForSaleOrder(@Param("reqDto") HomeStatisticsDeliverReqDto reqDto, @Param("orderStatusList") List<String> orderStatusList, @Param("secondOrderStatus") String secondOrderStatus);

    /**
     * Transfer and nutrition queries take only the request and one status list.
     */
    List<HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForTransferOrder(@Param("reqDto") HomeStatisticsDeliverReqDto reqDto,
                                                                                   @Param("orderStatusList") List<String> orderStatusList);

    List<HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForNutritionOrder(@Param("reqDto") HomeStatisticsDeliverReqDto reqDto,
                                                                                    @Param("orderStatusList") List<String> orderStatusList);

    /**
     * Takes two separate status lists, bound as otherOrderStatusList and saleOrderStatusList, plus
     * secondOrderStatus. The caller supplies each set under its own name.
     */
    List<HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForOtherOutOrder(@Param("reqDto") HomeStatisticsDeliverReqDto reqDto,
                                                                                   @Param("otherOrderStatusList") List<String> otherOrderStatusList,
                                                                                   @Param("saleOrderStatusList") List<String> saleOrderStatusList,
                                                                                   @Param("secondOrderStatus") String secondOrderStatus);
}
