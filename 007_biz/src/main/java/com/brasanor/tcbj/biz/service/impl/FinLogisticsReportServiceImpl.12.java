package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeRuleRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderRespDto;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.biz.service.IOutNoticeOrderService;
import com.brasanor.tcbj.biz.utils.DateUtil;
import com.brasanor.tcbj.dao.das.AdjustmentInventoryDas;
import com.brasanor.tcbj.dao.das.CsOtherStorageOrderDas;
import com.brasanor.tcbj.dao.das.FeeAttributionConfigDas;
import com.brasanor.tcbj.dao.das.FinLogisticDetailDas;
import com.brasanor.tcbj.dao.das.FinLogisticsReportDas;
import com.brasanor.tcbj.dao.das.InventorySupplierDas;
import com.brasanor.tcbj.dao.das.LogisticsRecordDas;
import com.brasanor.tcbj.dao.das.OutPlannedOrderDas;
import com.brasanor.tcbj.dao.das.PcpRegionDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.FeeAttributionConfigEo;
import com.brasanor.tcbj.dao.eo.InventorySupplierEo;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;
import com.brasanor.tcbj.dao.eo.PcpRegionEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.vo.OrderInfoVo;
import com.google.common.base.Functions;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Fills logistics fee report rows with their fee template, template area, oil price link and
 * related order data. The async helpers run their query on statisticsExecutor but block on get(),
 * so the calling thread waits for each result in turn.
 */
