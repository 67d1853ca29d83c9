/*
 * Builds the logistics-in-transit report pages and statistics. The report query methods first
 * normalise the caller's query DTO: end dates are pushed to the end of their day and the shipment
 * enterprise type is defaulted. They then resolve which carrier codes may be reported on, run the
 * paged query through OutResultOrderDas, and turn raw status codes into display names through enum
 * lookup maps. generateLogisticsInReport copies the selected report rows into the in-transit table
 * inside one transaction. The private helpers look up order, supplier, warehouse and other-storage
 * records by order number or warehouse code, and copy consignee and region fields from them onto a
 * report row.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticInfoStatusEnum;
import com.brasanor.tcbj.api.dto.constant.enums.OvertimeFlagEnum;
import com.brasanor.tcbj.api.dto.request.AllocationLogisticsQueryDto;
import com.brasanor.tcbj.api.dto.request.LogisticsInReportQueryDto;
import com.brasanor.tcbj.api.dto.response.AllocationLogisticsRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsInReportRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsStatisticsRespDto;
import com.brasanor.tcbj.biz.service.query.ILogisticsInReportService;
import com.brasanor.tcbj.biz.utils.DateUtils;
import com.brasanor.tcbj.dao.das.CsOtherStorageOrderDas;
import com.brasanor.tcbj.dao.das.FinLogisticsReportDas;
import com.brasanor.tcbj.dao.das.InventorySupplierDas;
import com.brasanor.tcbj.dao.das.LogisticInTransitDas;
import com.brasanor.tcbj.dao.das.OutNoticeOrderDas;
import com.brasanor.tcbj.dao.das.OutPlannedOrderDas;
import com.brasanor.tcbj.dao.das.OutResultOrderDas;
import com.brasanor.tcbj.dao.das.ReWarehouseAddressDas;
import com.brasanor.tcbj.dao.eo.CsShipmenetEnterpriseEo;
import com.brasanor.tcbj.dao.eo.CsWarehouseAddressEo;
import com.brasanor.tcbj.dao.eo.InventorySupplierEo;
import com.brasanor.tcbj.dao.eo.LogisticInTransitEo;
import com.brasanor.tcbj.dao.eo.OutNoticeOrderEo;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.mapper.CsShipmenetEnterpriseMapper;
import com.brasanor.tcbj.dao.vo.OrderInfoVo;
import com.brasanor.util.DateUtil;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.inventory.dto.domain.ContactDto;
import com.yunxi.dg.base.commons.helper.YesNoHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LogisticsInReportServiceImpl implements ILogisticsInReportService {

    private static final Logger log = LoggerFactory.getLogger(LogisticsInReportServiceImpl.class);

    @Resource
    private OutResultOrderDas outResultOrderDas;

    @Resource
    private LogisticInTransitDas logisticInTransitDas;

    @Resource
    private OutNoticeOrderDas outNoticeOrderDas;
    @Resource
    private ReWarehouseAddressDas reWarehouseAddressDas;

    @Resource
    private CsOtherStorageOrderDas otherStorageOrderDas;

    @Resource
    private OutPlannedOrderDas outPlannedOrderDas;

    @Resource
    private InventorySupplierDas inventorySupplierDas;

    @Resource
    private FinLogisticsReportDas finLogisticsReportDas;

    /**
     * Thread pool that runs the order-detail lookup in asyncQueryOrderInfo.
     */
    @Resource
    private ExecutorService statisticsExecutor;

    /**
     * Reads shipment enterprise rows, which decide the carrier codes a report query is limited to.
     */
    @Autowired
    CsShipmenetEnterpriseMapper shipmenetEnterpriseMapper;
    /**
     * Order-type codes grouped by business category: sale, transfer, production/procurement
     * refunds and other in/out. Each list is filled once in the static block below.
     */
    private static final List<String> SALE_ORDER_TYPE;
    private static final List<String> TRANSFER_ORDER_TYPE;

    private static final List<String> PRODUCTION_PROCUREMENT_ORDER_TYPE;
    private static final List<String> OTHER_ORDER_TYPE;

    static {
        // The grouping follows the code and not the names: "purchase", "outsource" and
        // "production" sit in the transfer list, while their refund types sit in the
        // production/procurement list.
        SALE_ORDER_TYPE = Lists.newArrayList();
        SALE_ORDER_TYPE.add("order_sales_out");
        SALE_ORDER_TYPE.add("order_sales_refund");
        SALE_ORDER_TYPE.add("nutrition_integral");
        SALE_ORDER_TYPE.add("claim_reissue");
        SALE_ORDER_TYPE.add("claim_posting");
        SALE_ORDER_TYPE.add("agency_order");
        SALE_ORDER_TYPE.add("shoppe_order");
        SALE_ORDER_TYPE.add("integral_order");
        SALE_ORDER_TYPE.add("replenishment_order");
        SALE_ORDER_TYPE.add("activity_order");
        SALE_ORDER_TYPE.add("customer_refunding_order");
        SALE_ORDER_TYPE.add("compensation_order");
        SALE_ORDER_TYPE.add("quality_refunding_order");
        SALE_ORDER_TYPE.add("replenish_order");
        SALE_ORDER_TYPE.add("common_order");
        SALE_ORDER_TYPE.add("share_goods_order");

        TRANSFER_ORDER_TYPE = Lists.newArrayList();
        TRANSFER_ORDER_TYPE.add("allot_out");
        TRANSFER_ORDER_TYPE.add("allot_out_only");
        TRANSFER_ORDER_TYPE.add("allot_in_only");
        TRANSFER_ORDER_TYPE.add("allot_only_record");
        TRANSFER_ORDER_TYPE.add("internal_deal_return");
        TRANSFER_ORDER_TYPE.add("sale_return_internal_deal");
        TRANSFER_ORDER_TYPE.add("internal_deal");
        TRANSFER_ORDER_TYPE.add("inspection_qualified");
        TRANSFER_ORDER_TYPE.add("allot_lose_efficacy");
        TRANSFER_ORDER_TYPE.add("allot_bc_efficacy");
        TRANSFER_ORDER_TYPE.add("purchase");
        TRANSFER_ORDER_TYPE.add("outsource");
        TRANSFER_ORDER_TYPE.add("production");

        PRODUCTION_PROCUREMENT_ORDER_TYPE = Lists.newArrayList();
        PRODUCTION_PROCUREMENT_ORDER_TYPE.add("purchase_refund");
        PRODUCTION_PROCUREMENT_ORDER_TYPE.add("outsource_refund");
        PRODUCTION_PROCUREMENT_ORDER_TYPE.add("product_repair");

        OTHER_ORDER_TYPE = Lists.newArrayList();
        OTHER_ORDER_TYPE.add("other_in");
        OTHER_ORDER_TYPE.add("other_out");
    }

    /**
     * Returns one page of the in-transit report. It mutates the passed query DTO in place, so the
     * same DTO must not be reused for a second call; otherwise the end-of-day suffix is appended
     * twice.
     */
    @Override
    public RestResponse<PageInfo<LogisticsInReportRespDto>> getLogisticsInReportListPage(LogisticsInReportQueryDto logisticsInReportReqDto) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Callers pass end dates without a time part. A value of the form yyyy-MM-dd becomes
        // "yyyy-MM-dd 23:59:59", so the end bound covers the whole last day. The same rule applies
        // to the estimated and actual arrival end dates below.
        if (StringUtils.isNotBlank(logisticsInReportReqDto.getCreateTimeEnd())) {
            logisticsInReportReqDto.setCreateTimeEnd(String.format("%s %s", logisticsInReportReqDto.getCreateTimeEnd(), "23:59:59"));
        }
        if (StringUtils.isNotBlank(logisticsInReportReqDto.getEstimatedTimeEnd())) {
            logisticsInReportReqDto.setEstimatedTimeEnd(String.format("%s %s", logisticsInReportReqDto.getEstimatedTimeEnd(), "23:59:59"));
        }
        if (StringUtils.isNotBlank(logisticsInReportReqDto.getActualArrivalTimeEnd())) {
            logisticsInReportReqDto.setActualArrivalTimeEnd(String.format("%s %s", logisticsInReportReqDto.getActualArrivalTimeEnd(), "23:59:59"));
        }
        // With no type given, the query is limited to enterprises of type 1.
        if (null == logisticsInReportReqDto.getShipmentEnterpriseType()) {
            logisticsInReportReqDto.setShipmentEnterpriseType(1);
        }
        // Selects enterprises of the requested type whose dr equals YesNoHelper.NO. The code
        // condition is added only when logisticsCompany is non-blank, so a blank company matches
        // every enterprise of that type.
        List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEos = shipmenetEnterpriseMapper.selectList(Wrappers.lambdaQuery(CsShipmenetEnterpriseEo.class)
                .eq(CsShipmenetEnterpriseEo::getShipmentEnterpriseType, logisticsInReportReqDto.getShipmentEnterpriseType())
                .eq(StringUtils.isNotBlank(logisticsInReportReqDto.getLogisticsCompany()), CsShipmenetEnterpriseEo::getShipmentEnterpriseCode, logisticsInReportReqDto.getLogisticsCompany())
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );
        // If no enterprise matches, an empty page is returned and the report query is never run.
        if (CollectionUtils.isEmpty(csShipmenetEnterpriseEos)) {
            return new RestResponse<>(new PageInfo<>());
        }


        // Duplicate codes are removed before the list is handed to the DAS query as the allowed
        // carrier set.
        List<String> shipmentEnterpriseCodes = csShipmenetEnterpriseEos.stream().map(CsShipmenetEnterpriseEo::getShipmentEnterpriseCode).distinct().collect(Collectors.toList());
        logisticsInReportReqDto.setLogisticsCompanyList(shipmentEnterpriseCodes);

        // The DAS query does the paging; the rows are then post-processed in place through the
        // page's own list reference.
        PageInfo<LogisticsInReportRespDto> page = outResultOrderDas.queryLogisticsInReportListPage(logisticsInReportReqDto);
        List<LogisticsInReportRespDto> respDtoList = page.getList();
        if (CollectionUtils.isNotEmpty(respDtoList)) {


            for (LogisticsInReportRespDto dto : respDtoList) {
                // 物流状态
                String status = dto.getStatus();
                // Replaces the raw status code with its display name. A code missing from the enum
                // map, or a null code, leaves the status null. The overtime flag is mapped the
                // same way from overtimeStatus.
                dto.setStatus(LogisticInfoStatusEnum.map.get(status));
                dto.setOvertimeFlag(OvertimeFlagEnum.map.get(dto.getOvertimeStatus()));

                // Runs after the translation on purpose. A row that has a logistics number but no
                // recognised status is shown as NO_MSG instead of blank. Rows without a logistics
                // number keep a null status.
                if (StringUtils.isNotBlank(dto.getLogisticsNo()) && StringUtils.isBlank(dto.getStatus())) {
                    dto.setStatus(LogisticInfoStatusEnum.NO_MSG.getName());
                }
            }
        }

        PageInfo<LogisticsInReportRespDto> result = new PageInfo<>();
        // commons-beanutils takes the destination first, so paging fields such as page number,
        // size and total are copied from page into result. The processed list is then set
        // explicitly.
        PropertyUtils.copyProperties(result, page);
        result.setList(respDtoList);
        return new RestResponse<>(result);

    }


    /**
     * Runs finLogisticsReportDas.queryOrderInfo on statisticsExecutor, then blocks on get()
     * straight away, so the caller waits for the result. It returns a map keyed by order number.
     * It returns null when nothing is found or when the query throws; the exception is logged and
     * not rethrown.
     */
    @SuppressWarnings("all")
    private Map<String, OrderInfoVo> asyncQueryOrderInfo(Set<String> orderNos) {
        // 异步查询单据详情
        CompletableFuture<List<OrderInfoVo>> future = CompletableFuture.supplyAsync(() -> finLogisticsReportDas.queryOrderInfo(new ArrayList<>(orderNos)), statisticsExecutor);
        try {
            List<OrderInfoVo> orderInfoVos = future.get();
            if (CollectionUtil.isEmpty(orderInfoVos)) {
                return null;
            }
            // When two rows share an order number, the first one is kept.
            return orderInfoVos.stream().collect(Collectors.toMap(OrderInfoVo::getOrderNo, Function.identity(), (k1, k2) -> k1));
        } catch (Exception e) {
            log.error("异步查询单据详情错误", e);
        }
        return null;
    }


    /**
     * Maps each planned order number to its supplier record in two lookups: order number to
     * supplier id, then supplier id to supplier. It returns an empty map, never null, whenever any
     * step finds nothing.
     */
    private Map<String, InventorySupplierEo> queryPlannedOrderSupplier(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        // All order numbers are sent in one IN query on order_no.
        List<OutPlannedOrderEo> plannedOrderEos = outPlannedOrderDas.filter().in("order_no", orderNos).list(orderNos.size());
        if (CollectionUtil.isEmpty(plannedOrderEos)) {
            return Maps.newHashMap();
        }
        // 筛选出供应商id
        Map<String, Long> map = plannedOrderEos.stream().filter(i -> i.getSupplierId() != null).collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, o -> o.getSupplierId(), (k1, k2) -> k1));
        // Planned orders without a supplier id were filtered out above. If none has one, there is
        // nothing to look up.
        if (CollectionUtil.isEmpty(map)) {
            return Maps.newHashMap();
        }
        // 查询供应商详情
        List<InventorySupplierEo> inventorySupplierEos = inventorySupplierDas.selectByIds(new ArrayList<>(map.values()));
        if (CollectionUtil.isEmpty(inventorySupplierEos)) {
            return Maps.newHashMap();
        }
        Map<String, InventorySupplierEo> supplierMap = Maps.newHashMap();
        // Example: orders A and B both point to supplier 7, and C has no supplier. Then map holds
        // A→7 and B→7, and the result holds A and B, both mapped to supplier 7's record. C is
        // absent.
        Map<Long, InventorySupplierEo> inventorySupplierEoMap = inventorySupplierEos.stream().collect(Collectors.toMap(InventorySupplierEo::getId, Function.identity(), (k1, k2) -> k1));
        // An order whose supplier id has no matching supplier row is left out, not mapped to null.
        map.forEach((orderNo, supplierId) -> {
            if (inventorySupplierEoMap.containsKey(supplierId)) {
                supplierMap.put(orderNo, inventorySupplierEoMap.get(supplierId));
            }
        });
        return supplierMap;
    }


    /**
     * 用于从物理仓查询的起始地
     *
     * @param codes 仓库编码
     * @return 结果
     */
    private Map<String, CsWarehouseAddressEo> queryWarehouseAddress(List<String> codes) {
        // Returns null, not an empty map, for empty input or no match. The handle methods treat
        // null and empty the same way.
        if (CollectionUtil.isEmpty(codes)) {
            return null;
        }
        // Only enabled warehouses classified as physics are considered.
        List<CsWarehouseAddressEo> list = reWarehouseAddressDas.filter()
                .eq("valid_flag", "enable")
                .eq("warehouse_classify", "physics")
                .in("warehouse_code", codes).list();
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        // Keyed by warehouse code; if a code appears more than once, the first row wins.
        return list.stream().collect(Collectors.toMap(CsWarehouseAddressEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
    }


    /**
     * 非销售出库收货地址处理
     *
     * @param dto                  发货物流追踪
     * @param warehouseAddressMap 发货物流追踪集合
     */
    private void handleOtherStorageShippingInformation(LogisticsInReportRespDto dto, Map<String, CsOtherStorageOrderEo> warehouseAddressMap) {


        // A null or empty map, or a row whose relevanceNo is not a key, leaves the DTO unchanged.
        // The map comes from queryCsOtherStorageOrderEo, keyed by storage order number.
        if (org.springframework.util.CollectionUtils.isEmpty(warehouseAddressMap)) {
            return;
        }
        if (!warehouseAddressMap.containsKey(dto.getRelevanceNo())) {
            return;
        }


        CsOtherStorageOrderEo otherStorageOrderEo = warehouseAddressMap.get(dto.getRelevanceNo());
        // Province, city and district are overwritten only when the source value is non-blank, so
        // existing values survive gaps.
        if (StringUtils.isNotBlank(otherStorageOrderEo.getProvinceName())) {
            dto.setProvince(otherStorageOrderEo.getProvinceName());
        }
        if (StringUtils.isNotBlank(otherStorageOrderEo.getCityName())) {
            dto.setCity(otherStorageOrderEo.getCityName());
        }
        if (StringUtils.isNotBlank(otherStorageOrderEo.getAreaName())) {
            dto.setDistrict(otherStorageOrderEo.getAreaName());
        }
        // Consignee, address and phone are overwritten unconditionally, even with null.
        dto.setConsignee(otherStorageOrderEo.getConsignee());
        dto.setAddress(otherStorageOrderEo.getAddress());
        dto.setPhone(otherStorageOrderEo.getPhone());
    }


    /**
     * 供应商收货地址处理
     *
     * @param dto                       发货物流追踪
     * @param supplierEoMap 发货物流追踪集合
     */
    private void handleSupplierInfor(LogisticsInReportRespDto dto, Map<String, InventorySupplierEo> supplierEoMap) {


        // Matches on relevanceNo, as the other-storage handler does. A null or empty map, or a row
        // with no match, leaves the DTO unchanged.
        if (org.springframework.util.CollectionUtils.isEmpty(supplierEoMap)) {
            return;
        }
        if (!supplierEoMap.containsKey(dto.getRelevanceNo())) {
            return;
        }


        InventorySupplierEo supplierEo = supplierEoMap.get(dto.getRelevanceNo());
        if (StringUtils.isNotBlank(supplierEo.getProvince())) {
            dto.setProvince(supplierEo.getProvince());
        }
        if (StringUtils.isNotBlank(supplierEo.getCity())) {
            dto.setCity(supplierEo.getCity());
        }
        if (StringUtils.isNotBlank(supplierEo.getDistrict())) {
            dto.setDistrict(supplierEo.getDistrict());
        }
        // The supplier's linkman and phoneNum become the consignee and phone, with no blank check,
        // unlike the region fields above.
        dto.setConsignee(supplierEo.getLinkman());
        dto.setAddress(supplierEo.getAddress());
        dto.setPhone(supplierEo.getPhoneNum());
    }


    /**
     * 仓库收货地址处理
     *
     * @param dto                  发货物流追踪
     * @param warehouseAddressMap 发货物流追踪集合
     */
    private void handleWarehouseShippingInformation(LogisticsInReportRespDto dto, Map<String, CsWarehouseAddressEo> warehouseAddressMap) {

        // Matches on the row's inbound physical warehouse code, using a map such as the one from
        // queryWarehouseAddress.
        if (org.springframework.util.CollectionUtils.isEmpty(warehouseAddressMap)) {
            return;
        }
        if (!warehouseAddressMap.containsKey(dto.getInPhysicsWarehouseCode())) {
            return;
        }

        CsWarehouseAddressEo addressEo = warehouseAddressMap.get(dto.getInPhysicsWarehouseCode());
        // Contact fields are copied unconditionally; region fields are copied only when non-blank.
        dto.setConsignee(addressEo.getContacts());
        dto.setAddress(addressEo.getDetailAddress());
        dto.setPhone(addressEo.getPhone());
        if (StringUtils.isNotBlank(addressEo.getProvince())) {
            dto.setProvince(addressEo.getProvince());
        }
        if (StringUtils.isNotBlank(addressEo.getCity())) {
            dto.setCity(addressEo.getCity());
        }
        if (StringUtils.isNotBlank(addressEo.getDistrict())) {
            dto.setDistrict(addressEo.getDistrict());
        }

    }


    /**
     * 销售出库收货地址处理
     *
     * @param dto                   发货物流追踪
     * @param saleOrderMap 发货物流追踪集合
     */
    @SuppressWarnings("all")
    private void handleSaleOrderShippingInformation(LogisticsInReportRespDto dto, Map<String, OutNoticeOrderEo> saleOrderMap) {

        // Matches on preOrderNo against the document-number keys from queryOutNoticeOrderEo.
        if (org.springframework.util.CollectionUtils.isEmpty(saleOrderMap)) {
            return;
        }
        if (!saleOrderMap.containsKey(dto.getPreOrderNo())) {
            return;
        }


        OutNoticeOrderEo outNoticeOrderEo = saleOrderMap.get(dto.getPreOrderNo());
        // The matched order's extension is expected to hold a JSON contact object. Its reciveName,
        // address and phone fill the consignee fields, and its non-blank region fields overwrite
        // the DTO's.
        ContactDto jsonObject = JSONObject.parseObject(outNoticeOrderEo.getExtension(), ContactDto.class);
        dto.setConsignee(jsonObject.getReciveName());
        dto.setAddress(jsonObject.getAddress());
        dto.setPhone(jsonObject.getPhone());

        if (StringUtils.isNotBlank(jsonObject.getProvince())) {
            dto.setProvince(jsonObject.getProvince());
        }
        if (StringUtils.isNotBlank(jsonObject.getCity())) {
            dto.setCity(jsonObject.getCity());
        }
        if (StringUtils.isNotBlank(jsonObject.getDistrict())) {
            dto.setDistrict(jsonObject.getDistrict());
        }

    }

    /**
     * 销售出库收货地址处理
     *
     * @param orderNos 订单编号
     * @return 结果
     */
    private Map<String, OutNoticeOrderEo> queryOutNoticeOrderEo(List<String> orderNos) {
        // Returns null for empty input or no match. It looks up notice orders by document_no in
        // one IN query and keys them by document number, keeping the first row for duplicates.
        if (CollectionUtil.isEmpty(orderNos)) {
            return null;
        }
        List<OutNoticeOrderEo> eos = outNoticeOrderDas.filter().in("document_no", orderNos).list(orderNos.size());
        if (CollectionUtils.isEmpty(eos)) {
            return null;
        }
        return eos.stream().collect(Collectors.toMap(OutNoticeOrderEo::getDocumentNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * 非销售出库收货地址处理
     *
     * @param orderNos 订单编号
     * @return 结果
     */
    private Map<String, CsOtherStorageOrderEo> queryCsOtherStorageOrderEo(List<String> orderNos) {
        // Same pattern as queryOutNoticeOrderEo, but it queries other-storage orders by
        // storage_order_no and keys them by that number.
        if (CollectionUtil.isEmpty(orderNos)) {
            return null;
        }
        List<CsOtherStorageOrderEo> eos = otherStorageOrderDas.filter().in("storage_order_no", orderNos).list(orderNos.size());
        if (CollectionUtils.isEmpty(eos)) {
            return null;
        }
        return eos.stream().collect(Collectors.toMap(CsOtherStorageOrderEo::getStorageOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    private void setOvertimeFlag(LogisticsInReportRespDto dto) {
    }

    /**
     * Copies the report rows selected for the given date range into the in-transit table, one
     * insert per row. Because of the transaction with rollbackFor Exception, a failure on any
     * insert undoes every insert of that call. An empty selection inserts nothing and still
     * returns an empty success response.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> generateLogisticsInReport(String startDate, String endDate) {
        List<LogisticInTransitEo> list = outResultOrderDas.selectLogisticsInReportData(startDate, endDate);
        if (CollectionUtils.isNotEmpty(list)) {
            for (LogisticInTransitEo logisticInTransitEo : list) {
                logisticInTransitDas.insert(logisticInTransitEo);
            }
        }
        return new RestResponse<>();
    }

    /**
     * Returns one page of allocation logistics. Only createTimeEnd gets the end-of-day suffix, and
     * no carrier filter is resolved here.
     */
    @Override
    public RestResponse<PageInfo<AllocationLogisticsRespDto>> getAllocationLogisticsPage(AllocationLogisticsQueryDto allocationLogisticsQueryDto) {
        if (StringUtils.isNotBlank(allocationLogisticsQueryDto.getCreateTimeEnd())) {
            allocationLogisticsQueryDto.setCreateTimeEnd(String.format("%s %s", allocationLogisticsQueryDto.getCreateTimeEnd(), "23:59:59"));
        }

        // The DAS returns a PageHelper Page, whose rows are read with getResult rather than
        // getList.
        Page<AllocationLogisticsRespDto> page = outResultOrderDas.queryAllocationLogisticsPage(allocationLogisticsQueryDto);
        List<AllocationLogisticsRespDto> respDtoList = page.getResult();
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            // 只有收货才返回真实到达时间
            respDtoList.stream().forEach(i -> {
                // The comparison uses the raw status code "4", so it must run before the loop
                // below replaces codes with display names; after that step it would never match.
                if (!Objects.equals(i.getStatus(), "4")) {
                    i.setRealArriveimeStart(null);
                }
            });
            for (AllocationLogisticsRespDto dto : respDtoList) {
                // 物流状态
                String status = dto.getStatus();
                dto.setStatus(LogisticInfoStatusEnum.map.get(status));
            }
        }

        PageInfo<AllocationLogisticsRespDto> result = new PageInfo<>();
        // Hutool takes the source first, so paging properties are copied from page into result by
        // matching names. The processed rows are then set as the list.
        BeanUtil.copyProperties(page, result);
        result.setList(respDtoList);
        return new RestResponse<>(result);
    }

    /**
     * Returns carrier statistics for a look-back window. Type 1 starts 7 days and type 2 starts 30
     * days before DateUtils.getStartTime(). Any other type, including null, gives an empty list
     * without querying.
     */
    @Override
    public List<LogisticsStatisticsRespDto> queryLogisticsStatistics(Integer type) {
        String beginDate = null;
        if (Objects.equals(Integer.valueOf(1), type)) {
            // The begin bound is formatted as yyyy-MM-dd HH:mm:ss before it is passed to the DAS
            // query.
            beginDate = DateUtil.format(DateUtil.addDay(DateUtils.getStartTime(), -7), "yyyy-MM-dd HH:mm:ss");
        } else if (Objects.equals(Integer.valueOf(2), type)) {
            beginDate = DateUtil.format(DateUtil.addDay(DateUtils.getStartTime(), -30), "yyyy-MM-dd HH:mm:ss");
        }
        if (beginDate == null) {
            return Lists.newArrayList();
        }
        List<LogisticsStatisticsRespDto> logisticsStatisticsRespDtos = outResultOrderDas.queryLogisticsStatistics(beginDate);
        // Keeps only rows with something to report. For example, a row with errorNum 0,
        // overtimeReceiptNum 0 and overtimeUnReceiptNum 2 stays, while a row with all three at 0
        // is dropped.
        logisticsStatisticsRespDtos = logisticsStatisticsRespDtos.stream().filter(e -> ((e.getErrorNum().intValue() != 0) || (e.getOvertimeReceiptNum().intValue() != 0) || (e.getOvertimeUnReceiptNum().intValue() != 0))).collect(Collectors.toList());
        return logisticsStatisticsRespDtos;
    }

    /**
     * Same preparation as getLogisticsInReportListPage: end-of-day suffixes, default type 1 and
     * carrier-code resolution, with the same empty-page return when no enterprise matches. It then
     * runs the details query instead of the list query.
     */
    @Override
    public RestResponse<PageInfo<LogisticsInReportRespDto>> queryLogisticsInReportDetailsPage(LogisticsInReportQueryDto logisticsInReportReqDto) {
        if (StringUtils.isNotBlank(logisticsInReportReqDto.getCreateTimeEnd())) {
            logisticsInReportReqDto.setCreateTimeEnd(String.format("%s %s", logisticsInReportReqDto.getCreateTimeEnd(), "23:59:59"));
        }
        if (StringUtils.isNotBlank(logisticsInReportReqDto.getEstimatedTimeEnd())) {
            logisticsInReportReqDto.setEstimatedTimeEnd(String.format("%s %s", logisticsInReportReqDto.getEstimatedTimeEnd(), "23:59:59"));
        }
        if (StringUtils.isNotBlank(logisticsInReportReqDto.getActualArrivalTimeEnd())) {
            logisticsInReportReqDto.setActualArrivalTimeEnd(String.format("%s %s", logisticsInReportReqDto.getActualArrivalTimeEnd(), "23:59:59"));
        }
        if (null == logisticsInReportReqDto.getShipmentEnterpriseType()) {
            logisticsInReportReqDto.setShipmentEnterpriseType(1);
        }
        List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEos = shipmenetEnterpriseMapper.selectList(Wrappers.lambdaQuery(CsShipmenetEnterpriseEo.class)
                .eq(CsShipmenetEnterpriseEo::getShipmentEnterpriseType, logisticsInReportReqDto.getShipmentEnterpriseType())
                .eq(StringUtils.isNotBlank(logisticsInReportReqDto.getLogisticsCompany()), CsShipmenetEnterpriseEo::getShipmentEnterpriseCode, logisticsInReportReqDto.getLogisticsCompany())
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );
        if (CollectionUtils.isEmpty(csShipmenetEnterpriseEos)) {
            return new RestResponse<>(new PageInfo<>());
        }

        List<String> shipmentEnterpriseCodes = csShipmenetEnterpriseEos.stream().map(CsShipmenetEnterpriseEo::getShipmentEnterpriseCode).distinct().collect(Collectors.toList());
        logisticsInReportReqDto.setLogisticsCompanyList(shipmentEnterpriseCodes);

        PageInfo<LogisticsInReportRespDto> page = outResultOrderDas.queryLogisticsInReportDetailsPage(logisticsInReportReqDto);

        List<LogisticsInReportRespDto> respDtoList = page.getList();
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            // 只有到货才返回真实到达时间
            respDtoList.stream().forEach(i -> {
                // As in the allocation page, the raw code "4" is checked before translation. Rows
                // in any other status lose their real arrival time.
                if (!Objects.equals(i.getStatus(), "4")) {
                    i.setRealArriveimeStart(null);
                }
            });
            // Unlike the list page, there is no NO_MSG fallback here, so an unrecognised status
            // stays null.
            for (LogisticsInReportRespDto dto : respDtoList) {
                // 物流状态
                String status = dto.getStatus();
                dto.setStatus(LogisticInfoStatusEnum.map.get(status));
                dto.setOvertimeFlag(OvertimeFlagEnum.map.get(dto.getOvertimeStatus()));
            }
        }
        PageInfo<LogisticsInReportRespDto> result = new PageInfo<>();
        // Spring takes the source first, and "list" is excluded, so only paging fields are copied.
        BeanUtils.copyProperties(page, result, "list");
        // The list is set only when non-empty; otherwise result keeps the list a new PageInfo
        // starts with.
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            result.setList(respDtoList);
        }
        return new RestResponse<>(result);
    }


    public static void main(String[] args) {
        Date preArriveimeStart = DateUtil.parse("2022-08-01", "yyyy-MM-dd");
        System.out.println(new Date().after(preArriveimeStart));
    }

}
