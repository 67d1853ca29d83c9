package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.finance.api.dto.response.ApportionmentConfigExtRespDto;
import com.brasanor.finance.api.dto.response.ApportionmentOrganizationRespDto;
import com.brasanor.finance.api.query.IApportionmentConfigQueryApi;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.constant.enums.BusinessTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderRespDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.biz.utils.GeoAddressInfo;
import com.brasanor.tcbj.biz.utils.LbsUtil;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.das.PcpRegionDas;
import com.brasanor.tcbj.dao.das.ShipmentEnterpriseDas;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.CsWarehouseAddressEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.FeeAttributionConfigEo;
import com.brasanor.tcbj.dao.eo.InventorySupplierEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;
import com.brasanor.tcbj.dao.eo.PcpRegionEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.eo.ShipmentEnterpriseEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.vo.ExpressCostQueryPo;
import com.brasanor.tcbj.dao.vo.OrderInfoVo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.base.ContactDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Sets;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportDomain;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryFeeFilterConfigMatchResultDto;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryFeeFilterConfigService;
import com.yunxi.dg.base.commons.enums.YesNoEnum;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * Builds express cost detail rows from the daily delivery report, enriching each row with address,
 * contract, organization and billing-flag data.
 */
@Service
public class ExpressCostDetailServiceImpl implements IExpressCostDetailService {

    private static final Logger log = LoggerFactory.getLogger(ExpressCostDetailServiceImpl.class);

    @Resource
    private ShipmentEnterpriseDas shipmentEnterpriseDas;

    @Resource
    private PcpRegionDas regionDas;

    @Resource
    private LbsUtil lbsUtil;

    @Resource
    private LogicWarehouseDas logicWarehouseDas;

    @Resource
    private IDailyDeliveryReportDomain dailyDeliveryReportDomain;

    @Resource
    private IDailyDeliveryFeeFilterConfigService dailyDeliveryFeeFilterConfigService;

    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

    /**
     * These business-type lists decide which related orders are looked up for a report row and
     * which enrichment branch the row takes.
     */
    private static List<String> saleOrderBusinessType = Lists.newArrayList();
    private static List<String> transferOrderBusinessType = Lists.newArrayList();
    private static List<String> refundOrderBusinessType = Lists.newArrayList();
    private static List<String> YYJ_BUSINESS_TYPE = Lists.newArrayList();

    @Resource
    private IApportionmentConfigQueryApi apportionmentConfigQueryApi;

