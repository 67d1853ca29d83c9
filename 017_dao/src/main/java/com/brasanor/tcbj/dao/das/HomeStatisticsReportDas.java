/*
 * Spring service over the generic base with the sale order entity that gathers outbound totals for
 * the home statistics view, with one query each for sale, transfer, nutrition and other outbound
 * orders. Each method passes the shared request, plus the status filters it is given, to the
 * matching mapper query and returns the list unchanged. The status lists come from the caller, so
 * which orders are counted is decided outside this class.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.HomeStatisticsDeliverReqDto;
import com.brasanor.tcbj.api.dto.response.HomeStatisticsDeliverOrderRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.mapper.HomeStatisticsReportMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class HomeStatisticsReportDas extends AbstractBaseDas<SaleOrderEo, String> {

    /**
     * This field is package-private and injected by name, and it is the only data source for the
     * four queries below.
     */
    @Resource
    HomeStatisticsReportMapper homeStatisticsReportMapper;

    /**
     * 获取已出库总数及总金额
     */
    public List<HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForSaleOrder(HomeStatisticsDeliverReqDto reqDto, List<String> orderStatusList, String secondOrderStatus) {
        return homeStatisticsReportMapper.queryDeliverStatisticsForSaleOrder(reqDto, orderStatusList, secondOrderStatus);
    }

    /**
     * 获取已出库总数及总金额（调拨出库）
     */
    public List<HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForTransferOrder(HomeStatisticsDeliverReqDto reqDto, List<String> orderStatusList) {
        return homeStatisticsReportMapper.queryDeliverStatisticsForTransferOrder(reqDto, orderStatusList);
    }

    /**
     * 获取已出库总数及总金额（营养品出库）
     */
    public List<HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForNutritionOrder(HomeStatisticsDeliverReqDto reqDto, List<String> orderStatusList) {
        return homeStatisticsReportMapper.queryDeliverStatisticsForNutritionOrder(reqDto, orderStatusList);
    }

    /**
     * 获取已出库总数及总金额（其他出库）
     */
    public List<HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForOtherOutOrder(HomeStatisticsDeliverReqDto reqDto, List<String> orderStatusList, List<String> saleOrderStatusList, String secondOrderStatus) {
        return homeStatisticsReportMapper.queryDeliverStatisticsForOtherOutOrder(reqDto, orderStatusList, saleOrderStatusList, secondOrderStatus);
    }
}
