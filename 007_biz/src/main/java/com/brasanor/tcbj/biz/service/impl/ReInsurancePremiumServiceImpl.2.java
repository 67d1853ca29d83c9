package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.finance.api.dto.response.ApportionmentConfigExtRespDto;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.tcbj.dao.vo.InsuranceCustomerInfoVo;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.github.pagehelper.PageInfo;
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
    private IReInsuranceBillService billService;


    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

	/**
	 * 生成保费报表数据 新版 单日：按页读取每日发货报表，生成保费明细及账单并保存
	 *
	 * @param reqDto
	 * @param dayKey
	 * @param useAmountConfig
	 * @param apportionmentConfigExtRespDto
	 * @return 已处理的账单数
	 */
	private int generateInsuranceReportNewForSingleDay(ReInsurancePremiumReqDto reqDto, String dayKey, Long useAmountConfig, ApportionmentConfigExtRespDto apportionmentConfigExtRespDto, List<DailyDeliveryFeeFilterExtConfigRespDto> filter, final Map<String, CsShipmenetEnterpriseRespDto> shipmenetEnterpriseRespDtoMap) {
		int totalProcessed = 0;
		try {
			// 先清除该日期已存在的保费数据
			clearInsuranceByDate(reqDto);

			// 初始化缓存对象
			Map<String, List<InsuranceFeeVo>> insureMaps = new HashMap<>(64);
			Map<String, InsuranceCustomerInfoVo> physicsWareMap = new HashMap<>(32);
			Map<String, String> startPlaceMap = new HashMap<>(16);
			Map<String, InsuranceCustomerInfoVo> commonDataMap = new HashMap<>(64);
			Map<String, String> addressMap = new HashMap<>(64);
			// 缓存日期格式化结果，避免重复转换
			Map<String, String> dateFormatCache = new HashMap<>(32);



			// 构建查询条件
			DailyDeliveryReportDto reportQueryDto = new DailyDeliveryReportDto();
			reportQueryDto.setPageNum(1);
			// Page size 2000 bounds the number of reports held in memory per round.
			reportQueryDto.setPageSize(2000);
			reportQueryDto.setOrderShippingTimeStart(reqDto.getInOutTimeBegin());
			reportQueryDto.setOrderShippingTimeEnd(reqDto.getInOutTimeEnd());

			// These are string forms of the same bounds, passed along with the date values.
			reportQueryDto.setOrderShippingTimeStartStr(DateUtil.getDateFormat(reqDto.getInOutTimeBegin(), "yyyy-MM-dd HH:mm:ss"));
			reportQueryDto.setOrderShippingTimeEndStr(DateUtil.getDateFormat(reqDto.getInOutTimeEnd(), "yyyy-MM-dd HH:mm:ss"));

			if (logger.isDebugEnabled()) {
				logger.debug("查询每日发货报表数据生成保费明细：{}", JSON.toJSONString(reportQueryDto));
			}

			PageInfo<DailyDeliveryReportDto> reportDtoPageInfo = null;

			// 分页处理
			reportDtoPageInfo = reInsurancePremiumDas.getDailyDeliveryReportEoListByDate(reportQueryDto);

			// The loop ends on the first null or empty page. Each page makes one detail query, one
			// item query and one save.
			while (ObjectUtils.isNotEmpty(reportDtoPageInfo) && CollectionUtils.isNotEmpty(reportDtoPageInfo.getList())) {

				List<ReInsuranceBillEo> billEoList = new ArrayList<>();
				int originalSize = reportDtoPageInfo.getList().size();
				// 过滤销售调拨类型的单据，不进行保费计算
				List<DailyDeliveryReportDto> filteredDailyList = filterAllotSaleForSaleTransfer(reportDtoPageInfo.getList());
				if (logger.isInfoEnabled() && originalSize != filteredDailyList.size()) {
					logger.info("销售调拨过滤后分页单据数变化：{} -> {}", originalSize, filteredDailyList.size());
				}
				// A page emptied by the filter still advances the page number. Otherwise the loop
				// would re-read the same page forever.
				if (CollectionUtils.isEmpty(filteredDailyList)) {
					reportQueryDto.setPageNum(reportQueryDto.getPageNum() + 1);
					reportDtoPageInfo = reInsurancePremiumDas.getDailyDeliveryReportEoListByDate(reportQueryDto);
					continue;
				}
				List<Long> ids = filteredDailyList.stream().map(DailyDeliveryReportDto::getId).collect(Collectors.toList());
				List<DailyDeliveryReportDetailCombineDto> dailyDeliveryReportDetailList = reInsurancePremiumDas.getDailyDeliveryReportDetail(ids);
				// groupingBy rejects a null key, so every detail must carry a report id.
				Map<Long, List<DailyDeliveryReportDetailCombineDto>> dailyDeliveryReportDetailMap = Optional.ofNullable(dailyDeliveryReportDetailList).map(m -> m.stream().collect(Collectors.groupingBy(DailyDeliveryReportDetailCombineDto::getDailyDeliveryReportId))).orElse(new HashMap<>());

				List<String> longCodes;
				List<InsuranceItemVo> insuranceItemVoList;
				Map<String, InsuranceItemVo> insuranceItemVoMap = new HashMap<>();
				if (CollectionUtils.isNotEmpty(dailyDeliveryReportDetailList)) {
					longCodes = dailyDeliveryReportDetailList.stream().map(DailyDeliveryReportDetailCombineDto::getLongCode)
							.filter(StringUtils::isNotEmpty).distinct().collect(Collectors.toList());
					if (CollectionUtils.isNotEmpty(longCodes)) {
						insuranceItemVoList = reInsurancePremiumDas.getPcpItemByLongCode(longCodes);
						// If a long code repeats, the first item is kept.
						insuranceItemVoMap = Optional.ofNullable(insuranceItemVoList).map(m -> m.stream().collect(Collectors.toMap(InsuranceItemVo::getLongCode, Function.identity(), (k1, k2) -> k1))).orElse(new HashMap<>());
					}
				}
				for (DailyDeliveryReportDto dailyDto : filteredDailyList) {


					if (logger.isTraceEnabled()) {
						logger.trace("generateInsuranceReport处理单据：{}", dailyDto.getId());
					}
					// 创建保费单据并设置基本信息
					ReInsuranceBillEo insuranceBillEo = new ReInsuranceBillEo();

					//拷贝属性给保费单据对象
					CubeBeanUtils.copyProperties(insuranceBillEo, dailyDto);
					insuranceBillEo.setLinkDailyReportId(dailyDto.getId());
					insuranceBillEo.setExternalOrderNo(dailyDto.getEasOrderNo());
					//设置基本其他信息
					insuranceBillEo.setWmsConsignmentNo(dailyDto.getConsignmentNo());
					insuranceBillEo.setWmsMergeDocumentNo(dailyDto.getJoinMergeDocumentNo());
					insuranceBillEo.setCustomerName(dailyDto.getReceivingCustomer());
					insuranceBillEo.setCustomerAddress(dailyDto.getReceivingAddress());
					insuranceBillEo.setInOutTime(dailyDto.getOrderShippingTime());
					insuranceBillEo.setDocumentNo(dailyDto.getOutResultNo());
					insuranceBillEo.setShippingCompany(dailyDto.getShippingCompanyName());
					insuranceBillEo.setShippingCompanyCode(dailyDto.getShippingCompany());
					insuranceBillEo.setShippingType(dailyDto.getTransportStyle());
					insuranceBillEo.setStartPlace(dailyDto.getStartCity());
					insuranceBillEo.setEndPlace(dailyDto.getReceivingAddressCity());
					insuranceBillEo.setEndPlaceCode(dailyDto.getReceivingAddressCityCode());
					insuranceBillEo.setEndProvince(dailyDto.getReceivingAddressProvince());
					insuranceBillEo.setEndProvinceCode(dailyDto.getReceivingAddressProvinceCode());
					insuranceBillEo.setOutLogicWarehouseCode(dailyDto.getLogicWarehouseCode());
					insuranceBillEo.setOutLogicWarehouseName(dailyDto.getLogicWarehouse());
					insuranceBillEo.setInLogicWarehouseCode(dailyDto.getInLogicWarehouseCode());
					insuranceBillEo.setInLogicWarehouseName(dailyDto.getInLogicWarehouse());
					// 优先使用付货组织，如果付货组织为空则使用货主组织
					insuranceBillEo.setBillOrgName(StringUtils.isNotBlank(dailyDto.getBillOrgName()) ? dailyDto.getBillOrgName() : dailyDto.getInventoryOrganizationName());
					insuranceBillEo.setBillOrgCode(StringUtils.isNotBlank(dailyDto.getBillOrgCode()) ? dailyDto.getBillOrgCode() : dailyDto.getInventoryOrganizationCode());
					insuranceBillEo.setLinkDailyReportId(dailyDto.getId());
					// Only a flag equal to Integer 1 links the report id here.
					insuranceBillEo.setMuchFlagDailyReportId(Objects.equals(1, dailyDto.getMuchDeliveryFlag()) ? dailyDto.getId() :  null);
					insuranceBillEo.setOrderRemark(dailyDto.getRemark());

					// 设置默认值 0
					insuranceBillEo.setPlacedFlag(0);
					insuranceBillEo.setTransportNo(dailyDto.getTransportNo());
					insuranceBillEo.setReceivingPerson(dailyDto.getReceivingPerson());
					// 账单默认归口=出库组织
					insuranceBillEo.setCostBelongOrgId(insuranceBillEo.getOutOrganizationId());
					insuranceBillEo.setCostBelongOrgName(insuranceBillEo.getOutOrganizationName());
					// The id copied from the report is cleared so the bill is not saved under the
					// report's id. linkDailyReportId keeps the link.
					insuranceBillEo.setId(null);
					//创建账单明细存放所有保费明细
					List<ReInsurancePremiumEo> premiumEoList = new ArrayList<>();
					//获取当前账单的所有明细
					List<DailyDeliveryReportDetailCombineDto> dailydetailEo = deduplicateDailyDetailForPremium(dailyDto.getId(), dailyDeliveryReportDetailMap.get(dailyDto.getId()));
					// Reports without details produce no bill at all.
					if (CollectionUtil.isEmpty(dailydetailEo)) {
						if (logger.isDebugEnabled()) {
							logger.debug("无明细信息，不生成计费，报表ID：{}", dailyDto.getId());
						}
						continue;
					}

					//时时记录账单计费时的计费异常原因
					StringBuilder billReason = new StringBuilder();
					BigDecimal quantity = BigDecimal.ZERO;
					BigDecimal insureTotalPrice = BigDecimal.ZERO;

					try {
						// The other data is looked up only when all six fields are null after the
						// copy above. The caches passed in live for the whole call, across pages.
						if (null == insuranceBillEo.getRemark() &&
								null == insuranceBillEo.getCustomerName() &&
								null == insuranceBillEo.getCustomerAddress() &&
								null == insuranceBillEo.getStartPlace() &&
								null == insuranceBillEo.getEndPlace() &&
								null == insuranceBillEo.getExternalOrderNo()) {
							getCommonOtherData(insuranceBillEo, physicsWareMap, startPlaceMap, commonDataMap, addressMap);
						}

						// 设置外部订单号
						if (StringUtils.isNotBlank(dailyDto.getEasOrderNo())) {
							insuranceBillEo.setExternalOrderNo(dailyDto.getEasOrderNo());
						}
						// 基础信息设置
						if (null != dailyDto.getLogicWarehouse()) {
							insuranceBillEo.setOutLogicWarehouseName(dailyDto.getLogicWarehouse());
						}
						if (null != dailyDto.getInLogicWarehouse()) {
							insuranceBillEo.setInLogicWarehouseName(dailyDto.getInLogicWarehouse());
						}
						// These assignments come after the lookup, so report values override it.
						// The out inventory org set below overwrites the inventory organization
						// name set here.
						if (null != dailyDto.getInventoryOrganizationName()) {
							insuranceBillEo.setOutOrganizationName(dailyDto.getInventoryOrganizationName());
						}
						if (null != dailyDto.getConsignmentNo()) {
							insuranceBillEo.setWmsConsignmentNo(dailyDto.getConsignmentNo());
						}
						if (null != dailyDto.getOutNoticeNo()){
							insuranceBillEo.setOutDocumentNo(dailyDto.getOutNoticeNo());
						}
						if (null != dailyDto.getPhysicalWarehouseCode()){
							insuranceBillEo.setOutPhysicsWarehouseCode(dailyDto.getPhysicalWarehouseCode());
						}
						if (null != dailyDto.getPhysicalWarehouse()){
							insuranceBillEo.setOutPhysicsWarehouseName(dailyDto.getPhysicalWarehouse());
						}
						if (null != dailyDto.getOutInventoryOrg()){
							insuranceBillEo.setOutOrganizationName(dailyDto.getOutInventoryOrg());
						}
						if (null != dailyDto.getInInventoryOrg()){
							insuranceBillEo.setInOrganizationName(dailyDto.getInInventoryOrg());
						}

						InsuranceFeeVo insuranceFeeVo = null;

						// 物流公司名称“中通”统一为“中通快递”
                        if ( StringUtils.isNotBlank(insuranceBillEo.getShippingCompany()) && "中通".equals(insuranceBillEo.getShippingCompany())){
                            // The name is normalized before the fee lookup and before details copy
                            // the bill, so both the rate query and the filter config see "中通快递".
                            insuranceBillEo.setShippingCompany("中通快递");
                        }

						// 根据承运商信息判断是否存在多重折扣、费率
						String orderShippingTime = null;
						if (dailyDto.getOrderShippingTime() != null) {
							// 使用缓存格式化日期：先生成key，再从缓存获取
							String dateKey = String.valueOf(dailyDto.getOrderShippingTime().getTime());
							orderShippingTime = dateFormatCache.computeIfAbsent(dateKey,
									k -> DateUtil.getDateFormat(dailyDto.getOrderShippingTime(),
											"yyyy-MM-dd"));
						}

						List<InsuranceFeeVo> insureFeeList = null;
						if (orderShippingTime != null) {
							insureFeeList = reInsurancePremiumDas.getInsureFee(orderShippingTime, insuranceBillEo.getShippingCompanyCode(), insuranceBillEo.getShippingType(), insureMaps,insuranceBillEo.getShippingCompany());
						}
						// Exactly one fee row is required. Zero or several rows only add a reason,
						// and the bill stays billable with no rate set.
						if (insureFeeList == null || CollectionUtils.isEmpty(insureFeeList)) {
							billReason.append("[物流公司:").append(insuranceBillEo.getShippingCompany()).append(",承运方式:").append(insuranceBillEo.getShippingType()).append("无对应的折扣和费率]");
						} else if (insureFeeList.size() > 1) {
							billReason.append("[物流公司:").append(insuranceBillEo.getShippingCompany()).append(",承运方式:").append(insuranceBillEo.getShippingType()).append("存在重复的折扣和费率]");
						} else {
							// 设置计费信息
							insuranceFeeVo = insureFeeList.get(0);
							insuranceBillEo.setUseInsuranceRate(insuranceFeeVo.getInsuranceRate());
						}


						// 判断结果计费
						insuranceBillEo.setBillingFeeFlag(1);



						// 设置商品明细
						if (null == dailydetailEo || dailydetailEo.isEmpty()) {
							String str = "无保费明细数据";
							if (logger.isDebugEnabled()) {
								logger.debug(str + "，报表ID：{}", dailyDto.getId());
							}
							insuranceBillEo.setBillingFeeFlag(0);
							insuranceBillEo.setNoBillingReason(str);
							quantity = null;
							insureTotalPrice = null;
						} else {
							// This snapshot is taken before the loop. Reasons added to billReason
							// later (threshold, config, exception) are not copied into details.
							String billReasonStr = billReason.toString();
							for (DailyDeliveryReportDetailCombineDto productDto : dailydetailEo) {
								StringBuilder builder = new StringBuilder();
								if (StringUtils.isNotBlank(billReasonStr)) {
									builder.append(billReasonStr);
								}
								//创建保费明细
								ReInsurancePremiumEo premiumEo = new ReInsurancePremiumEo();
								// Details inherit the bill's fields, so the filter config below
								// sees bill-level warehouse, business type, carrier and shipping
								// type.
								CubeBeanUtils.copyProperties(premiumEo, insuranceBillEo, new String[]{"id", "reason", "create_time", "create_person", "update_person", "update_time"});
								premiumEo.setPlacedFlag(0);
								// This resets any 0 flag copied from the bill after an earlier
								// detail turned billing off.
								premiumEo.setBillingFeeFlag(1);
								// On a detail this holds the detail id. The bill holds the report
								// id.
								premiumEo.setLinkDailyReportId(productDto.getId());
								premiumEo.setExternalOrderNo(dailyDto.getEasOrderNo());

								// 设置基本明细信息
								premiumEo.setLongCode(productDto.getLongCode());
								premiumEo.setCargoName(productDto.getProductName());
								premiumEo.setQuantity(productDto.getQuantity());
									// 设置空值防止影响判断结果
								premiumEo.setCreateTime(null);
								premiumEo.setUpdateTime(null);
								premiumEo.setBatch(productDto.getBatch());
								if (null != dailyDto.getConsignmentNo()){
									premiumEo.setWmsConsignmentNo(dailyDto.getConsignmentNo());
								}
								if (null != dailyDto.getOutNoticeNo()){
									premiumEo.setOutDocumentNo(dailyDto.getOutNoticeNo());
								}
								if (null != dailyDto.getPhysicalWarehouseCode()){
									premiumEo.setOutPhysicsWarehouseCode(dailyDto.getPhysicalWarehouseCode());
								}
								if (null != dailyDto.getPhysicalWarehouse()){
									premiumEo.setOutPhysicsWarehouseName(dailyDto.getPhysicalWarehouse());
								}

								//物流公司和发货客户如果在配置中有对应关系,则不计费
								if (null != productDto.getReceivingCustomer() && null != productDto.getShipmentEnterpriseCode()){
									// The caller must key the map as
									// "shipmentEnterpriseCode-receivingCustomer" for this lookup
									// to hit.
									CsShipmenetEnterpriseRespDto shipmenetEnterpriseRespDto = shipmenetEnterpriseRespDtoMap.get(productDto.getShipmentEnterpriseCode()+"-"+productDto.getReceivingCustomer());
									if (ObjectUtils.isNotEmpty(shipmenetEnterpriseRespDto)){
										premiumEo.setBillingFeeFlag(0);
										premiumEo.setNoBillingReason("客户和承运商有匹配关系");
										insuranceBillEo.setBillingFeeFlag(0);
										insuranceBillEo.setNoBillingReason("客户和承运商有匹配关系");
									}
								}

								//剔除不计费配置
								DailyDeliveryFeeFilterExtConfigReqDto configReqDto = new DailyDeliveryFeeFilterExtConfigReqDto();
								configReqDto.setFilterPhysicalWarehouse(premiumEo.getOutPhysicsWarehouseCode());
								configReqDto.setFilterLogicWarehouse(premiumEo.getOutLogicWarehouseCode());
								configReqDto.setFilterBusinessType(premiumEo.getBusinessType());
								configReqDto.setLogisticsCompany(premiumEo.getShippingCompany());
								configReqDto.setFilterInventoryOrg(premiumEo.getOutOrganizationName());
								configReqDto.setTransportStyle(premiumEo.getShippingType());
								// All inputs come from bill-level data, so the result is the same
								// for every detail of one bill.
								boolean filterApplicable = dailyDeliveryFeeFilterExtConfigService.isFilterApplicable(filter, configReqDto);
								if (filterApplicable){
									if (logger.isDebugEnabled()) {
										logger.debug("命中剔除计费配置，明细ID：{}", productDto.getId());
									}
									premiumEo.setBillingFeeFlag(0);
									premiumEo.setNoBillingReason("剔除计费配置命中");
									insuranceBillEo.setBillingFeeFlag(0);
									insuranceBillEo.setNoBillingReason("剔除计费配置命中");
								}
								//不计费的明细直接记录
								if (premiumEo.getBillingFeeFlag() == 0) {
									if (builder.length() > 0) {
										// Every literal "null" in the text, including ones
										// produced by appending null values, is shown as "为空".
										premiumEo.setReason(builder.toString().replace("null", "为空"));
										premiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
									} else {
										premiumEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
									}
									premiumEoList.add(premiumEo);
									continue;
								}

								// 2.1.设置数量和总价值 保费明细中的数量累加赋予 总单据中
								if (null == premiumEo.getQuantity()) {
									premiumEo.setQuantity(BigDecimal.ZERO);
								}
								quantity = quantity.add(premiumEo.getQuantity());

								//2.2.获取存在数据中心的折扣相关信息
								//2.2.1.根据保费明细中的longCode获取数据中心获取该条明细的折扣相关信息
								InsuranceItemVo itemEo = insuranceItemVoMap.get(premiumEo.getLongCode());
								String longCode = premiumEo.getLongCode();
								//2.2.2.长编码折扣相关信息为空，则说明该商品编码对应的数据中心商品是不存在的
								if (ObjectUtils.isEmpty(itemEo)) {
									builder.append("[商品主数据不存在长编码为 ").append(longCode).append(" 的商品]");
								} else {
									//2.2.3.非空进行校验
									if (ObjectUtils.isEmpty(itemEo.getItemType())) {
										builder.append("[商品长编码为 ").append(longCode).append(" 的商品类型，为空]");
									} else {
										if (StringUtils.isBlank(SubTypeEnum.getSubTypeDesc(itemEo.getItemType()))) {
											builder.append("[商品长编码为 ").append(longCode).append(" 的商品类型【").append(itemEo.getItemType()).append("】错误，此种类型不存在]");
										} else {
											// Gift items are recorded with the product type.
											if (SubTypeEnum.GIFT.getType().intValue() == itemEo.getItemType().intValue()) {
												premiumEo.setItemType(SubTypeEnum.PRODUCT.getType());
											} else {
												premiumEo.setItemType(itemEo.getItemType());
											}
										}
									}
									if (null != productDto.getRecommendPrice()) {
										premiumEo.setRecommendPrice(productDto.getRecommendPrice());
									}
									if (null != productDto.getInternalTransaction()) {
										premiumEo.setClaimPrice(productDto.getInternalTransaction());
										if (premiumEo.getClaimPrice().compareTo(BigDecimal.ZERO) == 0) {
											builder.append("[商品长编码= ").append(longCode).append(" 的内部采购价为0]");
										}
									} else {
										builder.append("[商品长编码= ").append(longCode).append(" 的内部采购价为空]");
									}


								}

								if(!CollectionUtils.isEmpty(insureFeeList) && insureFeeList.size() == 1) {
									InsuranceFeeVo feeVo = insureFeeList.get(0);
									premiumEo.setLogisticsSetttingsId(feeVo.getId());
									// Without an item type no discount is set, so the insure price
									// stays empty and "[投保价或折扣为空]" is also added.
									if (ObjectUtils.isEmpty(premiumEo.getItemType())) {
										builder.append("[商品类型为空，无法判定使用产品折扣或物料折扣]");
									} else {
										// 长编码以 A.A 开头使用产品折扣，否则使用物料折扣
										if (longCode != null && longCode.startsWith("A.A")) {
											premiumEo.setUseDiscount(feeVo.getProductDiscount());
										} else {
											premiumEo.setUseDiscount(feeVo.getMaterialDiscount());
										}
										premiumEo.setUseInsuranceRate(feeVo.getInsuranceRate());
									}
								}
								// 2.6.投保单价
								if (ObjectUtils.isNotEmpty(premiumEo.getClaimPrice()) && ObjectUtils.isNotEmpty(premiumEo.getUseDiscount())) {
									// Worked example: claim price 12.50 × discount 0.8 =
									// 10.000000. Then × quantity 3 = 30.000000. Both steps
									// truncate at 6 decimals, so 1.2345678 becomes 1.234567.
									premiumEo.setInsureUnitPrice(premiumEo.getClaimPrice().multiply(premiumEo.getUseDiscount()).setScale(6, RoundingMode.DOWN));
									// 2.7.投保金额
									premiumEo.setInsureTotalPrice(premiumEo.getInsureUnitPrice().multiply(premiumEo.getQuantity()).setScale(6, RoundingMode.DOWN));
								}
								//是否需要进行判空
								if (null == premiumEo.getUseDiscount() || null == premiumEo.getInsureUnitPrice()) {
									builder.append("[投保价或折扣为空]");
								}

								// 累加保费的投保总价
								insureTotalPrice = insureTotalPrice.add(Optional.ofNullable(premiumEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));

								// 判断商品信息校验
								if (builder.length() > 0) {
									premiumEo.setReason(builder.toString().replace("null", "为空"));
									premiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
								} else {
									premiumEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
								}
								premiumEoList.add(premiumEo);
							}
						}

						// 汇总保费明细数据到账单
						insuranceBillEo.setQuantity(quantity);
						insuranceBillEo.setInsureTotalPrice(insureTotalPrice);

						// A bill that is not charged gets fee 0 and skips the threshold, so
						// useAmountConfig is not recorded on it.
						if (Objects.equals(insuranceBillEo.getBillingFeeFlag(), 0)) {
							insuranceBillEo.setInsureFee(BigDecimal.ZERO);
						} else {
							// This defaults to 0 when there was not exactly one fee row or its
							// flag is null, so in that case the threshold does not apply.
							int billQuotaVerify =  (null != insuranceFeeVo && null != insuranceFeeVo.getBillQuotaVerify()) ? insuranceFeeVo.getBillQuotaVerify() : 0;
							//门槛值校验 4. 判断金额是否达到门槛值
							if (ObjectUtils.isNotEmpty(useAmountConfig)) {
								//4.1.使用门槛值配置为保费单据中的字段
								insuranceBillEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
								// Precedence makes the check below read as (total >= threshold &&
								// billQuotaVerify == 1) || billQuotaVerify == 0. With 0 the fee is
								// always charged. With 1 the total must reach useAmountConfig, for
								// example 500 against 500 passes. Any other value always takes the
								// below-threshold branch. insureTotalPrice is never null here, so
								// the else branch of this if fires when the bill has no rate,
								// which happens when zero or several fee rows matched.
								if (ObjectUtils.isNotEmpty(insureTotalPrice) && ObjectUtils.isNotEmpty(insuranceBillEo.getUseInsuranceRate())) {
									//门槛值校验
									if (insureTotalPrice.compareTo(BigDecimal.valueOf(useAmountConfig)) >= 0 && billQuotaVerify == 1 || billQuotaVerify == 0) {
										//4.3.单据中的保费金额
										insuranceBillEo.setInsureFee(insuranceBillEo.getInsureTotalPrice().multiply(insuranceBillEo.getUseInsuranceRate()).setScale(6, RoundingMode.DOWN));
									} else {
										//4.4.未达到阈值，则单据中的保费金额为0，并标记保费明细
										insuranceBillEo.setInsureFee(new BigDecimal("0"));
										// When the fee is below the threshold, the details are
										// marked through markPremiumListBelowThreshold.
										this.markPremiumListBelowThreshold(premiumEoList, insuranceBillEo);
									}
								} else {
									billReason.append("[汇总单票总价值为空，或费率为空]");
								}
							} else {
								billReason.append("[系统配置的最大保费金额不存在]");
							}
						}
					} catch (Exception e) {
						// Any exception is recorded on this bill only, and the finally block still
						// saves it, so one bad report does not stop the page. A null message
						// becomes "为空" below. premiumEoList holds only the details built before
						// the failure.
						billReason.append(e.getMessage());
						e.printStackTrace();
					} finally {
						// 设置账单校验结果
						if (billReason.length() > 0) {
							insuranceBillEo.setReason(billReason.toString().replace("null", "为空"));
							insuranceBillEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
						} else {
							insuranceBillEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
						}
						insuranceBillEo.setCreateTime(null);
						insuranceBillEo.setUpdateTime(null);
						insuranceBillEo.setPremiumEoList(premiumEoList);
						billEoList.add(insuranceBillEo);
					}
				}

				// 批量保存数据
				if (CollectionUtils.isNotEmpty(billEoList)) {
					billService.addInsurePremiumAndBill(billEoList);
					// This counts saved bills, not reports read.
					totalProcessed += billEoList.size();
					if (logger.isDebugEnabled()) {
						logger.debug("已处理{}条账单数据", totalProcessed);
					}
				}

				// 准备下一页查询
				reportQueryDto.setPageNum(reportQueryDto.getPageNum() + 1);

				if (logger.isDebugEnabled()) {
					logger.debug("查询每日发货报表数据，页码：{}", reportQueryDto.getPageNum());
				}

				reportDtoPageInfo = reInsurancePremiumDas.getDailyDeliveryReportEoListByDate(reportQueryDto);
			}

			return totalProcessed;
		} finally {
			// This is logged even when an exception escapes. The count covers only pages already
			// saved.
			logger.info("保费明细及账单生成结束，日期：{}，共处理{}条数据", dayKey, totalProcessed);
		}
	}
}
