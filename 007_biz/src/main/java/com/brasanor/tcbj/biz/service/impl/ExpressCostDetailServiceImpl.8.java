package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderRespDto;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.biz.service.IOutNoticeOrderService;
import com.brasanor.tcbj.dao.das.AdjustmentInventoryDas;
import com.brasanor.tcbj.dao.das.CsOtherStorageOrderDas;
import com.brasanor.tcbj.dao.das.ExpressCostAreaDas;
import com.brasanor.tcbj.dao.das.ExpressCostContractDas;
import com.brasanor.tcbj.dao.das.FeeAttributionConfigDas;
import com.brasanor.tcbj.dao.das.FinLogisticsReportDas;
import com.brasanor.tcbj.dao.das.InventorySupplierDas;
import com.brasanor.tcbj.dao.das.OutPlannedOrderDas;
import com.brasanor.tcbj.dao.das.ReWarehouseAddressDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.CsWarehouseAddressEo;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.FeeAttributionConfigEo;
import com.brasanor.tcbj.dao.eo.InventorySupplierEo;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.vo.ExpressCostQueryPo;
import com.brasanor.tcbj.dao.vo.OrderInfoVo;
import com.google.common.base.Functions;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ExpressCostDetailServiceImpl implements IExpressCostDetailService {
    private static final Logger log = LoggerFactory.getLogger(ExpressCostDetailServiceImpl.class);

    @Resource
    private ExecutorService statisticsExecutor;
    @Resource
    private OutPlannedOrderDas outPlannedOrderDas;
    @Resource
    private InventorySupplierDas inventorySupplierDas;
    @Resource
    private SaleOrderDas saleOrderDas;
    @Resource
    private CsOtherStorageOrderDas otherStorageOrderDas;
    @Resource
    private AdjustmentInventoryDas adjustmentInventoryDas;
    @Resource
    private FinLogisticsReportDas finLogisticsReportDas;
    @Resource
    private FeeAttributionConfigDas feeAttributionConfigDas;
    @Resource
    private IOutNoticeOrderService outNoticeOrderService;
    @Resource
    private ReWarehouseAddressDas reWarehouseAddressDas;
    @Resource
    private ExpressCostContractDas expressCostContractDas;
    @Resource
    private ExpressCostAreaDas expressCostAreaDas;

    /**
     * Matches each detail to a template area of its own contract, from most to least specific:
     * province+city+area, then province+city, then province only. Details without a contract id
     * are left untouched. A detail that matches nothing is flagged abnormal (1) and gets a cause
     * appended.
     */
    private void buildExpressCostArea(List<ExpressCostDetailEo> list) {
        log.info("匹配快递模版区域：{}", JSON.toJSONString(list));
        if (CollectionUtil.isEmpty(list)) {
            return;
        }

        // 查询合同下的模板区域
        List<Long> contractIds = list.stream().map(ExpressCostDetailEo::getContractId).distinct().collect(Collectors.toList());
        ExpressCostAreaEo queryEo = new ExpressCostAreaEo();
        queryEo.setSqlFilters(com.google.common.collect.Lists.newArrayList(SqlFilter.in("contract_id", contractIds)));
        List<ExpressCostAreaEo> expressCostAreaEos = expressCostAreaDas.select(queryEo);
        // When none of the contracts has any area rows, the method returns without flagging any
        // detail. Only a per-detail miss marks a row abnormal.
        if (CollectionUtil.isEmpty(expressCostAreaEos)) {
            log.info("没有模版区域");
            return;
        }

        // Province+city+area lookup. It only holds rows where both city and area are set. Keys are
        // contract id, province, city and area joined with no separator. When keys repeat, the
        // first row wins.
        Map<String, ExpressCostAreaEo> map =
                expressCostAreaEos.stream().filter(f -> StringUtils.isNotBlank(f.getArea()) && StringUtils.isNotBlank(f.getCity())).collect(Collectors.toMap(m -> m.getContractId().toString() + m.getProvince() + m.getCity() + m.getArea(), Function.identity(), (k1, k2) -> k1));
        log.info("省市区集合：{}", JSON.toJSONString(map));

        // Province+city lookup. It takes every row with a blank area, so rows with a blank city
        // are included too.
        Map<String, ExpressCostAreaEo> map2 = expressCostAreaEos.stream().filter(f -> StringUtils.isBlank(f.getArea())).collect(Collectors.toMap(m -> m.getContractId().toString() + m.getProvince() + m.getCity(), Function.identity(), (k1, k2) -> k1));
        log.info("省市集合：{}", JSON.toJSONString(map2));

        // Province-only lookup. It holds rows with both city and area blank.
        Map<String, ExpressCostAreaEo> map3 = expressCostAreaEos.stream().filter(f -> StringUtils.isBlank(f.getArea()) && StringUtils.isBlank(f.getCity())).collect(Collectors.toMap(m -> m.getContractId().toString() + m.getProvince(), Function.identity(), (k1, k2) -> k1));
        log.info("省集合：{}", JSON.toJSONString(map3));

        list.forEach(dto -> {
            log.info("buildExpressCostArea匹配区域信息：{}", JSON.toJSONString(dto));
            if (ObjectUtil.isNotEmpty(dto.getContractId())) {
                ExpressCostAreaEo areaDto = null;
                String key = dto.getProvince() + dto.getCity() + dto.getArea();
                areaDto = map.get(dto.getContractId().toString() + key);
                if (ObjectUtil.isEmpty(areaDto)) {
                    key = dto.getProvince() + dto.getCity();
                    areaDto = map2.get(dto.getContractId().toString() + key);
                }
                if (ObjectUtil.isEmpty(areaDto)) {
                    key = dto.getProvince();
                    log.info("通过省匹配：{}", dto.getContractId().toString() + key);
                    areaDto = map3.get(dto.getContractId().toString() + key);
                }
                // This is set even when no area matched, so a stale area from an earlier call is
                // overwritten with null.
                dto.setExpressCostAreaEo(areaDto);
                if (ObjectUtil.isEmpty(areaDto)) {
                    dto.setAbnormal(1);
                    setAbnormalCauses(dto, "匹配不到对应的模版区域");
                }
            }
        });
    }

    /**
     * Returns an empty map without querying when either code set is empty. The key is the out
     * warehouse code followed directly by the in warehouse code. The first config wins per pair.
     */
    private Map<String, FeeAttributionConfigEo> queryFeeAttributionConfig(Set<String> outCodes, Set<String> inCodes) {
        if (CollectionUtil.isEmpty(outCodes) || CollectionUtil.isEmpty(inCodes)) {
            return Maps.newHashMap();
        }
        List<FeeAttributionConfigEo> eos = feeAttributionConfigDas.filter().
                in("out_warehouse_code", outCodes).
                in("in_warehouse_code", inCodes).
                list();
        if (CollectionUtil.isEmpty(eos)) {
            return Maps.newHashMap();
        }
        return eos.stream().collect(Collectors.toMap(i -> String.format("%s%s", i.getOutWarehouseCode(), i.getInWarehouseCode()), j -> j, (k1, k2) -> k1));
    }

    /**
     * Blocks the caller until the lookup finishes. Any failure is logged and turns into null, not
     * an empty map. Callers must tell null (the lookup failed) apart from empty (no rows).
     */
    private Map<String, FeeAttributionConfigEo> asyncQueryFeeAttributionConfig(Set<String> outCods, Set<String> inCodes) {
        CompletableFuture<Map<String, FeeAttributionConfigEo>> future = CompletableFuture.supplyAsync(() -> queryFeeAttributionConfig(outCods, inCodes), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询费用归属错误", e);
            return null;
        }
    }

    /**
     * Appends the new cause after any existing ones, joined with "、". For example, "A" followed by
     * "B" becomes "A、B".
     */
    private void setAbnormalCauses(ExpressCostDetailEo eo, String errorMsg) {
        if (StringUtils.isBlank(eo.getAbnormalCauses())) {
            eo.setAbnormalCauses(errorMsg);
        } else {
            eo.setAbnormalCauses(String.format("%s、%s", eo.getAbnormalCauses(), errorMsg));
        }
    }


    /**
     * Accumulates no-billing reasons the same way as abnormal causes, joined with "、".
     */
    private void setNoBillReasonCauses(ExpressCostDetailEo msgDto, String errorMsg) {
        if (StringUtils.isBlank(msgDto.getNoBillingReason())) {
            msgDto.setNoBillingReason(errorMsg);
        } else {
            msgDto.setNoBillingReason(String.format("%s、%s", msgDto.getNoBillingReason(), errorMsg));
        }
    }

    private Map<String, OutPlannedOrderEo> querySaleRefundOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        // The row limit equals the number of order numbers asked for. The first order wins per
        // order number.
        List<OutPlannedOrderEo> saleOrderEos = outPlannedOrderDas.filter().in("order_no", orderNos).list(orderNos.size());
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    private Map<String, CsOtherStorageOrderEo> queryOtherOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<CsOtherStorageOrderEo> saleOrderEos = otherStorageOrderDas.filter().in("storage_order_no", orderNos).list(orderNos.size());
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(CsOtherStorageOrderEo::getStorageOrderNo, Function.identity(), (k1, k2) -> k1));
    }


    /**
     * Keyed by document number, and the first one wins on duplicates. Null means the query failed.
     * An empty map means nothing was found.
     */
    private Map<String, OutNoticeOrderRespDto> asyncQueryOutNoticeOrder(Set<String> orderNos) {
        CompletableFuture<List<OutNoticeOrderRespDto>> future = CompletableFuture.supplyAsync(() -> outNoticeOrderService.queryByDocumentNos(orderNos), statisticsExecutor);
        try {
            List<OutNoticeOrderRespDto> respDtos = future.get();
            if (CollectionUtil.isEmpty(respDtos)) {
                return Maps.newHashMap();
            }
            return respDtos.stream().collect(Collectors.toMap(OutNoticeOrderRespDto::getDocumentNo, Functions.identity(), (k1, k2) -> k1));
        } catch (Exception e) {
            log.error("异步查询出库通知单错误", e);
            return null;
        }
    }

    private Map<String, AdjustmentInventoryEo> asyncQueryAdjustmentInventory(Set<String> orderNos) {
        CompletableFuture<Map<String, AdjustmentInventoryEo>> future = CompletableFuture.supplyAsync(() -> queryQueryAdjustmentInventory(orderNos), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步异步查询在途库存错误", e);
            return null;
        }
    }

    private Map<String, AdjustmentInventoryEo> queryQueryAdjustmentInventory(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        // Only completed in-transit adjustment-out records that come from receive results count.
        // They are keyed by relevance_no, and the first one wins.
        List<AdjustmentInventoryEo> list = adjustmentInventoryDas.filter().
                eq("source_type", "receiveResult").
                eq("business_type", "in_transit_adjustment_out").
                eq("adjustment_status", "completed").
                in("relevance_no", orderNos).
                list(orderNos.size());
        if (CollectionUtil.isEmpty(list)) {
            return Maps.newHashMap();
        }
        return list.stream().collect(Collectors.toMap(AdjustmentInventoryEo::getRelevanceNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * Loads every contract. Nothing from queryList is used in the query; the caller does the
     * matching.
     */
    private List<ExpressCostContractEo> queryExpressCostModes(List<ExpressCostQueryPo> queryList) {
        List<ExpressCostContractEo> expressCostContractEos = expressCostContractDas.filter().list();
        if (CollectionUtil.isNotEmpty(expressCostContractEos)) {
            return expressCostContractEos;
        }
        return Lists.newArrayList();
    }

    /**
     * Picks a contract for each query row. Warehouse code, logistic company and transport type
     * must all be equal. The out-warehouse time must fall in the half-open range [startTime,
     * endTime). For example, with start 1000 ms and end 2000 ms, a time of 1000 matches and a time
     * of 2000 does not. The key is whCode+logisticCompany+transportType. If several contracts
     * match the same key, the one iterated last wins.
     */
    private Map<String, ExpressCostContractEo> asyncQueryExpressCostModes(List<ExpressCostQueryPo> queryList) {
        log.info("异步查下费用模板：{}", JSON.toJSONString(queryList));
        List<ExpressCostContractEo> future = queryExpressCostModes(queryList);
        try {
            List<ExpressCostContractEo> respDtos = future;
            if (CollectionUtil.isEmpty(respDtos)) {
                log.info("asyncQueryExpressCostModes无数据，直接返回");
                return Maps.newHashMap();
            }
            HashMap<String, ExpressCostContractEo> map = Maps.newHashMap();
            for (ExpressCostContractEo respDto : respDtos) {
                String warehouseId = respDto.getWarehouseCode();
                String logisticId = respDto.getLogisticCode();
                String transportType = respDto.getTransportType();
                Date startTime = respDto.getStartTime();
                Date endTime = respDto.getEndTime();
                for (ExpressCostQueryPo reqDto : queryList) {
                    String whCode = reqDto.getWhCode();
                    String logisticCompany = reqDto.getLogisticCompany();
                    String transportType1 = reqDto.getTransportType();
                    Date outWarehouseTime = reqDto.getOutWarehouseTime();
                    String key = String.format("%s%s%s", whCode, logisticCompany, transportType1);
                    if (Objects.equals(warehouseId, whCode)
                            && Objects.equals(logisticId, logisticCompany)
                            && Objects.equals(transportType, transportType1)
                            && endTime.getTime() > outWarehouseTime.getTime()
                            && startTime.getTime() <= outWarehouseTime.getTime()) {
                        map.put(key, respDto);
                    }
                }
            }
            return map;

        } catch (Exception e) {
            log.error("异步查询快递合同错误", e);
            return null;
        }
    }

    /**
     * Returns null both when no rows come back and on failure. The other lookups here return an
     * empty map when there are no rows.
     */
    private Map<String, OrderInfoVo> asyncQueryOrderInfo(Set<String> orderNos) {
        CompletableFuture<List<OrderInfoVo>> future = CompletableFuture.supplyAsync(() -> finLogisticsReportDas.queryOrderInfo(new ArrayList<>(orderNos)), statisticsExecutor);
        try {
            List<OrderInfoVo> orderInfoVos = future.get();
            if (CollectionUtil.isEmpty(orderInfoVos)) {
                return null;
            }
            return orderInfoVos.stream().collect(Collectors.toMap(OrderInfoVo::getOrderNo, Function.identity(), (k1, k2) -> k1));
        } catch (Exception e) {
            log.error("异步查询单据详情错误", e);
            return null;
        }
    }

    private Map<String, CsOtherStorageOrderEo> asyncQueryOtherOrder(Set<String> orderNos) {
        CompletableFuture<Map<String, CsOtherStorageOrderEo>> future = CompletableFuture.supplyAsync(() -> queryOtherOrder(orderNos), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询其他出入库错误", e);
            return null;
        }
    }

    private Map<String, OutPlannedOrderEo> asyncQuerySaleRefundOrder(Set<String> orderNos) {
        CompletableFuture<Map<String, OutPlannedOrderEo>> future = CompletableFuture.supplyAsync(() -> querySaleRefundOrder(orderNos), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询销退货单售订单错误", e);
            return null;
        }
    }

    private Map<String, SaleOrderEo> asyncQuerySaleOrder(Set<String> orderNos) {
        CompletableFuture<Map<String, SaleOrderEo>> future = CompletableFuture.supplyAsync(() -> querySaleOrder(orderNos), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询销售订单错误", e);
            return null;
        }
    }

    private Map<String, SaleOrderEo> querySaleOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<SaleOrderEo> saleOrderEos = saleOrderDas.filter().in("sale_order_no", orderNos).list(orderNos.size());
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(SaleOrderEo::getSaleOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    private Map<String, InventorySupplierEo> asyncQueryPlannedOrderSupplier(Set<String> orderNos) {
        CompletableFuture<Map<String, InventorySupplierEo>> future = CompletableFuture.supplyAsync(() -> queryPlannedOrderSupplier(orderNos), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询查询调拨单错误", e);
            return null;
        }
    }

    /**
     * Maps each planned order number to its supplier through the order's supplier id. Orders
     * without a supplier id are dropped. Orders whose supplier record is not found are left out.
     */
    private Map<String, InventorySupplierEo> queryPlannedOrderSupplier(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<OutPlannedOrderEo> plannedOrderEos = outPlannedOrderDas.filter().in("order_no", orderNos).list(orderNos.size());
        if (CollectionUtil.isEmpty(plannedOrderEos)) {
            return Maps.newHashMap();
        }
        Map<String, Long> map = plannedOrderEos.stream().filter(i -> i.getSupplierId() != null).collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, o -> o.getSupplierId(), (k1, k2) -> k1));
        if (CollectionUtil.isEmpty(map)) {
            return Maps.newHashMap();
        }
        List<InventorySupplierEo> inventorySupplierEos = inventorySupplierDas.selectByIds(map.values().stream().collect(Collectors.toList()));
        if (CollectionUtil.isEmpty(inventorySupplierEos)) {
            return Maps.newHashMap();
        }
        Map<String, InventorySupplierEo> supplierMap = Maps.newHashMap();
        Map<Long, InventorySupplierEo> inventorySupplierEoMap = inventorySupplierEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
        // Only orders whose supplier id resolved to a supplier record are kept.
        map.forEach((orderNo, supplierId) -> {
            if (inventorySupplierEoMap.containsKey(supplierId)) {
                supplierMap.put(orderNo, inventorySupplierEoMap.get(supplierId));
            }
        });
        return supplierMap;
    }

    private Map<String, CsWarehouseAddressEo> queryWarehouseAddress(List<String> codes) {
        if (CollectionUtil.isEmpty(codes)) {
            return Maps.newHashMap();
        }
        // Only enabled physical warehouse addresses are used. The first one wins per warehouse
        // code.
        List<CsWarehouseAddressEo> list = reWarehouseAddressDas.filter().eq("valid_flag", "enable").eq("warehouse_classify", "physics").in("warehouse_code", codes).list();
        if (CollectionUtil.isEmpty(list)) {
            return Maps.newHashMap();
        }
        return list.stream().collect(Collectors.toMap(CsWarehouseAddressEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * Keyed by transfer order number, and the first one wins on duplicates. An empty input gives
     * an empty map without any lookup.
     */
    private Map<String, CsTransferOrderEo> queryTransferOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<CsTransferOrderEo> eos = asyncQueryTransferOrder(orderNos);
        if (CollectionUtil.isEmpty(eos)) {
            return Maps.newHashMap();
        }
        return eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, Function.identity(), (k1, k2) -> k1));
    }
}
