/*
 * Declares the statistics queries behind a home page: filtered list queries driven by a
 * QueryStatisticVo, parameterless queries, a single totals object and a delivery-time lookup for
 * one warehouse.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.response.WarehouseIssueTotalStatisticsRespDto;
import com.brasanor.tcbj.api.vo.DatalargescreenDeliveryTimeVo;
import com.brasanor.tcbj.dao.vo.NumberPlatesStatisticsVo;
import com.brasanor.tcbj.dao.vo.OutWarehouseStatisticsVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.brasanor.tcbj.dao.vo.SaleDeliveryGoodsVo;
import com.brasanor.tcbj.dao.vo.TmsSignForStatisticsVo;
import java.util.List;

/**
 * <p>
 * Service of HomePageStatisticsAssist (see HomePageStatisticsAssistServiceImpl).
 * </p>
 */
public interface IHomePageStatisticsAssistService {

    /**
     * This and the next two queries share the QueryStatisticVo input and return
     * OutWarehouseStatisticsVo rows, so their results have one shape.
     */
    List<OutWarehouseStatisticsVo> queryOutWarehouseStatistics(QueryStatisticVo vo);

    List<OutWarehouseStatisticsVo> queryTransferOutWarehouseStatistics(QueryStatisticVo vo);

    List<OutWarehouseStatisticsVo> querySaleOrderStatistics(QueryStatisticVo vo);

    /**
     * The three goods queries from here on all return SaleDeliveryGoodsVo rows for a
     * QueryStatisticVo.
     */
    List<SaleDeliveryGoodsVo> querySaleDeliveryGoods(QueryStatisticVo queryStatisticVo);

    List<SaleDeliveryGoodsVo> querySaleNutritionistGoods(QueryStatisticVo vo);

    List<SaleDeliveryGoodsVo> queryOtherDeliveryOrderGoods(QueryStatisticVo vo);

    /**
     * Takes no arguments, so the caller has no way to narrow this query or the next two.
     */
    List<NumberPlatesStatisticsVo> queryNumberPlatesStatistics();

    List<TmsSignForStatisticsVo> queryTmsSignForStatistics();

    WarehouseIssueTotalStatisticsRespDto queryTotalStatistics();

    /**
     * The only query here keyed by a warehouse code; it returns one object rather than a list.
     */
    DatalargescreenDeliveryTimeVo queryDeliveryTimeLimit(String warehouseCode);
}