@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    @Resource
    private IOutNoticeOrderService outNoticeOrderService;
    @Resource
    private FinLogisticsReportDas finLogisticsReportDas;
    @Resource
    private FeeAttributionConfigDas feeAttributionConfigDas;
    @Resource
    private CsOtherStorageOrderDas otherStorageOrderDas;
    @Resource
    private ReTransferOrderDas reTransferOrderDas;
    @Resource
    private OutPlannedOrderDas outPlannedOrderDas;
    @Resource
    private InventorySupplierDas inventorySupplierDas;
    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;

    @Resource
    private LogisticsRecordDas logisticsRecordDas;

    @Resource
    private ExecutorService statisticsExecutor;

    @Resource
    private PcpRegionDas regionDas;

    @Resource
    private AdjustmentInventoryDas adjustmentInventoryDas;


    /**
     * 处理物流费用模版
     * @param dtoList
     */
    private void buildLogisticsReportDate(List<FinLogisticsReportDto> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)) {
            logger.info("无数据处理");
            return;
        }
        logger.info("匹配物流费用模版、物流费用模版区域、联动油价 {}", JSON.toJSONString(dtoList));
        // Loads every template whose status is not 3 in one query. The map key is warehouseId,
        // logisticCompany and transportType joined with no separator, e.g. 12 + "A" + "B" gives
        // "12AB".
        Map<String, List<LogisticsRecordEo>> logisticsTemplateMap = this.asyncLogisticsTemplateList();
        logger.info("获取物流费用模版信息 {}", JSON.toJSONString(logisticsTemplateMap));

        List<OilChangeRuleRespDto> oilChangeRuleList = this.asyncOilChangeRuleList();
        logger.info("获取油价浮动规则 {}", JSON.toJSONString(oilChangeRuleList));

        Map<String, OilLinkQueryRespDto> oilLinkMap = this.asyncOilLink(null, null);
        logger.info("获取联动油价 {}", JSON.toJSONString(oilLinkMap));
        dtoList.forEach(dto -> {
            LogisticRecordQueryRespDto logisticsTemplate = this.getLogisticsTemplateList(logisticsTemplateMap,dto);
            // A row counts as matched only if a template is found and it carries a logistic id.
            // Otherwise the row gets status 1 and an abnormal cause, and has no logisticsModeId.
            if(ObjectUtils.isNotEmpty(logisticsTemplate) && ObjectUtils.isNotEmpty(logisticsTemplate.getLogisticId())){
                dto.setChargeMode(logisticsTemplate.getChargeMode().toString());
                dto.setLogisticsModeId(logisticsTemplate.getId());
                dto.setLogisticsTemplate(logisticsTemplate);
            }else{
                dto.setStatus(1);
                setAbnormalCauses(dto, "匹配不到有效物流费用模版");
            }
            // The key is warehouse code followed by the outbound year-month. If no oil link has
            // that key, the oil link is left unset and the row is not marked abnormal.
            String oilLinkKey = dto.getWarehouseCode() + DateUtil.formatYM(dto.getOutboundTime());
            if(oilLinkMap.containsKey(oilLinkKey)){
                dto.setOilLinkQueryRespDto(oilLinkMap.get(oilLinkKey));
            }
            // Runs for every row, whether or not a template was matched.
            matchOilChangeRule(dto, oilChangeRuleList);
        });
    }

    /**
     * 查询物流模版指定区域
     * @param dtoList
     */
    private void buildLogisticsReportArea(List<FinLogisticsReportDto> dtoList) {
        logger.info("匹配物流费用模版区域");
        if (CollectionUtils.isEmpty(dtoList)) {
            logger.info("无数据处理");
            return;
        }
        // Rows without a matched template add null to this list. If dtoList is not empty, the list
        // is never empty.
        List<Long> logisticsModeIds = dtoList.stream().map(FinLogisticsReportDto::getLogisticsModeId).distinct().collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(logisticsModeIds)) {
            List<AppointAreaQueryRespDto> appointAreaList = finLogisticDetailDas.queryAppointArea(logisticsModeIds);
            // If no appointed area comes back, no row is marked abnormal here.
            if (CollectionUtil.isNotEmpty(appointAreaList)) {
                //区为空
                Map<String, AppointAreaQueryRespDto> map2 = appointAreaList.stream().filter(f -> StringUtils.isBlank(f.getArea())).collect(Collectors.toMap(m -> m.getTemplateId() + m.getProvince() + m.getCity(), Function.identity(),(k1, k2) -> k1));
                //区、市为空
                Map<String, AppointAreaQueryRespDto> map3 = appointAreaList.stream().filter(f -> StringUtils.isBlank(f.getArea()) && StringUtils.isBlank(f.getCity())).collect(Collectors.toMap(m -> m.getTemplateId() + m.getProvince(), Function.identity(),(k1, k2) -> k1));
                // map3 holds only rows that are also in map2. Where keys repeat, the first row
                // wins. Keys are plain concatenations, e.g. template 7, province "P", city "C"
                // gives "7PC" in map2 and "7P" in map3.
                logger.info("物流费用模版区域信息，省市匹配数量={}，省匹配数量={}", map2.size(), map3.size());
                dtoList.forEach(dto -> {
                    // Rows without a logisticsModeId are left as they are.
                    if(ObjectUtils.isNotEmpty(dto.getLogisticsModeId())){
                        AppointAreaQueryRespDto areaDto = null;
                        //查询省市匹配
                        String key = null;
                        // The province plus city match is tried before the province-only match, so
                        // a city-level area takes precedence.
                        if(ObjectUtils.isEmpty(areaDto)) {
                            key = dto.getProvince() + dto.getCity();
                            areaDto = map2.get(dto.getLogisticsModeId() + key);
                        }
                        //查询省匹配
                        if(ObjectUtils.isEmpty(areaDto)) {
                            key = dto.getProvince();
                            areaDto = map3.get(dto.getLogisticsModeId() + key);
                        }
                        dto.setAppointAreaQueryRespDto(areaDto);
                        if(ObjectUtils.isNotEmpty(areaDto)){
                            // Records the province plus city, or the province alone, depending on
                            // which lookup hit.
                            dto.setLogisticsTemplateArea(key);
                        }else{
                            // Status 1 marks the row as abnormal, the same as a missing template.
                            dto.setStatus(1);
                            setAbnormalCauses(dto, "匹配不到对应的区域");
                        }
                    }
                });
            }
        }
    }

    /**
     * 查询调拨单
     * @param orderNos
     * @return
     */
    private Map<String, CsTransferOrderEo> queryTransferOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<CsTransferOrderEo> eos = this.asyncQueryTransferOrder(orderNos);
        if (CollectionUtil.isEmpty(eos)) {
            return Maps.newHashMap();
        }
        return eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * Has no empty-set check of its own. queryTransferOrder returns before calling it when the set
     * is empty.
     */
    private List<CsTransferOrderEo> getTransferOrder(Set<String> orderNos) {
        List<CsTransferOrderEo> eos = reTransferOrderDas.filter()
                .in("transfer_order_no", orderNos)
                .list();
        return eos;
    }

    /**
     * An empty result is passed through as is. A failed query returns null instead of throwing.
     */
    private List<CsTransferOrderEo> asyncQueryTransferOrder(Set<String> orderNos) {
        CompletableFuture<List<CsTransferOrderEo>> future = CompletableFuture.supplyAsync(() -> {
            return getTransferOrder(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询查询调拨单错误", e);
            // Callers can get null here, while queryTransferOrder turns both null and empty into
            // an empty map.
            return null;
        }
    }

    /**
     * Returns null when the query fails, but an empty map when there is no data. Callers must
     * handle both.
     */
    private Map<String, InventorySupplierEo> asyncQueryPlannedOrderSupplier(Set<String> orderNos) {
        CompletableFuture<Map<String, InventorySupplierEo>> future = CompletableFuture.supplyAsync(() -> {
            return queryPlannedOrderSupplier(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询查询调拨单错误", e);
            return null;
        }
    }

    private Map<String, InventorySupplierEo> queryPlannedOrderSupplier(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        //出库单
        List<OutPlannedOrderEo> plannedOrderEos = outPlannedOrderDas.filter().in("order_no", orderNos).list();
        if (CollectionUtil.isEmpty(plannedOrderEos)) {
            return Maps.newHashMap();
        }
        // Rows without a supplier are dropped first because Collectors.toMap throws on null
        // values. If an order number repeats, its first row is kept.
        Map<String, Long> map = plannedOrderEos
                .stream()
                .filter(i -> i.getSupplierId() != null)
                .collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, o -> o.getSupplierId(), (k1, k2) -> k1));
        if (CollectionUtil.isEmpty(map)) {
            return Maps.newHashMap();
        }
        List<InventorySupplierEo> inventorySupplierEos = inventorySupplierDas.selectByIds(map.values().stream().collect(Collectors.toList()));
        if (CollectionUtil.isEmpty(inventorySupplierEos)) {
            return Maps.newHashMap();
        }
        Map<String, InventorySupplierEo> supplierMap = Maps.newHashMap();
        Map<Long, InventorySupplierEo> inventorySupplierEoMap = inventorySupplierEos
                .stream()
                .collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
        // Orders whose supplier id is not found among the loaded suppliers are left out of the
        // result.
        map.forEach((orderNo, supplierId) -> {
            if (inventorySupplierEoMap.containsKey(supplierId)) {
                supplierMap.put(orderNo, inventorySupplierEoMap.get(supplierId));
            }
        });
        return supplierMap;
    }

    /**
     * 异步查询费用归属
     *
     * @param outCods
     * @param inCodes
     * @return
     */
    private Map<String,FeeAttributionConfigEo> asyncQueryFeeAttributionConfig(List<String> outCods,List<String> inCodes) {
        // Returns null on failure. Returns an empty map if either code list is empty.
        CompletableFuture<Map<String,FeeAttributionConfigEo>> future = CompletableFuture.supplyAsync(()->{
            return queryFeeAttributionConfig(outCods,inCodes);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询费用归属错误", e);
            return null;
        }
    }


    /**
     * Returns null on failure. Returns an empty map for empty input or no rows.
     */
    private Map<String,AdjustmentInventoryEo> asyncQueryAdjustmentInventory(Set<String> orderNos) {
        CompletableFuture<Map<String,AdjustmentInventoryEo>> future = CompletableFuture.supplyAsync(() -> {
            return queryQueryAdjustmentInventory(orderNos);
        },statisticsExecutor);
        try {
            return future.get();
        }catch (Exception e) {
            logger.error("异步异步查询在途库存错误",e);
            return null;
        }
    }

    private Map<String,AdjustmentInventoryEo> queryQueryAdjustmentInventory(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        // Only completed in_transit_adjustment_out records from receiveResult are used. They are
        // keyed by relevance_no, and the first record wins.
        List<AdjustmentInventoryEo> list =  adjustmentInventoryDas.filter().eq("source_type","receiveResult")
                .eq("business_type","in_transit_adjustment_out")
                .eq("adjustment_status","completed")
                .in("relevance_no",orderNos).list();
        if (CollectionUtil.isEmpty(list)) {
            return Maps.newHashMap();
        }
        return list.stream()
                .collect(Collectors.toMap(AdjustmentInventoryEo::getRelevanceNo,Function.identity(),(k1,k2)->k1));
    }

    /**
     * 查询其他出入库
     *
     * @param orderNos
     * @return
     */
    private Map<String, CsOtherStorageOrderEo> asyncQueryOtherOrder(Set<String> orderNos) {
        CompletableFuture<Map<String, CsOtherStorageOrderEo>> future = CompletableFuture.supplyAsync(() -> {
            return queryOtherOrder(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询其他出入库错误", e);
            return null;
        }
    }

    /**
     * Unlike the other helpers, this one builds the map on the calling thread. An error there is
     * caught too and also returns null.
     */
    private Map<String, OutNoticeOrderRespDto> asyncQueryOutNoticeOrder(Set<String> orderNos) {
        CompletableFuture<List<OutNoticeOrderRespDto>> future = CompletableFuture.supplyAsync(() -> {
            return outNoticeOrderService.queryByDocumentNos(orderNos);
        }, statisticsExecutor);
        try {
            List<OutNoticeOrderRespDto> respDtos = future.get();
            if (CollectionUtil.isEmpty(respDtos)) {
                return Maps.newHashMap();
            }
            return respDtos.stream().collect(Collectors.toMap(OutNoticeOrderRespDto::getDocumentNo, Functions.identity(), (k1, k2) -> k1));
        } catch (Exception e) {
            logger.error("异步查询出库通知单错误", e);
            return null;
        }
    }

    /**
     * 查询费用归属
     * @param outCodes
     * @param inCodes
     * @return
     */
    private Map<String, FeeAttributionConfigEo> queryFeeAttributionConfig(List<String> outCodes, List<String> inCodes) {
        // Both lists are required. Each filter is applied separately, so every stored pair with an
        // out code in outCodes and an in code in inCodes is returned.
        if (CollectionUtil.isEmpty(outCodes) || CollectionUtil.isEmpty(inCodes)) {
            return Maps.newHashMap();
        }
        List<FeeAttributionConfigEo> eos = feeAttributionConfigDas.filter()
                .in("out_warehouse_code", outCodes)
                .in("in_warehouse_code", inCodes)
                .list();
        if (CollectionUtil.isEmpty(eos)) {
            return Maps.newHashMap();
        }
        // The key is out code followed by in code, e.g. "W1" and "W2" give "W1W2". Lookups must
        // build the key in the same order.
        return eos.stream().collect(Collectors.toMap(i -> String.format("%s%s", i.getOutWarehouseCode(), i.getInWarehouseCode()), j -> j, (k1, k2) -> k1));

    }

    /**
     * 查询其他出入库
     *
     * @param orderNos
     * @return
     */
    private Map<String, CsOtherStorageOrderEo> queryOtherOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        // Keyed by storage order number. If the number repeats, the first record wins.
        List<CsOtherStorageOrderEo> saleOrderEos = otherStorageOrderDas.filter().in("storage_order_no", orderNos).list();
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(CsOtherStorageOrderEo::getStorageOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * 查询销退货单销售订单
     *
     * @param orderNos
     * @return
     */
    private Map<String, OutPlannedOrderEo> querySaleRefundOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        // Keyed by order number. If the number repeats, the first record wins.
        List<OutPlannedOrderEo> saleOrderEos = outPlannedOrderDas.filter().in("order_no", orderNos).list();
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * 异步查询销退货单销售订单
     *
     * @param orderNos
     * @return
     */
    private Map<String, OutPlannedOrderEo> asyncQuerySaleRefundOrder(Set<String> orderNos) {
        // Returns null on failure. Returns an empty map for empty input or no rows.
        CompletableFuture<Map<String, OutPlannedOrderEo>> future = CompletableFuture.supplyAsync(() -> {
            return querySaleRefundOrder(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询销退货单售订单错误", e);
            return null;
        }
    }

    /**
     * 异步查询单据详情
     *
     * @param orderNos
     * @return
     */
    private Map<String, OrderInfoVo> asyncQueryOrderInfo(Set<String> orderNos) {
        // A null set makes the ArrayList copy throw inside the task, so the method returns null.
        CompletableFuture<List<OrderInfoVo>> future = CompletableFuture.supplyAsync(() -> {
            return finLogisticsReportDas.queryOrderInfo(new ArrayList<>(orderNos));
        }, statisticsExecutor);
        try {
            List<OrderInfoVo> orderInfoVos = future.get();
            if (CollectionUtil.isEmpty(orderInfoVos)) {
                // Returns null when no rows are found, not an empty map, so callers must check for
                // null.
                return null;
            }
            return orderInfoVos.stream().collect(Collectors.toMap(OrderInfoVo::getOrderNo, Function.identity(), (k1, k2) -> k1));
        } catch (Exception e) {
            logger.error("异步查询单据详情错误", e);
            return null;
        }
    }

    /**
     * 异步查询销售订单
     *
     * @param orderNos
     * @return
     */
    private Map<String, SaleOrderEo> asyncQuerySaleOrder(Set<String> orderNos) {
        CompletableFuture<Map<String, SaleOrderEo>> future = CompletableFuture.supplyAsync(() -> {
            return querySaleOrder(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询销售订单错误", e);
            return null;
        }
    }

    /**
     * 异步查询城市等级
     *
     * @return
     */
    private Map<String ,PcpRegionEo> asyncCityLevel() {
        // Runs on the calling thread. Loads only regions with level_id 1, keyed by region code,
        // and the first region wins on a repeated code.
        Map<String ,PcpRegionEo> cityLevelMap = new HashMap<>();
        List<PcpRegionEo> pcpRegionEos = regionDas.filter().eq("level_id",1).list();
        if(CollectionUtil.isNotEmpty(pcpRegionEos)) {
            cityLevelMap = pcpRegionEos.stream().collect(Collectors.toMap(PcpRegionEo::getCode, Function.identity(), (k1, k2) -> k1));
        }
        return cityLevelMap;
    }

    /**
     * 异步查询物流费用模版
     *
     * @return
     */
    private Map<String, List<LogisticsRecordEo>> asyncLogisticsTemplateList() {
        // Runs on the calling thread. The key here must match the one getLogisticsTemplateList
        // builds from a row.
        List<LogisticsRecordEo> list = logisticsRecordDas.filter().ne("status",3).list();
        if (CollectionUtil.isNotEmpty(list)) {
            return list.stream().collect(Collectors.groupingBy(g -> g.getWarehouseId() + g.getLogisticCompany() + g.getTransportType()));
        }
        return new HashMap<>();
    }

    /**
     * 异步查询联动油价详细信息
     *
     * @return
     */
    private Map<String, OilLinkQueryRespDto> asyncOilLink(String startDate, String endDate) {
        List<OilLinkQueryRespDto> oilLinkQueryRespDtoList = finLogisticDetailDas.queryOilLinkList(startDate, endDate, null, null);
        if (CollectionUtils.isNotEmpty(oilLinkQueryRespDtoList)) {
            // The key is warehouseId followed by formatYM of lastTime. When one warehouse has more
            // than one link in the same month, only the first is kept.
            return oilLinkQueryRespDtoList.stream().collect(Collectors.toMap(m -> m.getWarehouseId() + DateUtil.formatYM(m.getLastTime()), Function.identity(), (k1, k2) -> k1));
        }
        return new HashMap<>();
    }


}
