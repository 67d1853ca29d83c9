package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeRuleRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.tcbj.api.dto.constant.enums.BusinessTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.request.OutResultOrderReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailService;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.biz.service.IOutResultOrderService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.biz.utils.DateUtil;
import com.brasanor.tcbj.biz.utils.GeoAddressInfo;
import com.brasanor.tcbj.biz.utils.LbsUtil;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.das.ShipmentEnterpriseDas;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.FeeAttributionConfigEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.eo.PcpRegionEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.eo.ShipmentEnterpriseEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.vo.OrderInfoVo;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    /**
     * 出库结果查询类
     */
    @Resource
    private IOutResultOrderService outResultOrderService;

    /**
     * 旧数据查询类
     */
    @Resource
    private IFinLogisticDetailService finLogisticDetailService;

    @Resource
    private LogicWarehouseDas logicWarehouseDas;

    @Resource
    private ShipmentEnterpriseDas shipmentEnterpriseDas;

    @Resource
    private LbsUtil lbsUtil;

    private static List<String> saleOrderBusinessType = Lists.newArrayList();

    private static List<String> transferOrderBusinessType = Lists.newArrayList();

    private static List<String> refundOrderBusinessType = Lists.newArrayList();

    /**
     * Builds logistics fee report rows from outbound result orders created between the request's
     * start and end time. Rows with status 1 carry abnormal causes and are still returned; some
     * records are skipped entirely (see the carrier-customer check and the transfer-order rules
     * below).
     */
    private List<FinLogisticsReportDto> selectOutResultOrder(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("selectOutResultOrder统计物流费用报表待生成数据 {}", JSON.toJSONString(logisticStatisticReqDto));
        // Both times are required. Without either one, an empty list is returned and nothing is
        // queried.
        if (ObjectUtils.isEmpty(logisticStatisticReqDto.getStartTime()) || ObjectUtils.isEmpty(logisticStatisticReqDto.getEndTime())) {
            logger.info("请求参数有误，开始/结束时间不能为空");
            return new ArrayList<>();
        }
        List<FinLogisticsReportDto> finLogisticsReportEos = new ArrayList<>();

        logger.info("selectOutResultOrder查询物流商");
        Map<String, ShipmentEnterpriseEo> shipmentMap = Maps.newHashMap();
        // Only carriers of type 1 are loaded, at most 1000 of them. A carrier outside that set is
        // never exempted from charging below.
        List<ShipmentEnterpriseEo> shipmentList = shipmentEnterpriseDas.filter()
                .eq("shipment_enterprise_type", 1)
                .list(1000);
        if (CollectionUtil.isNotEmpty(shipmentList)) {
            // If two carriers share a code, the first one is kept.
            shipmentMap = shipmentList.stream().collect(Collectors.toMap(ShipmentEnterpriseEo::getShipmentEnterpriseCode, Function.identity(), (k1, k2) -> k1));
        }

        Map<String, PcpRegionEo> cityLevelMap = asyncCityLevel();
        logger.info("获取城市等级信息 {}", JSON.toJSONString(cityLevelMap));
        //获取物流费用模版信息
        Map<String, List<LogisticsRecordEo>> logisticsTemplateMap = asyncLogisticsTemplateList();
        logger.info("获取物流费用模版信息 {}", JSON.toJSONString(logisticsTemplateMap));

        List<OilChangeRuleRespDto> oilChangeRuleList = asyncOilChangeRuleList();
        logger.info("获取油价浮动规则 {}", JSON.toJSONString(oilChangeRuleList));
        Map<String, OilLinkQueryRespDto> oilLinkMap = asyncOilLink(logisticStatisticReqDto.getStartTime(), logisticStatisticReqDto.getEndTime());
        logger.info("获取联动油价 {}", JSON.toJSONString(oilLinkMap));
        List<FinLogisticDetailRespDto> detailRespDtoList = this.finLogisticDetailService.selectByDetail(logisticStatisticReqDto);
        // Old detail rows are keyed by outbound code. If codes repeat, the later row wins.
        Map<String, FinLogisticDetailRespDto> detailRespDtoMap = detailRespDtoList.stream().collect(Collectors.toMap(FinLogisticDetailRespDto::getOutboundCode, Function.identity(), (v1, v2) -> v2));

        OutResultOrderReqDto filter = new OutResultOrderReqDto();
        filter.setCreateBeginTime(DateTimeUtils.parseDateTime(logisticStatisticReqDto.getStartTime()));
        filter.setCreateEndTime(DateTimeUtils.parseDateTime(logisticStatisticReqDto.getEndTime()));
        filter.setWarehouseCode(logisticStatisticReqDto.getWarehouseCode());
        filter.setShippingCompanyCode(logisticStatisticReqDto.getShippingCompanyCode());
        filter.setShippingType(logisticStatisticReqDto.getShippingType());
        filter.setPageNum(1);
        // Pages of 5000 records are read until a page comes back empty. The warehouse and order
        // lookups below are redone for each page, so they hold only that page's keys.
        filter.setPageSize(5000);
        filter.setRelevanceNo(logisticStatisticReqDto.getRelevanceNo());
        filter.setDocumentNos(logisticStatisticReqDto.getDocumentNos());
        logger.info("selectOutResultOrder查询物流单据信息 {}", JSON.toJSONString(filter));
        List<OutResultOrderEo> outResultOrderEoList = outResultOrderService.queryConsignmentList(filter).getList();
        while (CollectionUtil.isNotEmpty(outResultOrderEoList) && outResultOrderEoList.size() > 0) {
            if (CollectionUtils.isNotEmpty(outResultOrderEoList)) {
                Set<String> logicCodes = Sets.newHashSet();
                Set<String> orderNos = Sets.newHashSet();
                Set<String> saleOrderNos = Sets.newHashSet();
                Set<String> otherOrderNos = Sets.newHashSet();
                Set<String> refundOrderNos = Sets.newHashSet();

                Set<String> preOrderNos = Sets.newHashSet();

                // A relevance number goes into every set whose business type list contains the
                // record's type. Null codes and numbers can be added as they are.
                outResultOrderEoList.forEach(i -> {
                    logicCodes.add(i.getInLogicWarehouseCode());
                    logicCodes.add(i.getOutLogicWarehouseCode());
                    if (transferOrderBusinessType.contains(i.getBusinessType())) {
                        orderNos.add(i.getRelevanceNo());
                    }
                    if (saleOrderBusinessType.contains(i.getBusinessType())) {
                        saleOrderNos.add(i.getRelevanceNo());
                    }
                    if (Objects.equals(i.getBusinessType(), CsPcpBusinessTypeEnum.OTHER_OUT.getCode())) {
                        otherOrderNos.add(i.getRelevanceNo());
                    }
                    if (refundOrderBusinessType.contains(i.getBusinessType())) {
                        refundOrderNos.add(i.getRelevanceNo());
                    }
                    preOrderNos.add(i.getPreOrderNo());
                });

                logger.info("获取仓库信息 {}", JSON.toJSONString(logicCodes));
                List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDas.filter().in("warehouse_code", new ArrayList<>(logicCodes)).list();
                Map<String, LogicWarehouseEo> whMap = logicWarehouseEos.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));

                logger.info("查询调拨单 {}", JSON.toJSONString(orderNos));
                Map<String, CsTransferOrderEo> transferOrderMap = this.queryTransferOrder(orderNos);
                logger.info("查销售订单 {}", JSON.toJSONString(saleOrderNos));
                Map<String, SaleOrderEo> saleOrderEoMap = this.asyncQuerySaleOrder(saleOrderNos);
                logger.info("查退货单 {}", JSON.toJSONString(refundOrderNos));
                Map<String, OutPlannedOrderEo> saleRefundEoMap = this.asyncQuerySaleRefundOrder(refundOrderNos);
                logger.info("查询其他出库单 {}", JSON.toJSONString(otherOrderNos));
                Map<String, CsOtherStorageOrderEo> otherOrderMap = this.asyncQueryOtherOrder(otherOrderNos);
                logger.info("获取收获地址信息 {}", preOrderNos);
                Map<String, OrderInfoVo> orderInfoVoMap = this.asyncQueryOrderInfo(preOrderNos);
                logger.info("查询调整单 {}", JSON.toJSONString(orderNos));
                // Adjustment records are looked up by transfer order numbers, and are later
                // matched on the transfer order's own number.
                Map<String, AdjustmentInventoryEo> adjustmentInventoryEoMap = this.asyncQueryAdjustmentInventory(orderNos);

                for (OutResultOrderEo respDto : outResultOrderEoList) {
                    logger.info("selectOutResultOrder遍历处理单据 {}", JSON.toJSONString(respDto));
                    FinLogisticsReportDto reportEo;
                    reportEo = new FinLogisticsReportDto();
                    // Status starts at 0. Every abnormal case below sets it to 1, and nothing sets
                    // it back, so one failure marks the whole row.
                    reportEo.setStatus(0);
                    //原始
                    reportEo.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                    reportEo.setOutboundTime(respDto.getInOutTime());
                    reportEo.setOutboundCode(respDto.getDocumentNo());
                    reportEo.setWmsOutboundCode(respDto.getWmsOrderNo());
                    reportEo.setBusinessCode(respDto.getRelevanceNo());
                    reportEo.setWarehouseName(respDto.getOutPhysicsWarehouseName());
                    reportEo.setWarehouseCode(respDto.getOutPhysicsWarehouseCode());
                    reportEo.setWarehouseId(respDto.getOutPhysicsWarehouseCode());
                    reportEo.setLogisticCompany(respDto.getShippingCompany());
                    reportEo.setLogisticCompanyCode(respDto.getShippingCompanyCode());
                    reportEo.setLogisticId(respDto.getShippingCompanyCode());
                    reportEo.setTransportType(respDto.getShippingType());
                    reportEo.setTransportCode(respDto.getShippingCode());
                    reportEo.setBusinessType(respDto.getBusinessType());
                    reportEo.setWarehouseEnter(respDto.getInLogicWarehouseName());
                    reportEo.setWarehouseEnterCode(respDto.getInLogicWarehouseCode());
                    reportEo.setBookkeepingDate(DateTimeUtils.formatDate(respDto.getBizDate(), "yyyy-MM"));
                    reportEo.setOcsConsignmentNo(respDto.getOcsConsignmentNo());
                    reportEo.setCustomerStr(respDto.getCustomerStr());
                    reportEo.setOutNoticeCode(respDto.getOutNoticeCode());
                    // 匹对旧数据
                    FinLogisticDetailRespDto detailRespDto = detailRespDtoMap.get(reportEo.getOutboundCode());
                    if (ObjectUtils.isEmpty(detailRespDto)) {
                        detailRespDto = new FinLogisticDetailRespDto();
                        logger.info("没有匹配到旧数据 {}", reportEo.getOutboundCode());
                    }
                    reportEo.setSpecialAmount(detailRespDto.getSpecialAmount());
                    reportEo.setSpecialType(detailRespDto.getSpecialType());

                    // All address and customer fields depend on finding the order info by
                    // pre-order number. Without it the row is marked abnormal and the address
                    // stays unset.
                    if (ObjectUtils.isNotEmpty(orderInfoVoMap) && orderInfoVoMap.containsKey(respDto.getPreOrderNo())) {
                        OrderInfoVo orderInfoVo = orderInfoVoMap.get(respDto.getPreOrderNo());
                        logger.info("匹配地址客户信息 {}", JSON.toJSONString(orderInfoVo));
                        // 物流商关联的客户与订单客户一致时不计费
                        if (shipmentMap.containsKey(respDto.getShippingCompanyCode())) {
                            ShipmentEnterpriseEo shipmentEnterpriseEo = shipmentMap.get(respDto.getShippingCompanyCode());
                            logger.info("匹配的物流商信息 {}", JSON.toJSONString(shipmentEnterpriseEo));
                            if (StringUtils.isNotBlank(shipmentEnterpriseEo.getCustomerCode())
                                    && Objects.equals(shipmentEnterpriseEo.getCustomerCode(), orderInfoVo.getCustomerCode())) {
                                logger.info("比对物流运费结果的客户信息是否一致，一致则不计费,出库结果单号 {}", respDto.getDocumentNo());
                                continue;
                            }
                        }

                        reportEo.setCustomerName(orderInfoVo.getCustomerName());
                        reportEo.setProvince(orderInfoVo.getProvince());
                        reportEo.setProvinceCode(orderInfoVo.getProvinceCode());
                        reportEo.setCity(orderInfoVo.getCity());
                        reportEo.setCityCode(orderInfoVo.getCityCode());
                        reportEo.setArea(orderInfoVo.getArea());
                        reportEo.setAreaCode(orderInfoVo.getAreaCode());
                        reportEo.setHarvestAddress(orderInfoVo.getDetailAddress());
                        reportEo.setHarvestPeople(orderInfoVo.getPerson());

                        // 旧数据的省市区地址信息
                        if (StringUtils.isNotBlank(detailRespDto.getProvince())) {
                            logger.info("使用久数据省市区地址信息");
                            reportEo.setProvince(detailRespDto.getProvince());
                            reportEo.setProvinceCode(detailRespDto.getProvinceCode());
                            reportEo.setCity(detailRespDto.getCity());
                            reportEo.setCityCode(detailRespDto.getCityCode());
                            reportEo.setArea(detailRespDto.getArea());
                            reportEo.setAreaCode(detailRespDto.getAreaCode());
                            reportEo.setHarvestAddress(detailRespDto.getHarvestAddress());
                        }

                        // The address is only geocoded when it is non-blank. A blank address is
                        // flagged instead.
                        if (StringUtils.isBlank(reportEo.getHarvestAddress())) {
                            reportEo.setStatus(1);
                            this.setAbnormalCauses(reportEo, "详细地址为空");
                        } else {
                            GeoAddressInfo geoAddress = this.lbsUtil.getGeoAddressCache(reportEo.getHarvestAddress());
                            logger.info("获取经纬度信息 {}", JSON.toJSONString(geoAddress));
                            reportEo.setLngLat(geoAddress.getLocation());
                        }
                        if (StringUtils.isBlank(reportEo.getProvince())) {
                            reportEo.setStatus(1);
                            this.setAbnormalCauses(reportEo, "省份为空");
                        }
                        // City level is only set when the city code is present and found in the
                        // level map.
                        if (StringUtils.isNotBlank(reportEo.getCityCode()) && cityLevelMap.containsKey(reportEo.getCityCode())) {
                            reportEo.setCityLevel(cityLevelMap.get(reportEo.getCityCode()).getCityLevel());
                        }
                    } else {
                        reportEo.setStatus(1);
                        this.setAbnormalCauses(reportEo, "地址信息为空");
                    }
                    logger.info("reportEo数据 {}", JSON.toJSONString(reportEo));
                    //匹配物流费用模版
                    if (ObjectUtils.isNotEmpty(reportEo.getOutboundTime())
                            && StringUtils.isNotBlank(reportEo.getWarehouseCode())
                            && StringUtils.isNotBlank(reportEo.getLogisticCompany())
                            && StringUtils.isNotBlank(reportEo.getTransportType())
                    ) {
                        // A result without an id counts as no match, the same as an empty result.
                        LogisticRecordQueryRespDto logisticsTemplate = this.getLogisticsTemplateList(logisticsTemplateMap, reportEo);
                        if (ObjectUtils.isNotEmpty(logisticsTemplate) && ObjectUtils.isNotEmpty(logisticsTemplate.getId())) {
                            logger.info("匹配物流费用模版信息 {}", JSON.toJSONString(logisticsTemplate));
                            reportEo.setChargeMode(logisticsTemplate.getChargeMode().toString());
                            reportEo.setLogisticsModeId(logisticsTemplate.getId());
                            reportEo.setLogisticsTemplate(logisticsTemplate);
                            reportEo.setLogisticsTemplateId(logisticsTemplate.getId());
                            reportEo.setContractOilPrice(logisticsTemplate.getContractOilPrice());
                        } else {
                            reportEo.setStatus(1);
                            this.setAbnormalCauses(reportEo, "模板已过期或未匹配到有效的物流运费模板");
                        }
                    } else {
                        // 缺失出库时间
                        if (reportEo.getOutboundTime() == null) {
                            this.setAbnormalCauses(reportEo, "出库时间为空");
                        }
                        // 缺失出库仓
                        if (StringUtils.isBlank(reportEo.getWarehouseCode())) {
                            this.setAbnormalCauses(reportEo, "出库物理仓为空");
                        }
                        // 缺失物流公司
                        if (StringUtils.isBlank(reportEo.getLogisticCompany())) {
                            this.setAbnormalCauses(reportEo, "物流公司编码为空");
                        }
                        // 缺失运输方式
                        if (StringUtils.isBlank(reportEo.getTransportType())) {
                            this.setAbnormalCauses(reportEo, "承运方式为空");
                        }
                        reportEo.setStatus(1);
                    }
                    // 联动油价
                    String oilLinkKey = reportEo.getWarehouseCode() + DateUtil.formatYM(reportEo.getOutboundTime());
                    if (oilLinkMap.containsKey(oilLinkKey)) {
                        reportEo.setOilLinkQueryRespDto(oilLinkMap.get(oilLinkKey));
                        if (ObjectUtils.isNotEmpty(reportEo.getOilLinkQueryRespDto())) {
                            reportEo.setLinkOilPrice(reportEo.getOilLinkQueryRespDto().getAmount());
                        }
                    }
                    // 设置油价浮动
                    this.matchOilChangeRule(reportEo, oilChangeRuleList);

                    //基本信息
                    reportEo.setBottle(respDto.getTotalQuantity());
                    // Box and total box both take the carton total. Likewise, volume and weight
                    // are each copied into two fields.
                    reportEo.setBox(respDto.getTotalCartons());
                    reportEo.setTotalBox(respDto.getTotalCartons());
                    reportEo.setVolume(respDto.getTotalVolume());
                    reportEo.setTotalVolume(respDto.getTotalVolume());
                    reportEo.setWeight(respDto.getTotalWeight());
                    reportEo.setTotalWeight(respDto.getTotalWeight());
                    // These only overwrite the warehouse fields when the source value is
                    // non-empty.
                    if (StringUtils.isNotEmpty(respDto.getOutLogicWarehouseName())) {
                        reportEo.setWarehouseOut(respDto.getOutLogicWarehouseName());
                    }
                    if (StringUtils.isNotEmpty(respDto.getOutLogicWarehouseCode())) {
                        reportEo.setWarehouseOutCode(respDto.getOutLogicWarehouseCode());
                    }

                    // 查看逻辑仓属于哪个组织
                    if (StringUtils.isNotBlank(respDto.getOutLogicWarehouseCode()) && whMap.containsKey(respDto.getOutLogicWarehouseCode())) {
                        LogicWarehouseEo logicWarehouseEo = whMap.get(respDto.getOutLogicWarehouseCode());
                        reportEo.setOrganizationOut(logicWarehouseEo.getOrganizationName());
                        // Fee attribution defaults to the out warehouse's organization. It can be
                        // replaced later by a fee attribution config for the out/in warehouse
                        // pair.
                        reportEo.setAmountAttribution(logicWarehouseEo.getOrganizationName());
                    }
                    if (StringUtils.isNotBlank(respDto.getInLogicWarehouseCode()) && whMap.containsKey(respDto.getInLogicWarehouseCode())) {
                        LogicWarehouseEo logicWarehouseEo = whMap.get(respDto.getInLogicWarehouseCode());
                        reportEo.setOrganizationEnter(logicWarehouseEo.getOrganizationName());
                    }
                    if (StringUtils.isNotEmpty(respDto.getInLogicWarehouseName())) {
                        reportEo.setWarehouseEnter(respDto.getInLogicWarehouseName());
                    }
                    if (StringUtils.isNotEmpty(respDto.getInLogicWarehouseCode())) {
                        reportEo.setWarehouseEnterCode(respDto.getInLogicWarehouseCode());
                    }
                    //如果是销售订单
                    if (saleOrderBusinessType.contains(respDto.getBusinessType()) && saleOrderEoMap.containsKey(respDto.getRelevanceNo())) {
                        SaleOrderEo saleOrderEo = saleOrderEoMap.get(respDto.getRelevanceNo());
                        String remark = saleOrderEo.getSellerRemark();
                        reportEo.setRemark(remark);
                        // The EAS out order number is used when the EAS order number is blank.
                        if (StringUtils.isNotBlank(saleOrderEo.getEasOrderNo())) {
                            reportEo.setEasNo(saleOrderEo.getEasOrderNo());
                        } else {
                            reportEo.setEasNo(saleOrderEo.getEasOutOrderNo());
                        }
                        reportEo.setBillingDate(DateTimeUtils.formatDate(saleOrderEo.getSaleCreateTime(), "yyyy-MM-dd"));
                        reportEo.setCustomerName(saleOrderEo.getCustomerName());
                    }
                    // For other in/out records, a missing other storage order marks the row
                    // abnormal. Its other fields then stay as set above.
                    if (BusinessTypeEnum.OTHER_OUT.getCode().equals(respDto.getBusinessType())
                            || BusinessTypeEnum.OTHER_IN.getCode().equals(respDto.getBusinessType())) {
                        CsOtherStorageOrderEo otherStorageOrderEo = otherOrderMap.get(respDto.getRelevanceNo());
                        if (otherStorageOrderEo != null) {
                            reportEo.setEasNo(otherStorageOrderEo.getExternalOrderNo());
                            String remark = otherStorageOrderEo.getRemark();
                            //备注为空时使用消息内容
                            if (StringUtils.isBlank(remark)) {
                                remark = otherStorageOrderEo.getMessage();
                            }
                            reportEo.setRemark(remark);
                            reportEo.setBillingDate(DateTimeUtils.formatDate(otherStorageOrderEo.getCreateTime(), "yyyy-MM-dd"));
                            reportEo.setEasNo(otherStorageOrderEo.getExternalOrderNo());
                            reportEo.setCustomerName(otherStorageOrderEo.getCustomerName());
                        } else {
                            this.setAbnormalCauses(reportEo, "找不到单据其他出入库单据信息");
                            reportEo.setStatus(1);
                        }
                    }
                    // 退货单
                    if (refundOrderBusinessType.contains(respDto.getBusinessType()) && saleRefundEoMap.containsKey(respDto.getRelevanceNo())) {
                        OutPlannedOrderEo outPlannedOrderEo = saleRefundEoMap.get(respDto.getRelevanceNo());
                        String remark = outPlannedOrderEo.getRemark();
                        reportEo.setRemark(remark);
                        reportEo.setBillingDate(DateTimeUtils.formatDate(outPlannedOrderEo.getCreateTime(), "yyyy-MM-dd"));
                        reportEo.setEasNo(outPlannedOrderEo.getPlatformOrderNo());
                    }
                    // Transfer records are added only when their transfer order is found and its
                    // out and in physical warehouses differ. All other transfer records are
                    // dropped. Non-transfer records are always added from here.
                    if (transferOrderBusinessType.contains(respDto.getBusinessType())) {
                        if (transferOrderMap.containsKey(respDto.getRelevanceNo())) {
                            CsTransferOrderEo transferOrderEo = transferOrderMap.get(respDto.getRelevanceNo());
                            // The transfer order's in warehouse and organization replace the
                            // values taken from the outbound result.
                            reportEo.setWarehouseEnter(transferOrderEo.getInLogicWarehouseName());
                            reportEo.setWarehouseEnterCode(transferOrderEo.getInLogicWarehouseCode());
                            reportEo.setOrganizationEnter(transferOrderEo.getInOrganization());

                            if (!Objects.equals(transferOrderEo.getOutPhysicsWarehouseCode(), transferOrderEo.getInPhysicsWarehouseCode())) {
                                String remark = transferOrderEo.getRemark();
                                reportEo.setBillingDate(DateTimeUtils.formatDate(transferOrderEo.getCreateTime(), "yyyy-MM-dd"));
                                if (orderInfoVoMap != null && orderInfoVoMap.containsKey(respDto.getPreOrderNo())) {
                                    OrderInfoVo orderInfoVo = orderInfoVoMap.get(respDto.getPreOrderNo());
                                    reportEo.setCustomerName(orderInfoVo.getCustomerName());
                                }
                                // For PCP transfers the adjustment's external order number is
                                // used, falling back to the transfer's pre-order number. Other
                                // sources always use the pre-order number.
                                if (Objects.equals(transferOrderEo.getSourceSystem(), "PCP")) {
                                    if (adjustmentInventoryEoMap.containsKey(transferOrderEo.getTransferOrderNo())) {
                                        AdjustmentInventoryEo adjustmentInventoryEo = adjustmentInventoryEoMap.get(transferOrderEo.getTransferOrderNo());
                                        String externalOrderNo = adjustmentInventoryEo.getExternalOrderNo();
                                        reportEo.setEasNo(externalOrderNo);
                                    } else {
                                        reportEo.setEasNo(transferOrderEo.getPreOrderNo());
                                    }
                                } else {
                                    reportEo.setEasNo(transferOrderEo.getPreOrderNo());
                                }
                                reportEo.setRemark(remark);
                                finLogisticsReportEos.add(reportEo);
                            }
                        }
                    } else {
                        finLogisticsReportEos.add(reportEo);
                    }
                }
            }
            logger.info("查询下一页数据");
            // The filter object is reused, so only the page number changes between queries.
            filter.setPageNum(filter.getPageNum() + 1);
            outResultOrderEoList = outResultOrderService.queryConsignmentList(filter).getList();
        }
        // With no rows, fee attribution and area building are skipped.
        if (CollectionUtils.isEmpty(finLogisticsReportEos)) {
            return finLogisticsReportEos;
        }

        logger.info("查询费用归属");
        // Distinct codes may still include null, since rows without warehouse codes are kept.
        List<String> outCodes = finLogisticsReportEos.stream().map(FinLogisticsReportDto::getWarehouseOutCode).distinct().collect(Collectors.toList());
        List<String> inCodes = finLogisticsReportEos.stream().map(FinLogisticsReportDto::getWarehouseEnterCode).distinct().collect(Collectors.toList());
        Map<String, FeeAttributionConfigEo> feeAttributionConfigEoMap = this.asyncQueryFeeAttributionConfig(outCodes, inCodes);
        if (ObjectUtils.isNotEmpty(feeAttributionConfigEoMap)) {
            finLogisticsReportEos.forEach(i -> {
                // Both warehouse codes must be present to look up a config.
                if (StringUtils.isNotBlank(i.getWarehouseEnterCode()) && StringUtils.isNotBlank(i.getWarehouseOutCode())) {
                    // For example, out code "A01" and in code "B02" give the key "A01B02".
                    String key = String.format("%s%s", i.getWarehouseOutCode(), i.getWarehouseEnterCode());
                    if (feeAttributionConfigEoMap.containsKey(key)) {
                        FeeAttributionConfigEo one = feeAttributionConfigEoMap.get(key);
                        if (one != null) {
                            // This overrides the out warehouse organization set earlier. A null
                            // config entry leaves that default in place.
                            i.setAmountAttribution(one.getCostBelongOrgName());
                        }
                    }
                }
            });
        }
        // Runs on the final list only, after every page has been read and attribution applied.
        this.buildLogisticsReportArea(finLogisticsReportEos);
        return finLogisticsReportEos;
    }

}
