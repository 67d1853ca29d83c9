package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.finance.api.dto.response.ApportionmentConfigExtRespDto;
import com.brasanor.finance.api.dto.response.ApportionmentOrganizationRespDto;
import com.brasanor.finance.api.query.IApportionmentConfigQueryApi;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.IcsShipmenetEnterpriseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDetailCombineDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ReInsurancePremiumServiceImpl implements IReInsurancePremiumService {
    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumServiceImpl.class);

    @Resource
    private ReInsurancePremiumDas reInsurancePremiumDas;
    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;
    @Resource
    private IcsShipmenetEnterpriseQueryApi icsShipmenetEnterpriseQueryApi;
    @Resource
    private IApportionmentConfigQueryApi apportionmentConfigQueryApi;

    @Override
    public List<ReInsurancePremiumReqDto> buildInsurancePremium(ReInsurancePremiumReqDto reqDto) {
        logger.info("generateInsurancePremium构建保费原始明细：{}", JSON.toJSONString(reqDto));
        long buildStart = System.currentTimeMillis();
        // 获取使用金额配置
        Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
        long configStart = System.currentTimeMillis();
        ApportionmentConfigExtRespDto apportionmentConfigExtRespDto = RestResponseHelper.extractData(apportionmentConfigQueryApi.queryByCostModuleCode(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode()));
        logger.info("读取费用分摊配置完成");
        // 获取保费剔除费用列表
        List<DailyDeliveryFeeFilterExtConfigRespDto> filter = dailyDeliveryFeeFilterExtConfigService.queryModuleCode(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode());
        logger.info("保费剔除费用设置条数：{}", CollectionUtils.isEmpty(filter) ? 0 : filter.size());
        // 获取物流商关系配置
        CsShipmenetEnterpriseQueryDto enterpriseQueryDto = new CsShipmenetEnterpriseQueryDto();
        enterpriseQueryDto.setPageNum(1);
        enterpriseQueryDto.setPageSize(1000);
        PageInfo<CsShipmenetEnterpriseRespDto> enterpriseRespDtoPageInfo = RestResponseHelper.extractData(icsShipmenetEnterpriseQueryApi.queryByPage(enterpriseQueryDto));
        // Each relation is keyed as shipment enterprise code + "-" + customer code, and the lookup
        // at 237 must build its key the same way. When keys repeat, the first entry wins. A null
        // list gives an empty map. Only page 1 is read, with up to 1000 relations.
        Map<String, CsShipmenetEnterpriseRespDto> shipmenetEnterpriseRespDtoMap = Optional.ofNullable(enterpriseRespDtoPageInfo.getList())
            .map(m -> enterpriseRespDtoPageInfo.getList().stream()
                .collect(Collectors.toMap(m1 -> m1.getShipmentEnterpriseCode() + "-" + m1.getCustomerCode(), Function.identity(), (t1, t2) -> t1))).orElse(new HashMap<>());
        logger.info("保费原始明细构建-查询配置完成，耗时={}ms，物流商关系数={}", System.currentTimeMillis() - configStart, shipmenetEnterpriseRespDtoMap.size());
        // 获取保险公司投保设置
        List<InsuranceFeeVo> insureFeeList = reInsurancePremiumDas.getInsureFee();
        logger.info("获取保险公司投保设置条数：{}", CollectionUtils.isEmpty(insureFeeList) ? 0 : insureFeeList.size());
        // 获取发货单记录 日度
        List<ReInsurancePremiumReqDto> premiumEoList = new ArrayList<>();
        int pageNum = 1;
        // The page size also drives the end test at 316, because a page shorter than this is the
        // last one.
        int pageSize = 2000;
        int totalDailyCount = 0;
        int totalDetailCount = 0;
        long totalReportQueryCost = 0;
        long totalDetailQueryCost = 0;
        long totalItemQueryCost = 0;
        long totalAssembleCost = 0;
        while (true) {
            DailyDeliveryReportDto reportDto = new DailyDeliveryReportDto();
            reportDto.setPageNum(pageNum);
            reportDto.setPageSize(pageSize);
            reportDto.setOrderShippingTimeStart(reqDto.getInOutTimeBegin());
            reportDto.setOrderShippingTimeEnd(reqDto.getInOutTimeEnd());
            // The range is passed both as date values and as formatted strings. Both come from the
            // same request fields, so they always describe the same window.
            reportDto.setOrderShippingTimeStartStr(DateUtil.getDateFormat(reqDto.getInOutTimeBegin(), "yyyy-MM-dd HH:mm:ss"));
            reportDto.setOrderShippingTimeEndStr(DateUtil.getDateFormat(reqDto.getInOutTimeEnd(), "yyyy-MM-dd HH:mm:ss"));
            reportDto.setPhysicalWarehouseCodeList(reqDto.getOutPhysicsWarehouseCodeList());
            reportDto.setShippingCompanyNameList(reqDto.getShippingCompanyList());
            reportDto.setTransportStyleList(reqDto.getShippingTypeList());
            reportDto.setGenerateOrderNo(reqDto.getGenerateOrderNo());
            reportDto.setGenerateOrderNoList(reqDto.getGenerateOrderNoList());
            long reportQueryStart = System.currentTimeMillis();
            PageInfo<DailyDeliveryReportDto> reportDtoPageInfo = reInsurancePremiumDas.getDailyDeliveryReportEoListByDate(reportDto);
            long reportQueryCost = System.currentTimeMillis() - reportQueryStart;
            totalReportQueryCost += reportQueryCost;
            // A null or empty page ends the loop. The "no data" line is logged only when page 1 is
            // already empty.
            if (reportDtoPageInfo == null || CollectionUtils.isEmpty(reportDtoPageInfo.getList())) {
                if (pageNum == 1) {
                    logger.info("无数据需要生成");
                }
                break;
            }
            List<Long> ids = reportDtoPageInfo.getList().stream().map(DailyDeliveryReportDto::getId).collect(Collectors.toList());
            totalDailyCount += ids.size();
            // 获取日度明细
            long detailQueryStart = System.currentTimeMillis();
            List<DailyDeliveryReportDetailCombineDto> dailyDeliveryReportDetailCombineDtoList = reInsurancePremiumDas.getDailyDeliveryReportDetail(ids);
            long detailQueryCost = System.currentTimeMillis() - detailQueryStart;
            totalDetailQueryCost += detailQueryCost;
            // This `continue` skips the short-page check at 316. A short page with no details
            // therefore still queries the next page, and the loop stops when that page comes back
            // empty.
            if (CollectionUtils.isEmpty(dailyDeliveryReportDetailCombineDtoList)) {
                logger.info("保费原始明细构建-页{}无明细，主表数={}，查询主表耗时={}ms，查询明细耗时={}ms", pageNum, ids.size(), reportQueryCost, detailQueryCost);
                pageNum++;
                continue;
            }
            totalDetailCount += dailyDeliveryReportDetailCombineDtoList.size();
            // Blank long codes are left out of the item query. Rows with a blank long code then
            // find no item at 214 and are flagged as missing from master data.
            List<String> longCodeList = dailyDeliveryReportDetailCombineDtoList.stream()
                .map(DailyDeliveryReportDetailCombineDto::getLongCode).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
            Map<String, InsuranceItemVo> insuranceItemVoMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(longCodeList)){
                long itemQueryStart = System.currentTimeMillis();
                List<InsuranceItemVo> insuranceItemVoList = reInsurancePremiumDas.getPcpItemByLongCode(longCodeList);
                long itemQueryCost = System.currentTimeMillis() - itemQueryStart;
                totalItemQueryCost += itemQueryCost;
                // When the item query returns a long code twice, the first item is kept.
                insuranceItemVoMap= Optional.ofNullable(insuranceItemVoList).map(m -> m.stream().collect(Collectors.toMap(InsuranceItemVo::getLongCode, Function.identity(), (t1,t2) -> t1)))
                        .orElse(new HashMap<>());
            }
            // Details are grouped by daily report ID so that each report's total and threshold
            // check at 307 only cover that report's rows.
            Map<Long, List<DailyDeliveryReportDetailCombineDto>> dtoCollect = dailyDeliveryReportDetailCombineDtoList.stream().collect(Collectors.groupingBy(DailyDeliveryReportDetailCombineDto::getDailyDeliveryReportId));
            long assembleStart = System.currentTimeMillis();
            for (Map.Entry<Long, List<DailyDeliveryReportDetailCombineDto>> map : dtoCollect.entrySet()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("buildInsurancePremium处理单据，dailyDeliveryReportId={}, 明细数={}", map.getKey(), CollectionUtils.isEmpty(map.getValue()) ? 0 : map.getValue().size());
                }
                List<DailyDeliveryReportDetailCombineDto> dedupedDetails = deduplicateDailyDetailForPremium(map.getKey(), map.getValue());
                // 该日度所匹配投保设置的出账限额校验标记
                int billQuotaVerify;
                List<ReInsurancePremiumReqDto> currentDailyPremiumList = new ArrayList<>();
                InsuranceFeeVo currentDailyFeeVo = null;
                BigDecimal currentDailyInsureTotalPrice = BigDecimal.ZERO;
                for (DailyDeliveryReportDetailCombineDto combineDto : dedupedDetails) {
                    ReInsurancePremiumReqDto insurancePremiumEo = new ReInsurancePremiumReqDto();
                    // These are the defaults for every row: CORRECT, not placed, billable. Later
                    // checks may only move a row to ERROR or to not billable.
                    insurancePremiumEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                    insurancePremiumEo.setPlacedFlag(0);
                    insurancePremiumEo.setBillingFeeFlag(1);
                    // 关联的日度报表ID
                    insurancePremiumEo.setLinkDailyReportId(ObjectUtils.isNotEmpty(combineDto.getDailyDeliveryReportId()) ? combineDto.getDailyDeliveryReportId() : combineDto.getId());
                    // 日度报表明细表ID
                    insurancePremiumEo.setLinkDailyDetailId(combineDto.getDetailId());
                    // 原单号 关联出库单的eas订单号
                    insurancePremiumEo.setExternalOrderNo(combineDto.getEasOrderNo());
                    // wms托运单号
                    insurancePremiumEo.setWmsConsignmentNo(combineDto.getConsignmentNo());
                    // 收件客户
                    insurancePremiumEo.setCustomerName(combineDto.getReceivingCustomer());
                    // 收件地址
                    insurancePremiumEo.setCustomerAddress(combineDto.getReceivingAddress());
                    // 出库时间
                    insurancePremiumEo.setInOutTime(combineDto.getOrderShippingTime());
                    // 出库单号 关联出库单的出库单号
                    insurancePremiumEo.setDocumentNo(combineDto.getOutResultNo());
                    insurancePremiumEo.setShippingCompany(combineDto.getShippingCompanyName());
                    insurancePremiumEo.setShippingCompanyCode(combineDto.getShippingCompany());
                    insurancePremiumEo.setShippingType(combineDto.getTransportStyle());
                    insurancePremiumEo.setStartPlace(combineDto.getStartCity());
                    insurancePremiumEo.setEndPlace(combineDto.getReceivingAddressCity());
                    insurancePremiumEo.setEndPlaceCode(combineDto.getReceivingAddressCityCode());
                    insurancePremiumEo.setEndProvince(combineDto.getReceivingAddressProvince());
                    insurancePremiumEo.setEndProvinceCode(combineDto.getReceivingAddressProvinceCode());
                    insurancePremiumEo.setOutLogicWarehouseCode(combineDto.getLogicWarehouseCode());
                    insurancePremiumEo.setOutLogicWarehouseName(combineDto.getLogicWarehouse());
                    // 入逻辑仓code和名称
                    insurancePremiumEo.setInLogicWarehouseCode(combineDto.getInLogicWarehouseCode());
                    insurancePremiumEo.setInLogicWarehouseName(combineDto.getInLogicWarehouse());
                    insurancePremiumEo.setCostBelongOrgCode(combineDto.getBelongOrgCode());
                    insurancePremiumEo.setCostBelongOrgName(combineDto.getBelongOrgName());
                    insurancePremiumEo.setOutOrganizationCode(combineDto.getOutInventoryOrgId());
                    insurancePremiumEo.setOutOrganizationName(combineDto.getOutInventoryOrg());
                    // 入存货组织code和名称
                    insurancePremiumEo.setInOrganizationCode(combineDto.getInInventoryOrgId());
                    insurancePremiumEo.setInOrganizationName(combineDto.getInInventoryOrg());
                    insurancePremiumEo.setOrderRemark(combineDto.getRemark());
                    insurancePremiumEo.setTransportNo(combineDto.getTransportNo());
                    insurancePremiumEo.setReceivingPerson(combineDto.getReceivingPerson());
                    insurancePremiumEo.setLongCode(combineDto.getLongCode());
                    insurancePremiumEo.setCargoName(combineDto.getProductName());
                    insurancePremiumEo.setQuantity(combineDto.getQuantity());
                    insurancePremiumEo.setBatch(combineDto.getBatch());
                    insurancePremiumEo.setOutDocumentNo(combineDto.getOutNoticeNo());
                    insurancePremiumEo.setOutPhysicsWarehouseName(combineDto.getPhysicalWarehouse());
                    insurancePremiumEo.setOutPhysicsWarehouseCode(combineDto.getPhysicalWarehouseCode());
                    insurancePremiumEo.setRelevanceNo(combineDto.getRelevanceNo());
                    insurancePremiumEo.setBusinessType(combineDto.getBusinessType());
                    if (ObjectUtils.isNotEmpty(useAmountConfig)) {
                        insurancePremiumEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
                    }
                    // The short carrier name is normalised before the row is used for rate
                    // matching at 233 and for the filter check at 252. The normalisation must stay
                    // ahead of both.
                    if (StringUtils.isNotBlank(insurancePremiumEo.getShippingCompany()) && insurancePremiumEo.getShippingCompany().equals("中通")) {
                        insurancePremiumEo.setShippingCompany("中通快递");
                    }
                    InsuranceItemVo itemEo = insuranceItemVoMap.get(insurancePremiumEo.getLongCode());
                    if (ObjectUtils.isEmpty(itemEo)) {
                        premiumFlag(Boolean.TRUE, insurancePremiumEo, "商品主数据不存在长编码为" + insurancePremiumEo.getLongCode() + "的商品");
                    } else {
                        if (ObjectUtils.isEmpty(itemEo.getItemType())) {
                            premiumFlag(Boolean.TRUE, insurancePremiumEo, "商品长编码为" + insurancePremiumEo.getLongCode() + " 的商品类型，为空");
                        } else {
                            if (StringUtils.isBlank(SubTypeEnum.getSubTypeDesc(itemEo.getItemType()))) {
                                premiumFlag(Boolean.TRUE, insurancePremiumEo, "的商品类型 " + itemEo.getItemType() + "错误，此种类型不存在");
                            } else {
                                // Gift items are stored as PRODUCT, so at 273 they take the
                                // product discount, not the material discount.
                                if (SubTypeEnum.GIFT.getType().intValue() == itemEo.getItemType().intValue()) {
                                    insurancePremiumEo.setItemType(SubTypeEnum.PRODUCT.getType());
                                } else {
                                    insurancePremiumEo.setItemType(itemEo.getItemType());
                                }
                            }
                        }
                    }
                    // 获取使用投保公司 折扣率
                    InsuranceFeeVo feeVo = matchUseInsuranceRate(insurancePremiumEo, insureFeeList);
                    // The first non-empty fee setting matched within a report becomes that
                    // report's setting. Matches on later rows do not replace it. This setting
                    // alone decides the threshold flag at 306.
                    if (currentDailyFeeVo == null && ObjectUtils.isNotEmpty(feeVo)) {
                        currentDailyFeeVo = feeVo;
                    }
                    // The relation is looked up only when both the receiving customer and the
                    // shipment enterprise code are present. A match makes the row not billable.
                    if (null != combineDto.getReceivingCustomer() && null != combineDto.getShipmentEnterpriseCode()) {
                        CsShipmenetEnterpriseRespDto shipmenetEnterpriseRespDto
                                = shipmenetEnterpriseRespDtoMap.get(
                                        combineDto.getShipmentEnterpriseCode() + "-" + combineDto.getReceivingCustomer());
                        if (ObjectUtils.isNotEmpty(shipmenetEnterpriseRespDto)) {
                            // 标记不出账
                            insurancePremiumEo.setBillingFeeFlag(0);
                            insurancePremiumEo.setNoBillingReason("客户和承运商有匹配关系");
                        }
                    }
                    //剔除费用的费用设置中存在对应的关系
                    DailyDeliveryFeeFilterExtConfigReqDto configReqDto = new DailyDeliveryFeeFilterExtConfigReqDto();
                    configReqDto.setFilterPhysicalWarehouse(insurancePremiumEo.getOutPhysicsWarehouseCode());
                    configReqDto.setFilterLogicWarehouse(insurancePremiumEo.getOutLogicWarehouseCode());
                    configReqDto.setFilterBusinessType(insurancePremiumEo.getBusinessType());
                    configReqDto.setLogisticsCompany(insurancePremiumEo.getShippingCompany());
                    configReqDto.setFilterInventoryOrg(insurancePremiumEo.getOutOrganizationName());
                    configReqDto.setTransportStyle(insurancePremiumEo.getShippingType());
                    boolean filterApplicable = dailyDeliveryFeeFilterExtConfigService.isFilterApplicable(filter, configReqDto);
                    // When both exclusions apply, this reason overwrites the carrier-relation
                    // reason set at 244. The billing flag stays 0 either way.
                    if (filterApplicable) {
                        // 标记不出账
                        insurancePremiumEo.setBillingFeeFlag(0);
                        insurancePremiumEo.setNoBillingReason("剔除计费配置命中");
                    }
                    insurancePremiumEo.setRecommendPrice(combineDto.getRecommendPrice());
                    // The internal transaction price is used as the claim price, and it is the
                    // base for the insured unit price.
                    insurancePremiumEo.setClaimPrice(combineDto.getInternalTransaction());
                    // 内部交易价为空
                    premiumFlag(ObjectUtils.isEmpty(insurancePremiumEo.getClaimPrice()), insurancePremiumEo, "内部交易价为空");
                    // 内部采购价为0
                    premiumFlag(ObjectUtils.isNotEmpty(insurancePremiumEo.getClaimPrice()) && insurancePremiumEo.getClaimPrice().compareTo(BigDecimal.ZERO) == 0, insurancePremiumEo, "的内部采购价为0");
                    // Without a matched fee setting no discount is set. The check at 282 then
                    // fails, and the row keeps no insured unit or total price.
                    if (ObjectUtils.isNotEmpty(feeVo)) {
                        // 获取使用投保公司 折扣率
                        //  产品折扣、物料折扣
                        if (ObjectUtils.isEmpty(insurancePremiumEo.getItemType())) {
                            premiumFlag(Boolean.TRUE, insurancePremiumEo, "商品类型为空，无法判定使用产品折扣或物料折扣");
                        } else {
                            if (insurancePremiumEo.getItemType().equals(SubTypeEnum.PRODUCT.getType())) {
                                insurancePremiumEo.setUseDiscount(feeVo.getProductDiscount());
                            } else {
                                insurancePremiumEo.setUseDiscount(feeVo.getMaterialDiscount());
                            }
                            // 使用折扣为空
                            premiumFlag(ObjectUtils.isEmpty(insurancePremiumEo.getUseDiscount()), insurancePremiumEo, "使用折扣为空");
                        }
                    }
                    if (ObjectUtils.isNotEmpty(insurancePremiumEo.getClaimPrice()) && ObjectUtils.isNotEmpty(insurancePremiumEo.getUseDiscount())) {
                        // Both steps truncate to 6 decimals with DOWN and never round up. For
                        // example, claim 10.333333 × discount 0.9 = 9.2999997, which is kept as
                        // 9.299999. That value × quantity 3 = 27.899997.
                        insurancePremiumEo.setInsureUnitPrice(insurancePremiumEo.getClaimPrice().multiply(insurancePremiumEo.getUseDiscount()).setScale(6, RoundingMode.DOWN));
                        insurancePremiumEo.setInsureTotalPrice(insurancePremiumEo.getInsureUnitPrice().multiply(insurancePremiumEo.getQuantity()).setScale(6, RoundingMode.DOWN));
                    }
                    // Only billable rows add to the report total. A billable row without an
                    // insured total adds zero.
                    if (Objects.equals(insurancePremiumEo.getBillingFeeFlag(), 1)) {
                        currentDailyInsureTotalPrice = currentDailyInsureTotalPrice.add(Optional.ofNullable(insurancePremiumEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));
                    }
                    // The ERROR flag is decided from the reason text only after every check has
                    // run. Any new `premiumFlag` call must be placed above this line to affect the
                    // flag.
                    if (StringUtils.isNotBlank(insurancePremiumEo.getReason())) {
                        insurancePremiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                    }
                    // 初始化是否分摊字段
                    insurancePremiumEo.setIfApportion(YesOrNoEnum.NO.getCode());
                    // 若费用分摊配置开启分摊，标记承担机构需要分摊
                    if (!ShareApportionRuleSupport.shouldSkipApportionForOtherOut(insurancePremiumEo.getBusinessType(), insurancePremiumEo.getCostBelongOrgCode())
                            && apportionmentConfigExtRespDto.getIsShareholdingApportionment() == 1
                            && CollectionUtil.isNotEmpty(apportionmentConfigExtRespDto.getOrganizationList())) {
                        List<String> apportionmentOrgCodeList = apportionmentConfigExtRespDto.getOrganizationList().stream().map(ApportionmentOrganizationRespDto::getOrganizationCode).collect(Collectors.toList());
                        if (apportionmentOrgCodeList.contains(insurancePremiumEo.getCostBelongOrgCode())) {
                            insurancePremiumEo.setIfApportion(YesOrNoEnum.YES.getCode());
                        }
                    }
                    // The same object goes into both lists. Marking the report's rows at 308
                    // therefore also changes the rows already placed in the overall result.
                    currentDailyPremiumList.add(insurancePremiumEo);
                    premiumEoList.add(insurancePremiumEo);
                }
                // The flag is 0 when the report matched no fee setting or when the setting's flag
                // is null.
                billQuotaVerify = currentDailyFeeVo != null && currentDailyFeeVo.getBillQuotaVerify() != null ? currentDailyFeeVo.getBillQuotaVerify() : 0;
                // The check runs only when a use-amount config exists and the flag is 1. If the
                // billable total is strictly below the config, every row of the report is marked,
                // including error rows and non-billable rows. For example, with config 500,
                // billable totals 120 + 300 = 420 are below 500, so all rows are marked. A total
                // of exactly 500 is not marked.
                if (ObjectUtils.isNotEmpty(useAmountConfig) && billQuotaVerify == 1 && currentDailyInsureTotalPrice.compareTo(BigDecimal.valueOf(useAmountConfig)) < 0) {
                    markPremiumReqListBelowThreshold(currentDailyPremiumList);
                }
            }
            long assembleCost = System.currentTimeMillis() - assembleStart;
            totalAssembleCost += assembleCost;
            logger.info("保费原始明细构建-页{}完成，主表数={}，明细数={}，查主表耗时={}ms，查明细耗时={}ms，组装耗时={}ms",
                pageNum, ids.size(), dailyDeliveryReportDetailCombineDtoList.size(),
                reportQueryCost, detailQueryCost, assembleCost);
            // A page shorter than the page size is the last one, so the loop stops without
            // querying an empty page.
            if (reportDtoPageInfo.getList().size() < pageSize) {
                break;
            }
            pageNum++;
        }
        logger.info("保费原始明细构建完成，单据数={}，明细数={}，查主表总耗时={}ms，查明细总耗时={}ms，查商品总耗时={}ms，" +
                "组装总耗时={}ms，总耗时={}ms",
            totalDailyCount, totalDetailCount, totalReportQueryCost, totalDetailQueryCost,
            totalItemQueryCost, totalAssembleCost, System.currentTimeMillis() - buildStart);
        return premiumEoList;
    }

}
