package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.finance.api.dto.response.ApportionmentConfigExtRespDto;
import com.brasanor.finance.api.dto.response.ApportionmentOrganizationRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeRuleRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.finance.api.query.IApportionmentConfigQueryApi;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.biz.utils.DateUtil;
import com.brasanor.tcbj.dao.das.ShipmentEnterpriseDas;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;
import com.brasanor.tcbj.dao.eo.PcpRegionEo;
import com.brasanor.tcbj.dao.eo.ShipmentEnterpriseEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryReportDataSourceEnum;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportDomain;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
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

    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;
    @Resource
    private ShipmentEnterpriseDas shipmentEnterpriseDas;
    @Resource
    private IDailyDeliveryReportDomain dailyDeliveryReportDomain;

    @Resource
    private IApportionmentConfigQueryApi apportionmentConfigQueryApi;

    /**
     * Holds the lookups used to bind merge child rows to their master when rows arrive page by
     * page.
     */
    private static class MergeBindingIndex {
        private final Map<String, Long> mergeMasterMap = new HashMap<>();
        private final Set<String> mergeChildOrderSet = new HashSet<>();
    }

    /**
     * Runs in two modes. With a null pageConsumer, every page is collected, then fee attribution,
     * area and merge binding run once on the full list, and that list is returned. Otherwise each
     * page is finished and passed to the consumer, and the method returns an empty list.
     */
    private List<FinLogisticsReportDto> buildLogisticStatisticDataForDailyDeliveryReport(
            LogisticStatisticReqDto logisticStatisticReqDto,
            Consumer<List<FinLogisticsReportDto>> pageConsumer) {
        logger.info("构建物流费用明细报表数据，来源每日发货报表：{}", JSON.toJSONString(logisticStatisticReqDto));
        // A missing start or end time returns an empty list, and no remote lookup is made.
        if (ObjectUtils.isEmpty(logisticStatisticReqDto.getStartTime()) ||
                ObjectUtils.isEmpty(logisticStatisticReqDto.getEndTime())) {
            logger.info("请求参数有误，开始/结束时间不能为空");
            return new ArrayList<>();
        }
        // 获取物流商集合
        logger.info("selectOutResultOrder查询物流商");
        Map<String, ShipmentEnterpriseEo> shipmentMap = Maps.newHashMap();
        // Only enterprises of type 1 are loaded, and at most 1000 of them. These same codes bound
        // the report query below.
        List<ShipmentEnterpriseEo> shipmentList = shipmentEnterpriseDas.filter().eq(
                "shipment_enterprise_type", 1).list(1000);
        if(CollectionUtil.isNotEmpty(shipmentList)){
            // If enterprise codes are duplicated, the first one read wins.
            shipmentMap = shipmentList.stream()
                    .collect(Collectors.toMap(ShipmentEnterpriseEo::getShipmentEnterpriseCode, Function.identity(), (k1, k2) -> k1));
        }
        //获取城市等级信息
        Map<String, PcpRegionEo> cityLevelMap = asyncCityLevel();
        logger.info("获取城市等级信息，数量={}", cityLevelMap.size());
        //获取物流费用模版
        Map<String, List<LogisticsRecordEo>> logisticsTemplateMap = asyncLogisticsTemplateList();
        logger.info("获取物流费用模版信息，分组数量={}", logisticsTemplateMap.size());
        //获取油价浮动规则
        List<OilChangeRuleRespDto> oilChangeRuleList =
                asyncOilChangeRuleList();
        logger.info("获取油价浮动规则，数量={}", oilChangeRuleList.size());
        // 获取联动油价
        Map<String, OilLinkQueryRespDto> oilLinkMap = asyncOilLink(logisticStatisticReqDto.getStartTime(),
                logisticStatisticReqDto.getEndTime());
        logger.info("获取联动油价，数量={}", oilLinkMap.size());
        // 查询物流免除费用配置
        List<DailyDeliveryFeeFilterExtConfigRespDto> outFilter = dailyDeliveryFeeFilterExtConfigService.queryModuleCode(
                DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode());
        logger.info("物流剔除费用设置：{}", JSON.toJSONString(outFilter));
        // 获取物流分摊配置
        ApportionmentConfigExtRespDto configExtRespDto = RestResponseHelper.extractData(
                apportionmentConfigQueryApi.queryByCostModuleCode(DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode()));
        // This throws before any page is read, so a missing apportionment config fails the whole
        // run rather than individual rows.
        AssertUtil.isFalse(ObjectUtils.isEmpty(configExtRespDto), "找不到物流分摊配置");
        logger.info("物流分摊配置：{}", JSON.toJSONString(configExtRespDto));
        // 查询每日发货报表需计费数据
        DailyDeliveryReportDto reportDto = new DailyDeliveryReportDto();
        reportDto.setRelevanceNo(logisticStatisticReqDto.getRelevanceNo());
        reportDto.setOutNoticeNo(logisticStatisticReqDto.getOutNoticeNo());
        reportDto.setOutResultNo(logisticStatisticReqDto.getOutResultNo());
        reportDto.setGenerateOrderNo(logisticStatisticReqDto.getGenerateOrderNo());
        reportDto.setGenerateOrderNoList(logisticStatisticReqDto.getGenerateOrderNoList());
        reportDto.setOrderShippingTimeStart(DateTimeUtils.parseDateTime(logisticStatisticReqDto.getStartTime()));
        reportDto.setOrderShippingTimeEnd(DateTimeUtils.parseDateTime(logisticStatisticReqDto.getEndTime()));
        reportDto.setShippingCompanyListBase(shipmentList.stream().map(
                ShipmentEnterpriseEo::getShipmentEnterpriseCode).collect(Collectors.toList()));
        reportDto.setShippingCompanyList(CollectionUtils.isNotEmpty(logisticStatisticReqDto.getLogisticCodeList()) ?
                logisticStatisticReqDto.getLogisticCodeList() : reportDto.getShippingCompanyList());
        reportDto.setPhysicalWarehouseCodeList(logisticStatisticReqDto.getWarehouseCodeList());
        reportDto.setTransportStyleList(logisticStatisticReqDto.getTransportTypeList());
        reportDto.setPageNum(1);
        reportDto.setPageSize(1000);
        logger.info("查询需计费信息：{}", JSON.toJSONString(reportDto));
        // The merge index is built only when pages are handed to a consumer, once from the same
        // filters before paging starts. A single page may not hold the master of the children on
        // it. The whole-list path binds merges after every page is loaded, so it needs no index.
        MergeBindingIndex mergeBindingIndex = pageConsumer == null ? null : buildMergeBindingIndex(reportDto);
        List<DailyDeliveryReportDto> dailyDeliveryReportDtoList =
                dailyDeliveryReportDomain.queryLogisticsCostCharge(reportDto).getList();
        List<FinLogisticsReportDto> finLogisticsReportEos = new ArrayList<>();
        // 逐页查询，直到没有数据
        while (CollectionUtil.isNotEmpty(dailyDeliveryReportDtoList) && dailyDeliveryReportDtoList.size() > 0) {
            List<FinLogisticsReportDto> currentPageReportEos = new ArrayList<>(dailyDeliveryReportDtoList.size());
            List<String> scrapTypeOtherOrderList = queryScrapTypeOtherOrder(dailyDeliveryReportDtoList);
            List<String> warehouseList = dailyDeliveryReportDtoList.stream()
                    .map(DailyDeliveryReportDto::getLogicWarehouseCode).collect(
                            Collectors.toList());
            for (DailyDeliveryReportDto respDto : dailyDeliveryReportDtoList) {
                // Type "4" is the merge master. Any other type is treated as a child, which
                // changes which merge document number is copied below.
                boolean isMergeMaster = Objects.equals(respDto.getType(), "4");
                logger.debug("selectOutResultOrder遍历处理单据【{}】，id={}，documentNo={}，outResultNo={}", isMergeMaster ? "主单" : "子单",
                        respDto.getId(),
                        respDto.getDocumentNo(),
                        respDto.getOutResultNo());
                //如果是报废类型的其他出库单，不参与计费
                if (StringUtils.isNotBlank(respDto.getBusinessType()) && respDto.getBusinessType().equals("other_out")
                        && StringUtils.isNotBlank(respDto.getRelevanceNo())) {
                    // Scrap-type other-out rows are dropped entirely rather than kept with a
                    // no-bill flag. They never reach the consumer or the returned list.
                    if (scrapTypeOtherOrderList.contains(respDto.getRelevanceNo())) {
                        logger.info("报废类型的其他出库单不计费");
                        continue;
                    }
                }
                FinLogisticsReportDto reportEo = new FinLogisticsReportDto();
                // 关联每日发货报表
                reportEo.setQuantity(respDto.getTotalQuantity());
                reportEo.setOutboundTime(respDto.getOrderShippingTime());
                // Bookkeeping month comes from the outbound time, while the billing date comes
                // from the order creation time. The two can fall in different months.
                reportEo.setBookkeepingDate(DateTimeUtils.formatDate(reportEo.getOutboundTime(), "yyyy-MM"));
                reportEo.setBillingDate(DateTimeUtils.formatDate(respDto.getOrderCreateTime(), "yyyy-MM-dd"));
                reportEo.setEasNo(respDto.getEasOrderNo());
                reportEo.setTransportNo(respDto.getTransportNo());
                // A master keeps its own WMS merge number. A child takes the number of the merge
                // it joined, so both sides share one value.
                reportEo.setWmsMergeDocumentNo(isMergeMaster ? respDto.getWmsMergeDocumentNo() : respDto.getJoinMergeDocumentNo());
                reportEo.setOutResultCode(respDto.getOutResultNo());
                reportEo.setOutNoticeCode(respDto.getOutNoticeNo());
                reportEo.setWarehouseName(respDto.getPhysicalWarehouse());
                reportEo.setWarehouseCode(respDto.getPhysicalWarehouseCode());
                reportEo.setWarehouseId(respDto.getPhysicalWarehouseCode());
                reportEo.setWmsOutboundCode(respDto.getWmsOrderNo());
                reportEo.setBusinessType(respDto.getBusinessType());
                reportEo.setBusinessCode(respDto.getRelevanceNo());
                reportEo.setLogisticCompanyCode(respDto.getShippingCompany());
                reportEo.setLogisticCompany(respDto.getShippingCompanyName());
                reportEo.setTransportType(respDto.getTransportStyle());
                reportEo.setTransportCode(respDto.getConsignmentNo());
                // 门店
                reportEo.setShopCode(respDto.getShopCode());
                reportEo.setShopName(respDto.getShopName());
                // 总数
                reportEo.setBottle(respDto.getTotalQuantity());
                reportEo.setBox(respDto.getTotalCartons());
                reportEo.setVolume(respDto.getTotalVolume());
                reportEo.setWeight(respDto.getTotalWeight());
                // 计费
                reportEo.setTotalBox(respDto.getBillingCartons());
                reportEo.setTotalVolume(respDto.getBillingVolume());
                reportEo.setTotalWeight(respDto.getBillingWeight());
                // 区域
                reportEo.setProvince(respDto.getReceivingAddressProvince());
                reportEo.setProvinceCode(respDto.getReceivingAddressProvinceCode());
                reportEo.setCity(respDto.getReceivingAddressCity());
                reportEo.setCityCode(respDto.getReceivingAddressCityCode());
                reportEo.setArea(respDto.getReceivingAddressDistrict());
                reportEo.setAreaCode(respDto.getReceivingAddressDistrictCode());
                reportEo.setCustomerName(respDto.getReceivingCustomer());
                // 收货地址/人
                reportEo.setHarvestAddress(respDto.getReceivingAddress());
                reportEo.setHarvestPeople(respDto.getReceivingPerson());
                // 调拨收发货
                reportEo.setWarehouseOut(respDto.getLogicWarehouse());
                reportEo.setWarehouseOutCode(respDto.getLogicWarehouseCode());
                reportEo.setOrganizationOut(respDto.getOutInventoryOrg());
                reportEo.setWarehouseEnter(respDto.getInLogicWarehouse());
                reportEo.setWarehouseEnterCode(respDto.getInLogicWarehouseCode());
                reportEo.setOrganizationEnter(respDto.getInInventoryOrg());
                // 费用归属取每日发货报表的归属组织
                reportEo.setAmountAttribution(respDto.getBelongOrgName());
                reportEo.setCostBelongOrgCode(respDto.getBelongOrgCode());
                reportEo.setCostBelongOrgName(respDto.getBelongOrgName());
                reportEo.setType(respDto.getType());
                reportEo.setLinkDailyReportId(respDto.getId());
                //计费标记
                reportEo.setBillingFeeFlag(respDto.getBillingFeeFlag());
                //初始状态
                reportEo.setStatus(0);
                // 出库编码和主单关联单号
                reportEo.setOutboundCode(respDto.getDocumentNo());
                reportEo.setJoinMergeDocumentNo(respDto.getJoinMergeDocumentNo());
                reportEo.setRemark(respDto.getRemark());
                //分摊标记：否，主体默认不参与分摊
                reportEo.setIfApportion(0);
                // 是否导入且适用物流分摊规则，若是，则设置标记
                if (!DailyDeliveryReportDataSourceEnum.NOT_IMP.getCode().equals(respDto.getDataSource())
                        && !ShareApportionRuleSupport.shouldSkipApportionForOtherOut(reportEo.getBusinessType(),
                        reportEo.getCostBelongOrgCode())
                        && configExtRespDto.getIsShareholdingApportionment() == 1
                        && CollectionUtil.isNotEmpty(configExtRespDto.getOrganizationList())) {
                    List<String> apportionmentOrgCodeList = configExtRespDto.getOrganizationList()
                            .stream()
                            .map(ApportionmentOrganizationRespDto::getOrganizationCode)
                            .collect(Collectors.toList());
                    if (apportionmentOrgCodeList.contains(reportEo.getCostBelongOrgCode())) {
                        reportEo.setIfApportion(1);
                    }
                }
                //设置城市等级：
                if (StringUtils.isNotBlank(reportEo.getCityCode()) && cityLevelMap.containsKey(reportEo.getCityCode())) {
                    reportEo.setCityLevel(cityLevelMap.get(reportEo.getCityCode()).getCityLevel());
                }
                // 查询匹配的物流费用模版
                if (ObjectUtils.isNotEmpty(reportEo.getOutboundTime()) &&
                        StringUtils.isNotBlank(reportEo.getWarehouseCode()) &&
                        StringUtils.isNotBlank(reportEo.getLogisticCompany()) &&
                        StringUtils.isNotBlank(reportEo.getTransportType())) {
                    LogisticRecordQueryRespDto logisticsTemplate = getLogisticsTemplateList(logisticsTemplateMap, reportEo);
                    if (ObjectUtils.isNotEmpty(logisticsTemplate) && ObjectUtils.isNotEmpty(logisticsTemplate.getId())) {
                        logger.debug("匹配物流费用模版信息，templateId={}，chargeMode={}", logisticsTemplate.getId(),
                                logisticsTemplate.getChargeMode());
                        logger.debug("判断所在省 {} 市 {} 区 {} 是否在模板指定范围内", reportEo.getProvince(), reportEo.getCity(),
                                reportEo.getArea());
                        boolean b = true;
                        if (b) {
                            reportEo.setChargeMode(logisticsTemplate.getChargeMode().toString());
                            reportEo.setLogisticsModeId(logisticsTemplate.getId());
                            // 设置匹配物流费用模版信息
                            reportEo.setLogisticsTemplate(logisticsTemplate);
                            reportEo.setLogisticsTemplateId(logisticsTemplate.getId());
                            reportEo.setContractOilPrice(logisticsTemplate.getContractOilPrice());
                        } else {
                            reportEo.setStatus(1);
                            setAbnormalCauses(reportEo, "所匹配到的物流运费模板不存在该指定区域");
                        }
                    } else {
                        reportEo.setStatus(1);
                        setAbnormalCauses(reportEo, "模板已过期或未匹配到有效的物流运费模板");
                    }
                } else {
                    if (reportEo.getOutboundTime() == null) {
                        setAbnormalCauses(reportEo, "出库时间为空");
                    }
                    if (StringUtils.isBlank(reportEo.getWarehouseCode())) {
                        setAbnormalCauses(reportEo, "出库物理仓为空");
                    }
                    if (StringUtils.isBlank(reportEo.getLogisticCompany())) {
                        setAbnormalCauses(reportEo, "物流公司编码为空");
                    }
                    if (StringUtils.isBlank(reportEo.getTransportType())) {
                        setAbnormalCauses(reportEo, "承运方式为空");
                    }
                    reportEo.setStatus(1);
                }
                // The key is the physical warehouse code followed by the year-month of the
                // outbound time. It only matches if asyncOilLink keys its map the same way. The
                // lookup runs even when no template matched.
                String oilLinkKey = reportEo.getWarehouseCode() + DateUtil.formatYM(reportEo.getOutboundTime());
                if (oilLinkMap.containsKey(oilLinkKey)) {
                    reportEo.setOilLinkQueryRespDto(oilLinkMap.get(oilLinkKey));
                    if (ObjectUtils.isNotEmpty(reportEo.getOilLinkQueryRespDto())) {
                        reportEo.setLinkOilPrice(reportEo.getOilLinkQueryRespDto().getAmount());
                    }
                }
                // 匹配油价浮动规则
                matchOilChangeRule(reportEo, oilChangeRuleList);
                //匹配物流商管理客户和单据客户，如果存在相同客户，不需要计费
                ShipmentEnterpriseEo shipmentEnterpriseEo = shipmentMap.get(reportEo.getLogisticCompanyCode());
                if (ObjectUtils.isNotEmpty(shipmentEnterpriseEo) &&
                        StringUtils.isNotBlank(shipmentEnterpriseEo.getCustomerName()) &&
                        ObjectUtils.isNotEmpty(reportEo.getCustomerName())) {
                    // This is a substring match, not equality. A row whose customer name appears
                    // anywhere inside the enterprise's customer name is excluded, for example "AB"
                    // inside "AB Trading".
                    if (shipmentEnterpriseEo.getCustomerName().contains(reportEo.getCustomerName())) {
                        logger.info("物流商管理客户与单据客户一致，不参与计费，{}", respDto.getDocumentNo());
                        // The three no-bill checks are independent. Each one can only lower the
                        // flag to 0 and append its reason, so a row may carry several reasons.
                        reportEo.setBillingFeeFlag(0);
                        setNoBillReasonCauses(reportEo, "客户与物流商有关联关系");
                    }
                }
                //新增物流免除费用计费判断
                DailyDeliveryFeeFilterExtConfigReqDto configReqDto = new DailyDeliveryFeeFilterExtConfigReqDto();
                configReqDto.setFilterPhysicalWarehouse(reportEo.getWarehouseCode());
                configReqDto.setFilterLogicWarehouse(reportEo.getWarehouseOutCode());
                configReqDto.setFilterBusinessType(reportEo.getBusinessType());
                configReqDto.setLogisticsCompany(reportEo.getLogisticCompany());
                configReqDto.setTransportStyle(reportEo.getTransportType());
                configReqDto.setFilterInventoryOrg(reportEo.getOrganizationOut());
                boolean filterApplicable = dailyDeliveryFeeFilterExtConfigService.isFilterApplicable(outFilter, configReqDto);
                if (filterApplicable) {
                    logger.info("剔除计费配置命中，不需要计费");
                    reportEo.setBillingFeeFlag(0);
                    setNoBillReasonCauses(reportEo, "剔除计费配置命中");
                }
                // 出库物理仓和入库物理仓相同，不需要计费
                if (Objects.equals(respDto.getPhysicalWarehouseCode(), respDto.getInPhysicalWarehouseCode())) {
                    logger.info("出库物理仓和入库物理仓相同，不需要计费");
                    reportEo.setBillingFeeFlag(0);
                    setNoBillReasonCauses(reportEo, "出库物理仓和入库物理仓相同");
                }
                currentPageReportEos.add(reportEo);
            }
            // In consumer mode each page gets fee attribution, area and merge binding before it is
            // handed over. The list mode defers these steps until all pages are loaded.
            if (CollectionUtils.isNotEmpty(currentPageReportEos)) {
                if (pageConsumer == null) {
                    finLogisticsReportEos.addAll(currentPageReportEos);
                } else {
                    buildFeeAttributionForLogisticsReport(currentPageReportEos);
                    buildLogisticsReportArea(currentPageReportEos);
                    mergeChildBindingMaster(currentPageReportEos, mergeBindingIndex);
                    pageConsumer.accept(currentPageReportEos);
                }
            }
            logger.info("查询下一页数据");
            reportDto.setPageNum(reportDto.getPageNum() + 1);
            dailyDeliveryReportDtoList = dailyDeliveryReportDomain.queryLogisticsCostCharge(reportDto).getList();
        }
        // In consumer mode the rows were already handed out page by page, so nothing is returned
        // here.
        if (pageConsumer != null) {
            return new ArrayList<>();
        }
        if (CollectionUtils.isEmpty(finLogisticsReportEos)) {
            return finLogisticsReportEos;
        }
        // 构建费用归属和省市区信息
        buildFeeAttributionForLogisticsReport(finLogisticsReportEos);
        buildLogisticsReportArea(finLogisticsReportEos);
        // This uses the overload without an index, because the full list is in hand here.
        mergeChildBindingMaster(finLogisticsReportEos);
        return finLogisticsReportEos;
    }
}