    /**
     * Pages through daily delivery report rows in the requested shipping-time window and returns
     * one detail row per row that has a physical warehouse. Rows from earlier pages stay in the
     * result, and paging stops only on the first empty page. Values keyed by linkDailyReportId in
     * pastDetailEoList replace the generated ones for matching rows.
     */
    private List<ExpressCostDetailEo> queryExpressCostDetailListNew(LogisticStatisticReqDto queryDto, List<ExpressCostDetailEo> pastDetailEoList) {
        // 快递分摊基础配置
        ApportionmentConfigExtRespDto config = RestResponseHelper.extractData(apportionmentConfigQueryApi.queryByCostModuleCode(DailyDeliveryFeeModuleEnum.EXPRESS_DELIVERY.getCode()));
        // Missing config fails the whole run; an empty organization list only makes every row
        // non-apportioned.
        AssertUtil.assertNotNull(config, "快递分摊基础配置不存在");
        List<ApportionmentOrganizationRespDto> organizationList = Optional.ofNullable(config.getOrganizationList()).orElse(Lists.newArrayList());
        // With duplicate organization codes the later entry wins; only key presence is used below.
        Map<String, ApportionmentOrganizationRespDto> configOrganizationMap = organizationList.stream().collect(Collectors.toMap(ApportionmentOrganizationRespDto::getOrganizationCode, Function.identity(), (k1, k2) -> k2));

        List<ExpressCostDetailEo> list = Lists.newArrayList();

        log.info("快递费用报表单据查询：{}", JSON.toJSONString(queryDto));
        // Both ends of the time range are required because they become the shipping-time bounds of
        // the report query.
        AssertUtil.isFalse((ObjectUtil.isEmpty(queryDto.getStartTime()) || ObjectUtil.isEmpty(queryDto.getEndTime())), "时间范围不能为空");

        // A null past list gives an empty map. On duplicate report ids the first past row wins.
        Map<Long, ExpressCostDetailEo> pastDetailEoMap = Optional.ofNullable(pastDetailEoList).map(m -> pastDetailEoList.stream().collect(Collectors.toMap(ExpressCostDetailEo::getLinkDailyReportId, Function.identity(),
                        (k1, k2) -> k1)))
                .orElse(new HashMap<>());

        DailyDeliveryReportDto queryReportDto = new DailyDeliveryReportDto();
        queryReportDto.setOrderShippingTimeStart(DateTimeUtils.parseDateTime(queryDto.getStartTime()));
        queryReportDto.setOrderShippingTimeEnd(DateTimeUtils.parseDateTime(queryDto.getEndTime()));
        if (StringUtils.isNotBlank(queryDto.getShippingType())) {
            queryReportDto.setTransportStyleCode(queryDto.getShippingType());
        }
        if (StringUtils.isNotBlank(queryDto.getShippingCompanyCode())) {
            queryReportDto.setShippingCompany(queryDto.getShippingCompanyCode());
        }
        if (StringUtils.isNotBlank(queryDto.getRelevanceNo())) {
            queryReportDto.setRelevanceNo(queryDto.getRelevanceNo());
        }
        // 出库单号
        if (StringUtils.isNotBlank(queryDto.getDocumentNo())) {
            queryReportDto.setOutResultNo(queryDto.getDocumentNo());
        }

        if (CollectionUtils.isNotEmpty(queryDto.getDocumentNos())) {
            queryReportDto.setOutResultNoList(queryDto.getDocumentNos());
        }

        queryReportDto.setGenerateOrderNo(queryDto.getGenerateOrderNo());

        queryReportDto.setGenerateOrderNoList(queryDto.getGenerateOrderNoList());

        log.info("获取快递商");
        // Only enterprises of type 2 are read. Their codes restrict the report query and also feed
        // the claim check below.
        List<ShipmentEnterpriseEo> shipmentList = shipmentEnterpriseDas.filter().eq("shipment_enterprise_type", 2).list();
        Map<String, ShipmentEnterpriseEo> shipmentListMap = Optional.ofNullable(shipmentList).map(m -> m.stream().collect(
                        Collectors.toMap(ShipmentEnterpriseEo::getShipmentEnterpriseCode, Function.identity(), (v1, v2) -> v1)))
                .orElse(new HashMap<>());
        // When no enterprise of type 2 exists, no company restriction is set, so the query is not
        // narrowed by company.
        if (CollectionUtil.isNotEmpty(shipmentList)) {
            queryReportDto.setShippingCompanyList(shipmentList.stream().map(ShipmentEnterpriseEo::getShipmentEnterpriseCode).collect(Collectors.toList()));
        }

        // 分页
        int startNum = 1;
        // Pages hold 5000 report rows; each page's related lookups are batched over that page
        // only.
        int queryNum = 5000;
        queryReportDto.setPageNum(startNum);
        queryReportDto.setPageSize(queryNum);
        while (true) {
            log.info("queryExpressCostDetailList单据查询每日发货报表入参：{}", JSON.toJSONString(queryReportDto));
            PageInfo<DailyDeliveryReportDto> respDtoPageInfo = dailyDeliveryReportDomain.queryMainOrder(queryReportDto);
            List<DailyDeliveryReportDto> eoList = respDtoPageInfo.getList();
            if (CollectionUtil.isEmpty(eoList)) {
                log.info("无数据");
                this.buildExpressCostArea(list);
                return list;
            }
            log.info("queryExpressCostDetailList结果单数据：{}", JSON.toJSONString(eoList));

            Set<String> logicCodes = Sets.newHashSet();
            Set<String> inPhysicsWarehouseCodes = Sets.newHashSet();
            Set<String> orderNos = Sets.newHashSet();
            Set<String> procurementOrderNos = Sets.newHashSet();
            Set<String> saleOrderNos = Sets.newHashSet();
            Set<String> otherOrderNos = Sets.newHashSet();
            Set<String> refundOrderNos = Sets.newHashSet();

            Set<String> outCodes = Sets.newHashSet();
            Set<String> inCodes = Sets.newHashSet();
            Set<String> peOrderNos = Sets.newHashSet();
            Set<String> preOrderNos = Sets.newHashSet();
            List<ExpressCostQueryPo> queryList = Lists.newArrayList();
            eoList.forEach(i -> {
                logicCodes.add(i.getInLogicWarehouseCode());
                logicCodes.add(i.getLogicWarehouseCode());
                if (StringUtils.isNotBlank(i.getInPhysicalWarehouseCode())) {
                    inPhysicsWarehouseCodes.add(i.getInPhysicalWarehouseCode());
                }

                if (transferOrderBusinessType.contains(i.getBusinessType())) {
                    orderNos.add(i.getRelevanceNo());
                }
                if (refundOrderBusinessType.contains(i.getBusinessType())) {
                    procurementOrderNos.add(i.getRelevanceNo());
                }
                if (saleOrderBusinessType.contains(i.getBusinessType())) {
                    // 销售订单的单据
                    saleOrderNos.add(i.getRelevanceNo());
                }
                if (Objects.equals(i.getBusinessType(), CsPcpBusinessTypeEnum.OTHER_OUT.getCode())) {
                    otherOrderNos.add(i.getRelevanceNo());
                }

                if (refundOrderBusinessType.contains(i.getBusinessType())) {
                    refundOrderNos.add(i.getRelevanceNo());
                }

                peOrderNos.add(i.getPreOrderNo());
                preOrderNos.add(i.getPreOrderNo());
                // A row is quoted only when shipping time, physical warehouse, shipping company
                // and transport style are all present. This is the same condition used when the
                // contract key is matched below.
                if (i.getOrderShippingTime() != null && StringUtils.isNotBlank(i.getPhysicalWarehouseCode()) && StringUtils.isNotBlank(i.getShippingCompany()) && StringUtils.isNotBlank(i.getTransportStyleCode())) {
                    ExpressCostQueryPo reqDto = new ExpressCostQueryPo();
                    reqDto.setWhCode(i.getPhysicalWarehouseCode());
                    reqDto.setLogisticCompany(i.getShippingCompany());
                    reqDto.setTransportType(i.getTransportStyleCode());
                    reqDto.setOutWarehouseTime(i.getOrderShippingTime());
                    queryList.add(reqDto);
                }
            });
            log.info("queryList数据：{}", JSON.toJSONString(queryList));
            // 查询物理仓地址
            Map<String, CsWarehouseAddressEo> whAddressMap = this.queryWarehouseAddress(new ArrayList<>(inPhysicsWarehouseCodes));
            Map<String, CsTransferOrderEo> transferOrderMap = queryTransferOrder(orderNos);
            Map<String, InventorySupplierEo> supplierEoMap = asyncQueryPlannedOrderSupplier(procurementOrderNos);
            Map<String, SaleOrderEo> saleOrderEoMap = asyncQuerySaleOrder(saleOrderNos);
            Map<String, OutPlannedOrderEo> saleRefundEoMap = asyncQuerySaleRefundOrder(refundOrderNos);
            Map<String, CsOtherStorageOrderEo> otherOrderMap = asyncQueryOtherOrder(otherOrderNos);
            List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDas.filter().in("warehouse_code", new ArrayList<>(logicCodes)).list(logicCodes.size());
            Map<String, LogicWarehouseEo> whMap = logicWarehouseEos.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
            Map<String, OutNoticeOrderRespDto> outNoticeOrderRespDtoMap = asyncQueryOutNoticeOrder(preOrderNos);
            //报价管理的快递费用模式
            Map<String, ExpressCostContractEo> recordMap = this.asyncQueryExpressCostModes(queryList);
            log.info("异步查下合同数据：{}", ObjectUtils.isEmpty(recordMap) ? "无数据" : JSON.toJSONString(recordMap));
            Map<String, OrderInfoVo> orderInfoVoMap = asyncQueryOrderInfo(preOrderNos);
            Map<String, AdjustmentInventoryEo> adjustmentInventoryEoMap = asyncQueryAdjustmentInventory(orderNos);
            List<DailyDeliveryFeeFilterExtConfigRespDto> outFilter = dailyDeliveryFeeFilterExtConfigService.queryModuleCode(DailyDeliveryFeeModuleEnum.EXPRESS_DELIVERY.getCode());
            log.info("剔除计费配置过滤：{}", JSON.toJSONString(outFilter));
            for (DailyDeliveryReportDto respDto : eoList) {
                log.info("遍历明细单据，处理单据：{}", JSON.toJSONString(respDto));
                ExpressCostDetailEo reportEo = new ExpressCostDetailEo();
                // For merged WMS orders the merged document number is kept. The child-order lookup
                // further down then overrides the EAS number, business code, outbound code and
                // notice number.
                if (StringUtils.isNotBlank(respDto.getWmsOrderType()) && respDto.getWmsOrderType().equals("合单生成")) {
                    reportEo.setWmsMergeDocumentNo(respDto.getWmsMergeDocumentNo());
                }
                // 快递单号
                reportEo.setExpressNo(respDto.getTransportNo());
                // 托运单号
                reportEo.setConsignmentNo(respDto.getConsignmentNo());
                // 是否异常
                reportEo.setAbnormal(0);
                // 原始账单
                reportEo.setBillType(LogisticDocumentTypeEnum.ORIGINAL.getCode());
                // 出库时间
                reportEo.setOutboundTime(respDto.getOrderShippingTime());

                // 出库单号
                reportEo.setOutboundCode(respDto.getOutResultNo());

                // WMS出库单号
                reportEo.setWmsOutboundCode(respDto.getDocumentNo());

                // 业务单号
                reportEo.setBusinessCode(respDto.getRelevanceNo());
                // 物理仓名称
                reportEo.setWarehouseName(respDto.getPhysicalWarehouse());
                // 物理仓编码
                reportEo.setWarehouseCode(respDto.getPhysicalWarehouseCode());
                // 物流公司名称
                reportEo.setLogisticCompany(respDto.getShippingCompanyName());
                // 物流公司编码
                reportEo.setLogisticCode(respDto.getShippingCompany());
                // 承运方式
                reportEo.setTransportType(respDto.getTransportStyle());
                // 业务类型
                reportEo.setBusinessType(respDto.getBusinessType());
                // 入库逻辑仓名称
                reportEo.setInWarehouseName(respDto.getInLogicWarehouse());
                // 入库逻辑仓编码
                reportEo.setInWarehouseCode(respDto.getInLogicWarehouseCode());
                // 记账月
                reportEo.setBookkeepingMonth(DateTimeUtils.formatDate(respDto.getOrderShippingTime(), "yyyy-MM"));
                // 件数
                reportEo.setPieceNum(respDto.getTotalCartons().longValue());

                // 关联单号
                reportEo.setRelevanceNo(respDto.getRelevanceNo());
                // 收货人
                reportEo.setConsignee(respDto.getReceivingPerson());

                // 收货人电话
                reportEo.setPhone(respDto.getReceivingPersonPhone());

                reportEo.setCustomerName(respDto.getReceivingCustomer());
                reportEo.setEasNo(respDto.getEasOrderNo());

                reportEo.setLinkDailyReportId(respDto.getId());
                // This full timestamp is the default billing date. Sale, other, refund and
                // transfer orders replace it with a date-only value from their own order.
                reportEo.setBillingDate(DateUtil.getDateFormat(respDto.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                reportEo.setE3No(respDto.getE3No());
                reportEo.setOutNoticeNo(respDto.getOutNoticeNo());
                reportEo.setBeginDeliverProvince(respDto.getStartProvince());
                reportEo.setBeginDeliverCityCode(respDto.getStartProvinceCode());

                reportEo.setBeginDeliverCity(respDto.getStartCity());
                reportEo.setBeginDeliverCityCode(respDto.getStartCityCode());

                reportEo.setMasterOrder(respDto.getMasterOrder());
                reportEo.setShopCode(respDto.getShopCode());
                reportEo.setShopName(respDto.getShopName());

                // 是否重复 默认不重复
                reportEo.setIfRepeat(0);
                //计费 默认计费
                reportEo.setBillingFeeFlag(YesNoEnum.YES.getValue());

                // 申请主体
                reportEo.setBillingOrgCode(respDto.getBelongOrgCode());
                reportEo.setBillingOrgName(respDto.getBelongOrgName());

                /* 是否参与分摊 */
                if (StrUtil.isNotBlank(reportEo.getBillingOrgCode())
                        && !ShareApportionRuleSupport.shouldSkipApportionForOtherOut(
                        reportEo.getBusinessType(),
                        reportEo.getBillingOrgCode())) {
                    reportEo.setIfApportion(configOrganizationMap.containsKey(reportEo.getBillingOrgCode()) ? 1 : 0);
                }

                // Any logistics-number repeat id marks the row as a repeat; the default is 0.
                if (ObjectUtil.isNotEmpty(respDto.getLogisticsOrderNoRepeatId())) {
                    reportEo.setIfRepeat(1);
                }
                reportEo.setEasNo(respDto.getEasOrderNo());
                if (StringUtils.isNotBlank(respDto.getWmsOrderType()) && respDto.getWmsOrderType().equals("合单生成") && StringUtils.isNotBlank(respDto.getWmsMergeDocumentNo())) {
                    log.info("查询合单生成对应的子单的eas单号：{}", respDto.getWmsMergeDocumentNo());
                    DailyDeliveryReportDto reportDto = dailyDeliveryReportDomain.queryChildOrders(respDto.getWmsMergeDocumentNo());
                    if (ObjectUtil.isNotEmpty(reportDto)) {
                        reportEo.setEasNo(reportDto.getEasOrderNo());
                        // 业务单号
                        reportEo.setBusinessCode(reportDto.getRelevanceNo());
                        reportEo.setOutboundCode(reportDto.getOutResultNo());
                        // 出库通知单号
                        reportEo.setOutNoticeNo(reportDto.getOutNoticeNo());
                    }
                }

                if (YYJ_BUSINESS_TYPE.contains(respDto.getBusinessType())) {
                    reportEo.setNutritionistOrder(true);
                }

                // The address comes from order info keyed by pre-order number first. Only when
                // that is absent is the report's receiving address used.
                if (orderInfoVoMap != null && orderInfoVoMap.containsKey(respDto.getPreOrderNo())) {
                    OrderInfoVo orderInfoVo = orderInfoVoMap.get(respDto.getPreOrderNo());
                    reportEo.setProvince(orderInfoVo.getProvince());
                    reportEo.setCity(orderInfoVo.getCity());
                    reportEo.setArea(orderInfoVo.getArea());
                    reportEo.setAddress(orderInfoVo.getDetailAddress());
                } else {
                    // 无订单信息时取发货报表的收货地址
                    if (StringUtils.isNotBlank(respDto.getReceivingAddress())
                            || StringUtils.isNotBlank(respDto.getReceivingAddressProvince())
                            || StringUtils.isNotBlank(respDto.getReceivingAddressCityCode())
                            || StringUtils.isNotBlank(respDto.getReceivingAddressDistrict())) {

                        reportEo.setProvince(respDto.getReceivingAddressProvince());
                        reportEo.setCity(respDto.getReceivingAddressCity());
                        reportEo.setArea(respDto.getReceivingAddressDistrict());
                        reportEo.setAddress(respDto.getReceivingAddress());
                    }
                }

                // The location is always taken from geocoding. Province, city and area are filled
                // from it only where they are still blank.
                if (StringUtils.isNotEmpty(reportEo.getAddress())) {
                    GeoAddressInfo geoAddress = lbsUtil.getGeoAddressCache(reportEo.getAddress());
                    log.info("获取经纬度信息：{}", JSON.toJSONString(geoAddress));
                    reportEo.setLngLat(geoAddress.getLocation());
                    // 判断省市区是否为空
                    if (StringUtils.isBlank(reportEo.getProvince())) {
                        reportEo.setProvince(geoAddress.getProvince());
                    }
                    if (StringUtils.isBlank(reportEo.getCity())) {
                        reportEo.setCity(geoAddress.getCity());
                    }
                    if (StringUtils.isBlank(reportEo.getArea())) {
                        reportEo.setArea(geoAddress.getDistrict());
                    }
                }

                // A blank province is flagged abnormal. Otherwise every "市" is removed, for
                // example "上海市" becomes "上海".
                if (StringUtils.isBlank(reportEo.getProvince())) {
                    reportEo.setAbnormal(1);
                    this.setAbnormalCauses(reportEo, "省份为空");
                } else if (reportEo.getProvince().contains("市")) {
                    reportEo.setProvince(reportEo.getProvince().replace("市", ""));
                }


                // City level is looked up only when area is blank. It takes the first region whose
                // name starts with the city and whose parent name starts with the province.
                if (StringUtils.isNotBlank(reportEo.getProvince()) && StringUtils.isNotBlank(reportEo.getCity()) && StringUtils.isBlank(reportEo.getArea())) {
                    PcpRegionEo one = regionDas.filter().likeRight("name", reportEo.getCity()).likeRight("parent_name", reportEo.getProvince()).last("limit 1").one();
                    if (one != null) {
                        reportEo.setCityLevel(one.getCityLevel());
                    }
                }


                if (StringUtils.isBlank(reportEo.getProvince()) && StringUtils.isBlank(reportEo.getCity()) && StringUtils.isBlank(reportEo.getArea()) && StringUtils.isBlank(reportEo.getAddress())) {
                    reportEo.setAbnormal(1);
                    this.setAbnormalCauses(reportEo, "地址信息为空");
                }
                // 物理仓为空的数据不生成明细
                if (StringUtils.isBlank(respDto.getPhysicalWarehouseCode())) {
                    log.info("该数据物理仓为空:{}", JSON.toJSONString(respDto));
                    continue;
                }
                if (respDto.getOrderShippingTime() != null && StringUtils.isNotBlank(respDto.getPhysicalWarehouseCode()) && StringUtils.isNotBlank(respDto.getShippingCompany()) && StringUtils.isNotBlank(respDto.getTransportStyleCode())) {

                    // Parts are joined with no separator. For example "WH01" + "SF" + "1" gives
                    // "WH01SF1", so different splits of the same characters produce the same key.
                    String key = String.format("%s%s%s", respDto.getPhysicalWarehouseCode(), respDto.getShippingCompany(), respDto.getTransportStyleCode());
                    log.info("匹配快递模版key：{}，{}", respDto.getDocumentNo(), key);
                    ExpressCostContractEo eo = recordMap.get(key);
                    log.info("快递模板====={}", JSON.toJSONString(eo));
                    // A match requires a contract with an id. Its logistic company name then
                    // replaces the one from the report.
                    if (null != eo && null != eo.getId()) {
                        log.info("模版数据：{}，{}", respDto.getDocumentNo(), JSON.toJSONString(eo));
                        reportEo.setChargeMode(eo.getChargeMode());
                        reportEo.setContractId(eo.getId());
                        reportEo.setExpressCostContractEo(eo);
                        reportEo.setLogisticCompany(eo.getLogisticCompany());
                    } else {
                        reportEo.setAbnormal(1);
                        // Without a valid contract, -1 is written into every price field to mark
                        // the fee as not computable.
                        reportEo.setFirstPrice(new BigDecimal("-1"));
                        reportEo.setContinuedOne(new BigDecimal("-1"));
                        reportEo.setContinuedTwo(new BigDecimal("-1"));
                        reportEo.setContinuedThree(new BigDecimal("-1"));
                        reportEo.setContinuedFour(new BigDecimal("-1"));
                        reportEo.setContinuedFreight(new BigDecimal("-1"));
                        reportEo.setTotalFreight(new BigDecimal("-1"));
                        //如果服务匹配到的模版不在有效期内 异常原因
                        this.setAbnormalCauses(reportEo, "模板已过期或未匹配到有效的快递费用模板");
                    }
                } else {
                    // 记录缺失的必填项
                    if (respDto.getOrderShippingTime() == null) {
                        this.setAbnormalCauses(reportEo, "出库时间为空");
                    }
                    if (StringUtils.isBlank(respDto.getPhysicalWarehouseCode())) {
                        this.setAbnormalCauses(reportEo, "出库物理仓为空");
                    }
                    if (StringUtils.isBlank(respDto.getShippingCompany())) {
                        this.setAbnormalCauses(reportEo, "物流公司编码为空");
                    }
                    if (StringUtils.isBlank(respDto.getTransportStyleCode())) {
                        this.setAbnormalCauses(reportEo, "承运方式为空");
                    }
                    // Any missing quoting field marks the row abnormal. Each missing field adds
                    // its own cause.
                    reportEo.setAbnormal(1);
                }
                reportEo.setVolume(respDto.getTotalVolume());

                reportEo.setWeight(respDto.getTotalWeight());

                // 设置出库逻辑仓
                if (StringUtils.isNotEmpty(respDto.getLogicWarehouse())) {
                    reportEo.setOutWarehouseName(respDto.getLogicWarehouse());
                }
                if (StringUtils.isNotEmpty(respDto.getLogicWarehouseCode())) {
                    reportEo.setOutWarehouseCode(respDto.getLogicWarehouseCode());
                }

                //运费承担组织
                if (StringUtils.isNotBlank(respDto.getLogicWarehouseCode()) && whMap != null && whMap.containsKey(respDto.getLogicWarehouseCode())) {
                    LogicWarehouseEo logicWarehouseEo = whMap.get(respDto.getLogicWarehouseCode());
                    reportEo.setOutOrg(logicWarehouseEo.getOrganizationName());
                    reportEo.setInOrg(logicWarehouseEo.getOrganizationName());
                    if (logicWarehouseEo.getOrganizationId() != null) {
                        reportEo.setInOrgCode(logicWarehouseEo.getOrganizationId().toString());
                    }
                    reportEo.setFreightOrg(logicWarehouseEo.getOrganizationName());
                }
                // 销售单处理
                if (saleOrderBusinessType.contains(reportEo.getBusinessType())) {
                    if (saleOrderEoMap.containsKey(respDto.getRelevanceNo())) {
                        SaleOrderEo saleOrderEo = saleOrderEoMap.get(respDto.getRelevanceNo());
                        String remark = saleOrderEo.getSellerRemark();
                        reportEo.setRemark(remark);
                        reportEo.setBillingDate(DateTimeUtils.formatDate(saleOrderEo.getSaleCreateTime(), "yyyy-MM-dd"));
                        reportEo.setCustomerName(saleOrderEo.getCustomerName());
                    }
                    // 获取收货信息
                    OutNoticeOrderRespDto orderRespDto = outNoticeOrderRespDtoMap.get(respDto.getPreOrderNo());
                    if (orderRespDto != null) {
                        ContactDto dto = JSONObject.parseObject(orderRespDto.getExtension(), ContactDto.class);
                    }
                }

                // An other-in/out row with no matching other-storage order is flagged abnormal.
                if (BusinessTypeEnum.OTHER_OUT.getCode().equals(respDto.getBusinessType()) || BusinessTypeEnum.OTHER_IN.getCode().equals(respDto.getBusinessType())) {
                    CsOtherStorageOrderEo otherStorageOrderEo = otherOrderMap.get(respDto.getRelevanceNo());
                    if (otherStorageOrderEo != null) {
                        String remark = otherStorageOrderEo.getRemark();
                        // The message is used as the remark only when the remark is blank.
                        if (StringUtils.isBlank(remark)) {
                            remark = otherStorageOrderEo.getMessage();
                        }
                        reportEo.setRemark(remark);
                        reportEo.setBillingDate(DateTimeUtils.formatDate(otherStorageOrderEo.getCreateTime(), "yyyy-MM-dd"));
                        reportEo.setCustomerName(otherStorageOrderEo.getCustomerName());
                    } else {
                        this.setAbnormalCauses(reportEo, "收货地址为空");
                        reportEo.setAbnormal(1);
                    }
                }
                //退货单据处理
                if (refundOrderBusinessType.contains(respDto.getBusinessType())) {
                    if (saleRefundEoMap.containsKey(respDto.getRelevanceNo())) {
                        OutPlannedOrderEo outPlannedOrderEo = saleRefundEoMap.get(respDto.getRelevanceNo());
                        String remark = outPlannedOrderEo.getRemark();
                        reportEo.setRemark(remark);
                        reportEo.setBillingDate(DateTimeUtils.formatDate(outPlannedOrderEo.getCreateTime(), "yyyy-MM-dd"));
                        InventorySupplierEo eo = supplierEoMap.get(respDto.getRelevanceNo());
                    }
                }
                // 调拨单处理
                if (transferOrderBusinessType.contains(respDto.getBusinessType())) {
                    // 调拨单数据处理
                    if (transferOrderMap.containsKey(respDto.getRelevanceNo())) {
                        if (whAddressMap.containsKey(respDto.getInPhysicalWarehouseCode())) {
                            CsWarehouseAddressEo eo = whAddressMap.get(respDto.getInPhysicalWarehouseCode());
                        }

                        CsTransferOrderEo transferOrderEo = transferOrderMap.get(respDto.getRelevanceNo());
                        // 调拨单增加入库仓
                        reportEo.setInWarehouseName(transferOrderEo.getInLogicWarehouseName());
                        reportEo.setInWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
                        // 调拨单出入库组织
                        reportEo.setInOrg(transferOrderEo.getInOrganization());
                        if (transferOrderEo.getInOrganizationId() != null) {
                            reportEo.setInOrgCode(transferOrderEo.getInOrganizationId().toString());
                        }
                        // 出入物理仓不同的调拨单
                        if (!Objects.equals(transferOrderEo.getOutPhysicsWarehouseCode(), transferOrderEo.getInPhysicsWarehouseCode())) {

                            String remark = transferOrderEo.getRemark();
                            reportEo.setBillingDate(DateTimeUtils.formatDate(transferOrderEo.getCreateTime(), "yyyy-MM-dd"));

                            if (orderInfoVoMap != null && orderInfoVoMap.containsKey(respDto.getPreOrderNo())) {
                                OrderInfoVo orderInfoVo = orderInfoVoMap.get(respDto.getPreOrderNo());
                                reportEo.setEasNo(orderInfoVo.getEasNo());
                                reportEo.setCustomerName(orderInfoVo.getCustomerName());
                            }

                            // This runs after the order-info EAS number is set, so it takes
                            // precedence. For EAS-sourced orders the adjustment's external order
                            // number is used when one exists. Other sources use the transfer's
                            // pre-order number.
                            if (Objects.equals(transferOrderEo.getSourceSystem(), "EAS")) {
                                if (adjustmentInventoryEoMap.containsKey(transferOrderEo.getTransferOrderNo())) {
                                    String externalOrderNo = adjustmentInventoryEoMap.get(transferOrderEo.getTransferOrderNo()).getExternalOrderNo();
                                    reportEo.setEasNo(externalOrderNo);
                                }
                            } else {
                                reportEo.setEasNo(transferOrderEo.getPreOrderNo());
                            }
                            reportEo.setRemark(remark);
                        }
                    }
                }

                // The fee filter service is consulted only while the billing flag is still unset.
                // Its rejection reason is recorded as the no-bill cause.
                if (StringUtils.isNotBlank(reportEo.getBusinessType()) && StringUtils.isNotBlank(reportEo.getWarehouseCode()) && reportEo.getBillingFeeFlag() == null) {
                    DailyDeliveryReportDto deliveryReportDto = new DailyDeliveryReportDto();
                    CubeBeanUtils.copyProperties(deliveryReportDto, respDto);
                    DailyDeliveryFeeFilterConfigMatchResultDto filterConfigMatchResultDto = dailyDeliveryFeeFilterConfigService.filterFee(deliveryReportDto, DailyDeliveryFeeModuleEnum.EXPRESS_DELIVERY.getCode(), reportEo.getWarehouseCode(), reportEo.getBusinessType());
                    reportEo.setBillingFeeFlag(filterConfigMatchResultDto.isFilterResult() ? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
                    this.setNoBillReasonCauses(reportEo, filterConfigMatchResultDto.getFilterFalseReason());
                }

                // 索赔不计费
                if (StringUtils.isNotBlank(reportEo.getCustomerName()) && StringUtils.isNotBlank(reportEo.getLogisticCode())
                        && shipmentListMap.containsKey(reportEo.getLogisticCode())
                        && StringUtils.isNotBlank(shipmentListMap.get(reportEo.getLogisticCode()).getCustomerName())) {
                    // Claim customers are stored comma-separated and matched exactly without
                    // trimming. For example "A, B" splits into "A" and " B", so the customer name
                    // "B" does not match.
                    String customerName = shipmentListMap.get(reportEo.getLogisticCode()).getCustomerName();
                    List<String> customerNameList = Arrays.stream(customerName.split(",")).collect(Collectors.toList());
                    if (customerNameList.contains(reportEo.getCustomerName())) {
                        reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                        this.setNoBillReasonCauses(reportEo, "索赔不计费");
                    }
                }

                String warehouseCode = Optional.ofNullable(reportEo.getWarehouseCode()).orElse("");
                String businessType = Optional.ofNullable(reportEo.getBusinessType()).orElse("");
                // Manually maintained values from an earlier detail for the same report row
                // replace the generated ones, including the remark. Freight org and its code are
                // kept only when non-blank.
                if (pastDetailEoMap.containsKey(reportEo.getLinkDailyReportId())) {

                    ExpressCostDetailEo pastDetailEo = pastDetailEoMap.get(reportEo.getLinkDailyReportId());

                    reportEo.setExpressBackRemake(pastDetailEo.getExpressBackRemake());

                    reportEo.setChargedWeight(pastDetailEo.getChargedWeight());

                    reportEo.setVolumeRemark(pastDetailEo.getVolumeRemark());

                    reportEo.setReturnFee(pastDetailEo.getReturnFee());

                    reportEo.setInsureAmount(pastDetailEo.getInsureAmount());

                    reportEo.setPremium(pastDetailEo.getPremium());

                    reportEo.setAdjustmentType(pastDetailEo.getAdjustmentType());

                    reportEo.setAdjustmentAmount(pastDetailEo.getAdjustmentAmount());

                    reportEo.setRemark(pastDetailEo.getRemark());

                    reportEo.setFreightOrg(StringUtils.isNotBlank(pastDetailEo.getFreightOrg()) ? pastDetailEo.getFreightOrg() : reportEo.getFreightOrg());
                    reportEo.setFreightOrgCode(StringUtils.isNotBlank(pastDetailEo.getFreightOrgCode()) ? pastDetailEo.getFreightOrgCode() : reportEo.getFreightOrgCode());

                }
                DailyDeliveryFeeFilterExtConfigReqDto configReqDto = new DailyDeliveryFeeFilterExtConfigReqDto();
                configReqDto.setFilterPhysicalWarehouse(reportEo.getWarehouseCode());
                configReqDto.setFilterLogicWarehouse(reportEo.getOutWarehouseCode());
                configReqDto.setFilterBusinessType(reportEo.getBusinessType());
                configReqDto.setLogisticsCompany(reportEo.getLogisticCompany());
                configReqDto.setTransportStyle(reportEo.getTransportType());
                configReqDto.setFilterInventoryOrg(reportEo.getOutOrg());

                // The exclusion config is checked last. A hit forces billing off even after the
                // checks above.
                boolean filterApplicable = dailyDeliveryFeeFilterExtConfigService.isFilterApplicable(outFilter, configReqDto);
                if (filterApplicable) {
                    log.info("命中剔除计费配置");
                    reportEo.setBillingFeeFlag(0);
                    this.setNoBillReasonCauses(reportEo, "剔除计费配置命中");
                }

                list.add(reportEo);
            }

            // This pass covers every row accumulated so far, not just the current page.
            // Outbound/inbound code pairs from all pages are queried again.
            list.forEach(i -> {
                outCodes.add(i.getOutWarehouseCode());
                inCodes.add(i.getInWarehouseCode());
            });
            Map<String, FeeAttributionConfigEo> feeAttributionConfigEoMap = asyncQueryFeeAttributionConfig(outCodes, inCodes);
            list.forEach(i -> {
                if (StringUtils.isNotBlank(i.getInWarehouseCode()) && StringUtils.isNotBlank(i.getOutWarehouseCode())){
                    // The key joins the outbound and inbound logic warehouse codes with no
                    // separator, for example "L01" + "L02" gives "L01L02". Both codes must be
                    // non-blank.
                    String key1 = String.format("%s%s", i.getOutWarehouseCode(), i.getInWarehouseCode());
                    if (feeAttributionConfigEoMap.containsKey(key1)) {
                        FeeAttributionConfigEo one1 = feeAttributionConfigEoMap.get(key1);
                        if (one1 != null) {
                            // This runs after the past-detail copy, so a configured attribution
                            // org replaces a preserved freight org.
                            i.setFreightOrg(one1.getCostBelongOrgName());
                        }
                    }

                }

            });
            // The next page is requested. The loop exits only through the empty-page return above.
            queryReportDto.setPageNum(queryReportDto.getPageNum() + 1);
        }
    }

}
