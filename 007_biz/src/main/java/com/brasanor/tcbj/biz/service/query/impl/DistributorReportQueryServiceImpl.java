/*
 * Serves paged distributor reports. Sales progress and product ranking go to an order-query
 * strategy chosen by order type. The gift-quota, discount, credit, account-bill, promotion,
 * order-detail, return-detail, rebate-order and activity-detail reports query their data-access
 * objects directly. Each report starts a PageHelper page right before its main query, so only that
 * query is limited to the requested page and wrapped in a PageInfo. The gift-quota and discount
 * reports then load period movements, freezes and carryover balances for just the customers on
 * that page and derive their summary amounts in memory. The detail reports enrich each row with
 * shop names, salesman names, code labels or per-unit averages before returning the same page.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.brasanor.tcbj.api.dto.constant.enums.ActivityTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.GiftBalanceStatementTradeTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.OrderStatisticsServiceEnum;
import com.brasanor.tcbj.api.dto.constant.enums.RebateTypeEnum;
import com.brasanor.tcbj.api.dto.request.AccountBillStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.CreditRecordDetailReqDto;
import com.brasanor.tcbj.api.dto.request.CreditStatementStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.FreeGiftSummaryReqDto;
import com.brasanor.tcbj.api.dto.request.OrderActivityDetailReqDto;
import com.brasanor.tcbj.api.dto.request.OrderDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.request.PromotionalActivitiesStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.request.RebateOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.ReturnDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.AccountBillStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.CreditRecordDetailRespDto;
import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.FreeGiftSummaryRespDto;
import com.brasanor.tcbj.api.dto.response.OrderActivityDetailRespDto;
import com.brasanor.tcbj.api.dto.response.OrderCustomerSalesmanRespDto;
import com.brasanor.tcbj.api.dto.response.OrderDetailBaseRespDto;
import com.brasanor.tcbj.api.dto.response.OrderDetailStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;
import com.brasanor.tcbj.api.dto.response.PromotionalActivitiesStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.api.dto.response.RebateOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReportBaseRespDto;
import com.brasanor.tcbj.api.dto.response.ReturnDetailStatisticsRespDto;
import com.brasanor.tcbj.biz.factory.OrderStatisticsFactory;
import com.brasanor.tcbj.biz.service.query.IDistributorReportQueryService;
import com.brasanor.tcbj.biz.service.query.IOrderQueryService;
import com.brasanor.tcbj.biz.utils.DateUtil;
import com.brasanor.tcbj.dao.das.AccountBillDas;
import com.brasanor.tcbj.dao.das.BalanceDas;
import com.brasanor.tcbj.dao.das.CreditRecordDas;
import com.brasanor.tcbj.dao.das.CreditRepayPlanDas;
import com.brasanor.tcbj.dao.das.CreditUsageRecordDas;
import com.brasanor.tcbj.dao.das.GiftBalanceRecordDas;
import com.brasanor.tcbj.dao.das.OrderActivityDas;
import com.brasanor.tcbj.dao.das.RbOrderDas;
import com.brasanor.tcbj.dao.das.RebateDetailDas;
import com.brasanor.tcbj.dao.das.ReturnItemDas;
import com.brasanor.tcbj.dao.das.TradeItemDas;
import com.brasanor.tcbj.dao.eo.CustomerSalesmanEo;
import com.brasanor.tcbj.dao.eo.GiftBalanceTurnoverEo;
import com.brasanor.tcbj.dao.eo.RCustomerSalesmanEo;
import com.brasanor.tcbj.dao.eo.ShopEo;
import com.brasanor.tcbj.dao.mapper.CustomerSalesmanMapper;
import com.brasanor.tcbj.dao.mapper.GiftBalanceAdvanceMapper;
import com.brasanor.tcbj.dao.mapper.GiftBalanceFreezeMapper;
import com.brasanor.tcbj.dao.mapper.GiftBalanceStatementMapper;
import com.brasanor.tcbj.dao.mapper.RCustomerSalesmanMapper;
import com.brasanor.tcbj.dao.mapper.ShopMapper;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 分销商报表查询
 */
@Service
public class DistributorReportQueryServiceImpl implements IDistributorReportQueryService {

	private static final Logger logger = LoggerFactory.getLogger(DistributorReportQueryServiceImpl.class);

	/**
	 * Resolves the IOrderQueryService strategy that saleProgressStatistics and
	 * productRankingStatistics delegate to, looked up by a service name.
	 */
	@Resource
	private OrderStatisticsFactory orderStatisticsFactory;
	
	/**
	 * Source of the paged gift-quota accounts and of the per-customer statement, freeze and
	 * opening-balance rows merged in freeGiftSummaryStatistics.
	 */
	@Resource
	private GiftBalanceRecordDas giftBalanceRecordDas;
	
	@Resource
	private GiftBalanceAdvanceMapper giftBalanceAdvanceMapper;
	
	/**
	 * Queried directly by getTradeNO through a MyBatis-Plus lambda chain.
	 */
	@Resource
	private GiftBalanceStatementMapper giftBalanceStatementMapper;
	
	@Resource
	private GiftBalanceFreezeMapper giftBalanceFreezeMapper;
	
	@Resource
	private RebateDetailDas rebateDetailDas;
	
	@Resource
	private RbOrderDas rbOrderDas;

	@Resource
	private CreditRepayPlanDas creditRepayPlanDas;
	
	@Resource
	private CreditRecordDas creditRecordDas;
	
	@Resource
	private AccountBillDas accountBillDas;
	
	@Resource
	private OrderActivityDas orderActivityDas;

	@Resource
	private TradeItemDas tradeItemDas;

	/**
	 * The salesman, shop and customer-salesman link mappers feed getCustomerSalesman and the
	 * shop-name lookup of orderActivityDetailStatistics.
	 */
	@Resource
	private CustomerSalesmanMapper customerSalesmanMapper;

	@Resource
	private ShopMapper shopMapper;

	@Resource
	private RCustomerSalesmanMapper rCustomerSalesmanMapper;
	
	@Resource
	 private ReturnItemDas returnItemDas;
	
	@Resource
	private CreditUsageRecordDas creditUsageRecordDas;
	
	/**
	 * Supplies the paged discount accounts, their period movements and their carryover balances
	 * for discountStatistics.
	 */
	@Resource
	private BalanceDas balanceDas;
	
	@Override
	public PageInfo<OrderSaleProgressRespDto> saleProgressStatistics(
			OrderSaleProgressReqDto orderSaleProgressReqDto) {
		// The order type code is mapped to a service name, and that name selects the strategy.
		// startPage comes directly before the strategy call because PageHelper applies the page
		// only to the next MyBatis query run on the current thread.
		String serviceName= OrderStatisticsServiceEnum.getNameByCode(orderSaleProgressReqDto.getOrderType());
		IOrderQueryService orderQueryService =getServiceImpl(serviceName);
		PageHelper.startPage(orderSaleProgressReqDto.getPageNum(),orderSaleProgressReqDto.getPageSize());
        return new PageInfo<>(orderQueryService.saleProgressStatistics(orderSaleProgressReqDto));
	}

	@Override
	public PageInfo<OrderItemProductRankingRespDto> productRankingStatistics(
			OrderItemProductRankingReqDto orderItemProductRankingReqDto) {
		// Same dispatch and paging pattern as saleProgressStatistics, for the product ranking
		// query.
		String serviceName= OrderStatisticsServiceEnum.getNameByCode(orderItemProductRankingReqDto.getOrderType());
		IOrderQueryService orderQueryService =getServiceImpl(serviceName);
		PageHelper.startPage(orderItemProductRankingReqDto.getPageNum(),orderItemProductRankingReqDto.getPageSize());
        return new PageInfo<>(orderQueryService.productRankingStatistics(orderItemProductRankingReqDto));
	}

	@Override
	public PageInfo<FreeGiftSummaryRespDto> freeGiftSummaryStatistics(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
		logger.info("免费赠品汇总：{}", JSON.toJSONString(freeGiftSummaryReqDto));
		// Only this account query is paged. The follow-up queries below cover just the customers
		// it returned.
		PageInfo<FreeGiftSummaryRespDto> freeGiftList = getFreeGiftSummaryRespDtos(freeGiftSummaryReqDto);
		if (CollectionUtils.isEmpty(freeGiftList.getList())) {
			logger.info("无账户");
			return freeGiftList;
		}
		// Keyed by customer ID so that statement, freeze and opening rows can be written onto the
		// account row. If a customer appears twice on the page, the later row wins and only one
		// row survives into the result.
		Map<Long, FreeGiftSummaryRespDto> freeGiftMap = freeGiftList.getList().stream().collect(Collectors.toMap(FreeGiftSummaryRespDto::getCustomerId,t->t,(last,next)->next));
		// Only the customers on the current page are looked up, so the number of IDs passed to the
		// queries below is at most the page size.
		List<Long> customerIds = freeGiftList.getList().stream().map(FreeGiftSummaryRespDto::getCustomerId).collect(Collectors.toList());
		// Statement rows carry a customer ID, a trade type and a trade amount for the requested
		// period. The loop below copies each amount into the field for its trade type.
		List<FreeGiftSummaryRespDto> statementList = giftBalanceRecordDas.getBalanceStatementByCustomerIds(customerIds, freeGiftSummaryReqDto.getPlaceTimeStart(), freeGiftSummaryReqDto.getPlaceTimeEnd());
		List<FreeGiftSummaryRespDto> freezeList = giftBalanceRecordDas.getBalanceFreezeByCustomerIds(customerIds, freeGiftSummaryReqDto.getPlaceTimeStart(), freeGiftSummaryReqDto.getPlaceTimeEnd());
		// Starts empty and stays empty when no freezes are found, so the per-customer lookups
		// below return null instead of failing.
		Map<Long, FreeGiftSummaryRespDto> freezeListMap = new HashMap<>();
		if (CollectionUtils.isNotEmpty(freezeList)) {
			freezeListMap = freezeList.stream().collect(Collectors.toMap(FreeGiftSummaryRespDto::getCustomerId,t->t,(last,next)->next));
		}
		// Opening balances are read with only the period start as the bound; each one becomes
		// beginningOfPeriodQuota.
		List<FreeGiftSummaryRespDto> initialList = giftBalanceRecordDas.getGiftBalanceInitial(customerIds,freeGiftSummaryReqDto.getPlaceTimeStart());
		Map<Long, FreeGiftSummaryRespDto> initialListMap = new HashMap<>();
		if (CollectionUtils.isNotEmpty(initialList)) {
			initialListMap = initialList.stream().collect(Collectors.toMap(FreeGiftSummaryRespDto::getCustomerId,t->t,(last,next)->next));
		}
		// Each statement sets its field rather than adding to it, so for two rows with the same
		// customer and trade type the later amount replaces the earlier one. Rows for customers
		// not on this page are skipped, and a trade type matched by no branch is ignored.
		statementList.forEach(statement -> {
			FreeGiftSummaryRespDto freeGiftSummary = freeGiftMap.get(statement.getCustomerId());
			if(ObjectUtils.isEmpty(freeGiftSummary)){
				return;
			}
			if (statement.getTradeType().equals(GiftBalanceStatementTradeTypeEnum.ORDER_GIFT.getStatus())) { // 订单赠品
				freeGiftSummary.setOrderGift(statement.getTradeAmount());
			}else if (statement.getTradeType().equals(GiftBalanceStatementTradeTypeEnum.GIVE_RETURN.getStatus())) { // 赠品退还
				freeGiftSummary.setGiveReturn(statement.getTradeAmount());
			}else if (statement.getTradeType().equals(GiftBalanceStatementTradeTypeEnum.ADVANCE_GRANT.getStatus())) { // 提前授权
				freeGiftSummary.setAdvanceGiftQuota(statement.getTradeAmount());
			}else if (statement.getTradeType().equals(GiftBalanceStatementTradeTypeEnum.ADVANCE_RETURN.getStatus())) { // 提前授权归还
				freeGiftSummary.setAlreadyRepaidAdvanceQuota(statement.getTradeAmount());
			}else if (statement.getTradeType().equals(GiftBalanceStatementTradeTypeEnum.ORDER_REDUCE.getStatus())) { // 退货扣减
				freeGiftSummary.setChargebackDeductionQuota(statement.getTradeAmount());
			}else if (statement.getTradeType().equals(GiftBalanceStatementTradeTypeEnum.MANUAL_IMPORT.getStatus())) { // 手工导入
				freeGiftSummary.setManualImport(statement.getTradeAmount());
			}else if (statement.getTradeType().equals(GiftBalanceStatementTradeTypeEnum.ORDER_DEDUCT.getStatus())) { // 订单扣减
				freeGiftSummary.setOrderDeduct(statement.getTradeAmount());
			}else if (statement.getTradeType().equals(GiftBalanceStatementTradeTypeEnum.ORDER_RETURN.getStatus())) { // 订单退回
				freeGiftSummary.setOrderReturn(statement.getTradeAmount());
			}
		});
		// These copies are effectively final, which the lambda below needs because the maps were
		// reassigned above.
		Map<Long, FreeGiftSummaryRespDto> finalFreezeListMap = freezeListMap;
		Map<Long, FreeGiftSummaryRespDto> finalInitialListMap = initialListMap;
		// Every account on the page gets its freeze and opening amounts, when present, and then
		// the derived totals. With opening 100, order gifts 50 and returned gifts 10, the net
		// quota granted is 40.
		freeGiftMap.values().forEach(gift->{
			if (ObjectUtils.isNotEmpty(finalFreezeListMap.get(gift.getCustomerId()))) {
				gift.setFreezeQuota(finalFreezeListMap.get(gift.getCustomerId()).getTradeAmount());
			}
			if (ObjectUtils.isNotEmpty(finalInitialListMap.get(gift.getCustomerId()))) {
				gift.setBeginningOfPeriodQuota(finalInitialListMap.get(gift.getCustomerId()).getTradeAmount());
			}
			// Net gift quota granted is order gifts minus returned gifts, for example 50 - 10 =
			// 40.
			gift.setFreeGiftQuota(gift.getOrderGift().subtract(gift.getGiveReturn()));
			// Net quota used by orders is deductions minus amounts given back, for example 30 - 5
			// = 25.
			gift.setUsedGiftQuota(gift.getOrderDeduct().subtract(gift.getOrderReturn()));
			// With opening 100, net granted 40, advance 20, manual 5, repaid 15, used 25 and
			// return deductions 8, the result is 100 + 40 + 20 + 5 - 15 - 25 - 8 = 117. Every
			// amount read here must be non-null, or the BigDecimal arithmetic throws.
			BigDecimal remainderGiftQuotaAmount = gift.getBeginningOfPeriodQuota()
					.add(gift.getFreeGiftQuota())
					.add(gift.getAdvanceGiftQuota())
					.add(gift.getManualImport())
					.subtract(gift.getAlreadyRepaidAdvanceQuota())   // 减已还授权
					.subtract(gift.getUsedGiftQuota())
					.subtract(gift.getChargebackDeductionQuota());
			gift.setRemainderGiftQuota(remainderGiftQuotaAmount);
			// Frozen quota is held back from the remaining balance: with a freeze of 17, 117 - 17
			// = 100 can still be used.
			BigDecimal allowUseQuota = remainderGiftQuotaAmount.subtract(gift.getFreezeQuota());
			gift.setAllowUseQuota(allowUseQuota);
        });
		// The page list is replaced by the map values that carry the merged amounts.
		// Collectors.toMap promises no order, so rows need not keep the query order, while the
		// PageInfo totals still describe the original page.
		freeGiftList.setList(new ArrayList<>(freeGiftMap.values()));
		return freeGiftList;
	}

	@Override
	public PageInfo<RebateDetailRespDto> discountStatistics(RebateDetailReqDto rebateDetailReqDto) {
		logger.info("折扣汇总：{}", JSON.toJSONString(rebateDetailReqDto));
		// Pages the discount accounts. The later queries cover only the customers on this page.
		PageInfo<RebateDetailRespDto> balanceAccountList = getBalanceAccountList(rebateDetailReqDto);
		if (CollectionUtils.isEmpty(balanceAccountList.getList())) {
			logger.info("无账户");
			return balanceAccountList;
		}
		List<Long> customerIds = balanceAccountList.getList().stream().map(ReportBaseRespDto::getCustomerId).collect(Collectors.toList());
		// Period movements for the page's customers, each with a customer ID, a rebate type and an
		// amount.
		List<RebateDetailRespDto> balanceChangeDetailList = balanceDas.getBalanceChangeDetailList(customerIds, rebateDetailReqDto.getPlaceTimeStart(), rebateDetailReqDto.getPlaceTimeEnd());
		// Called with only the start bound; its rows fill balanceBroughtForward.
		List<RebateDetailRespDto> balanceStartCarryover = balanceDas.getBalanceCarryover(customerIds, rebateDetailReqDto.getPlaceTimeStart(), null);
		Map<Long, RebateDetailRespDto> balanceStartCarryoverMap = new HashMap<>();
		if (CollectionUtils.isNotEmpty(balanceStartCarryover)) {
			balanceStartCarryoverMap = balanceStartCarryover.stream().collect(Collectors.toMap(RebateDetailRespDto::getCustomerId,t->t,(last,next)->next));
		}
		// Called with only an end bound, which first passes through DateUtil.addOneDay; its rows
		// fill remainderAllowUseDiscountAmount.
		List<RebateDetailRespDto> balanceEndCarryover = balanceDas.getBalanceCarryover(customerIds, null,DateUtil.addOneDay(rebateDetailReqDto.getPlaceTimeEnd()));
		Map<Long, RebateDetailRespDto> balanceEndCarryoverMap = new HashMap<>();
		if (CollectionUtils.isNotEmpty(balanceEndCarryover)) {
			balanceEndCarryoverMap = balanceEndCarryover.stream().collect(Collectors.toMap(RebateDetailRespDto::getCustomerId,t->t,(last,next)->next));
		}
		// Effectively final copies, because the lambda below cannot capture the reassigned maps.
		Map<Long, RebateDetailRespDto> finalBalanceStartCarryoverMap = balanceStartCarryoverMap;
		Map<Long, RebateDetailRespDto> finalBalanceEndCarryoverMap = balanceEndCarryoverMap;
		// Scans every movement for each account, so the cost grows with accounts times movements.
		// A matching type sets its field, so a later row of the same type replaces an earlier one.
		balanceAccountList.getList().forEach(account->{
			balanceChangeDetailList.forEach(detail->{
				if (detail.getCustomerId().equals(account.getCustomerId())) {
					// Types are compared by int value. Types other than the four handled here
					// leave the account unchanged.
					if (detail.getType().intValue()==RebateTypeEnum.MANUAL_REBATE.getType()) {
						account.setDiscountPay(detail.getTradeAmount());
					}else if (detail.getType().intValue()==RebateTypeEnum.ORDER_USE.getType()) {
						account.setOrderUse(detail.getTradeAmount());
					}else if (detail.getType().intValue()==RebateTypeEnum.CANCEL.getType()) {
						account.setOrderCancel(detail.getTradeAmount());
					}else if (detail.getType().intValue()==RebateTypeEnum.FAILURE.getType()) {
						account.setDiscountOverdue(detail.getTradeAmount());
					}
				}
			});
			// Discount actually used is order use less cancellations, for example 80 - 30 = 50.
			// Both amounts must be non-null here.
			account.setUseDiscountAmount(account.getOrderUse().subtract(account.getOrderCancel()));
			// Carryover fields are written only when a row exists for the customer. Otherwise the
			// account keeps what the account query set.
			if (ObjectUtils.isNotEmpty(finalBalanceStartCarryoverMap.get(account.getCustomerId()))) {
				account.setBalanceBroughtForward(finalBalanceStartCarryoverMap.get(account.getCustomerId()).getTradeAmount());
			}
			if (ObjectUtils.isNotEmpty(finalBalanceEndCarryoverMap.get(account.getCustomerId()))) {
				account.setRemainderAllowUseDiscountAmount(finalBalanceEndCarryoverMap.get(account.getCustomerId()).getTradeAmount());
			}
		});
		return balanceAccountList;
	}

	/**
	 * Maps each customer ID to its used discount amount. Rows with a null amount are dropped, and
	 * if a customer repeats, the first amount is kept.
	 */
	private Map<Long, BigDecimal> getUseDisCountMapByUserId(List<Long> userIds) {
		List<RebateDetailRespDto> rebateDetailRespDtos = rebateDetailDas.usedDiscountStatistics(userIds);
		return rebateDetailRespDtos.stream().filter(rebateDetailRespDto->null!=rebateDetailRespDto.getUseDiscountAmount()).collect(Collectors.toMap(RebateDetailRespDto::getCustomerId, RebateDetailRespDto::getUseDiscountAmount, (old, now) -> old));
	}

	/**
	 * Collects the trade numbers of gift balance statements for the given customers and one trade
	 * type. A null result from list() becomes an empty list, so the caller always gets a list.
	 */
	private List<String> getTradeNO(List<Long> customerIds, String status) {

		return Optional.ofNullable(new LambdaQueryChainWrapper<>(giftBalanceStatementMapper)
				.in(GiftBalanceTurnoverEo::getCustomerId, customerIds)
				.eq(GiftBalanceTurnoverEo::getTradeType,status)
				.list()).orElse(new ArrayList<>())
				.stream().map(GiftBalanceTurnoverEo::getTradeNo).collect(Collectors.toList());
	}


	/**
	 * startPage must stay directly before the DAS call, because PageHelper limits only the next
	 * MyBatis query on this thread. PageInfo then reads the page totals from the returned page
	 * list.
	 */
	private PageInfo<FreeGiftSummaryRespDto>  getFreeGiftSummaryRespDtos(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
		PageHelper.startPage(freeGiftSummaryReqDto.getPageNum(), freeGiftSummaryReqDto.getPageSize());
		return new PageInfo<>(giftBalanceRecordDas.FreeGiftSummaryStatistics(freeGiftSummaryReqDto));
	}
	/**
	 * Same paging pattern as the gift report, applied to the discount accounts.
	 */
	private PageInfo<RebateDetailRespDto> getBalanceAccountList(RebateDetailReqDto rebateDetailReqDto) {
		PageHelper.startPage(rebateDetailReqDto.getPageNum(), rebateDetailReqDto.getPageSize());
		return new PageInfo<>(balanceDas.getBalanceAccountList(rebateDetailReqDto));
	}
	/**
	 * Looks up, in the factory, the order-query strategy registered under serviceName.
	 */
	private IOrderQueryService getServiceImpl(String serviceName){
		return orderStatisticsFactory.getStrategy(serviceName);
	}
	
	@Override
	public PageInfo<CreditStatementStatisticsRespDto> creditStatementStatistics(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto) {
		logger.info("授信账单汇总：{}", JSON.toJSONString(creditStatementStatisticsReqDto));
		// Paged passthrough: the repay-plan query's rows are returned as they come.
		PageHelper.startPage(creditStatementStatisticsReqDto.getPageNum(), creditStatementStatisticsReqDto.getPageSize());
		return new PageInfo<>(creditRepayPlanDas.getCreditStatementList(creditStatementStatisticsReqDto));
	}

	@Override
	public PageInfo<AccountBillStatisticsRespDto> accountBillStatistics(AccountBillStatisticsReqDto accountBillStatisticsReqDto) {
		logger.info("账期汇总：{}", JSON.toJSONString(accountBillStatisticsReqDto));
		// Paged passthrough of the account-bill summary rows.
		PageHelper.startPage(accountBillStatisticsReqDto.getPageNum(), accountBillStatisticsReqDto.getPageSize());
		return new PageInfo<>(accountBillDas.accountBillStatistics(accountBillStatisticsReqDto));
	}
	
	@Override
	public PageInfo<PromotionalActivitiesStatisticsRespDto> activityStatistics(PromotionalActivitiesStatisticsReqDto promotionalActivitiesStatisticsReqDto) {
		PageHelper.startPage(promotionalActivitiesStatisticsReqDto.getPageNum(), promotionalActivitiesStatisticsReqDto.getPageSize());
		// Rows are labelled in place. A row without an item type gets no itemTypeStr.
		List<PromotionalActivitiesStatisticsRespDto> dataList = orderActivityDas.activityStatistics(promotionalActivitiesStatisticsReqDto);
		if(CollectionUtils.isNotEmpty(dataList)) {
			dataList.forEach(data ->{
				if(ObjectUtils.isNotEmpty(data.getItemType())) {
					data.setItemTypeStr(SubTypeEnum.getSubTypeDesc(data.getItemType()));
				}
			});
		}
		return new PageInfo<>(dataList);
	}

	@Override
	public PageInfo<OrderDetailStatisticsRespDto> orderDetailStatistics(OrderDetailStatisticsReqDto orderDetailStatisticsReqDto) {
		PageHelper.startPage(orderDetailStatisticsReqDto.getPageNum(), orderDetailStatisticsReqDto.getPageSize());
		// PageInfo is built from the queried list first so that it keeps the page totals. The
		// enriched list is swapped in afterwards.
		PageInfo<OrderDetailStatisticsRespDto> pageInfo = new PageInfo<>(tradeItemDas.orderDetailStatistics(orderDetailStatisticsReqDto));
		List<OrderDetailStatisticsRespDto> list = pageInfo.getList();
		// An empty page returns a fresh PageInfo rather than the one built above.
		if (CollectionUtils.isEmpty(list)) {
			return new PageInfo<>();
		}
		// IDs may repeat across rows; the SQL IN lists built from them in getCustomerSalesman
		// accept duplicates.
		List<Long> customerIds = list.stream().map(OrderDetailStatisticsRespDto::getCustomerId).collect(Collectors.toList());
		List<Long> shopIds = list.stream().map(OrderDetailBaseRespDto::getShopId).collect(Collectors.toList());
		// This is null when none of these customers has a salesman link, and then no company names
		// are set.
		OrderCustomerSalesmanRespDto customerSalesman = getCustomerSalesman(customerIds, shopIds);
		// peek runs its action here because the stream is collected. Each row is logged and
		// changed in place, so resultList holds the same objects.
		List<OrderDetailStatisticsRespDto> resultList = list.stream().peek(orderDetailStatisticsRespDto -> {
			logger.info("处理明细：{}", JSON.toJSONString(orderDetailStatisticsRespDto));
			// The itemNum > 0 check keeps the divisions from dividing by zero. The three per-unit
			// amounts are rounded up to four decimals, so a share of 10.00 over 3 items gives
			// 3.3334. The three totals must be non-null once itemNum is positive.
			if (ObjectUtils.isNotEmpty(orderDetailStatisticsRespDto.getItemNum()) && orderDetailStatisticsRespDto.getItemNum() > 0) {
				// 平均活动分摊
				BigDecimal eachActivityShareAmount = orderDetailStatisticsRespDto.getActivityShareAmount().divide(new BigDecimal(orderDetailStatisticsRespDto.getItemNum()), 4, RoundingMode.CEILING);
				orderDetailStatisticsRespDto.setEachActivityShareAmount(eachActivityShareAmount);
				// 平均折扣抵扣
				BigDecimal eachDiscountDeductionAmount = orderDetailStatisticsRespDto.getDiscountDeductionAmount().divide(new BigDecimal(orderDetailStatisticsRespDto.getItemNum()), 4, RoundingMode.CEILING);
				orderDetailStatisticsRespDto.setEachDiscountDeductionAmount(eachDiscountDeductionAmount);
				// 平均赠品余额抵扣
				BigDecimal eachGiftBalanceDiscountAmount = orderDetailStatisticsRespDto.getGiftBalanceDiscountAmount().divide(new BigDecimal(orderDetailStatisticsRespDto.getItemNum()), 4, RoundingMode.CEILING);
				orderDetailStatisticsRespDto.setEachGiftBalanceDiscountAmount(eachGiftBalanceDiscountAmount);
			}
			// The company name comes from the shop map by shop ID. A shop with no match gets null.
			if (customerSalesman != null && customerSalesman.getShopNameMap().size() > 0) {
				String shopName = customerSalesman.getShopNameMap().get(orderDetailStatisticsRespDto.getShopId());
				orderDetailStatisticsRespDto.setCompanyName(shopName);
			}
			// Batch numbers are comma-separated entries, and only the text before the first '#' of
			// each entry is kept, so "B1#5,B2#3" becomes "B1,B2". Null or blank values are left as
			// they are.
			Optional.ofNullable(orderDetailStatisticsRespDto.getBatchNo())
					.filter(value -> StringUtils.isNoneBlank(value))
					.ifPresent(batchNo -> orderDetailStatisticsRespDto.setBatchNo(Stream
							.of(batchNo.split(",")).map(s -> s.split("#")[0])
							.collect(Collectors.joining(","))));
		}).collect(Collectors.toList());
		pageInfo.setList(resultList);
		return pageInfo;
	}

	/**
	 * Builds three lookups for the detail reports: salesman ID to name, customer ID to its
	 * salesman IDs, and shop ID to shop name. It returns null when no salesman link exists for the
	 * customers, before the shop query runs, so callers must null-check and then get no shop names
	 * either.
	 */
	private OrderCustomerSalesmanRespDto getCustomerSalesman(List<Long> customerIds, List<Long> shopIds) {
		List<RCustomerSalesmanEo> rCustomerSalesmanEos = Optional.ofNullable(new LambdaQueryChainWrapper<>(rCustomerSalesmanMapper)
				.in(RCustomerSalesmanEo::getCustomerId, customerIds).list()).orElse(new ArrayList<>());
		// Made distinct so that each salesman ID appears once in the name query.
		List<Long> salesmanIds = rCustomerSalesmanEos.stream().map(RCustomerSalesmanEo::getSalesmanId).distinct().collect(Collectors.toList());
		if (CollectionUtils.isEmpty(salesmanIds)) {
			return null;
		}
		// If a user ID repeats, the first name is kept.
		Map<Long, String> customerSalesmanNameMap = Optional.ofNullable(new LambdaQueryChainWrapper<>(customerSalesmanMapper)
				.in(CustomerSalesmanEo::getUserId,salesmanIds).list()).orElse(new ArrayList<>()).stream()
				.collect(Collectors.toMap(CustomerSalesmanEo::getUserId,CustomerSalesmanEo::getName,(old, now) -> old));
		// Keeps every link for each customer in link order, so a customer with several salesmen
		// maps to all of them.
		Map<Long, List<Long>> customerIdToSalesmanMap = rCustomerSalesmanEos.stream().collect(Collectors.groupingBy(RCustomerSalesmanEo::getCustomerId, Collectors.mapping(RCustomerSalesmanEo::getSalesmanId, Collectors.toList())));
		// toMap has no merge function here, so duplicate shop IDs in the result would throw
		// IllegalStateException.
		Map<Long, String> shopNameMap = Optional.ofNullable(new LambdaQueryChainWrapper<>(shopMapper)
				.in(ShopEo::getId, shopIds).list()).orElse(new ArrayList<>()).stream()
				.collect(Collectors.toMap(ShopEo::getId, ShopEo::getName));
		return new OrderCustomerSalesmanRespDto(customerSalesmanNameMap, customerIdToSalesmanMap, shopNameMap);
	}

	@Override
	public PageInfo<ReturnDetailStatisticsRespDto> returnDetailStatistics(
			ReturnDetailStatisticsReqDto returnDetailStatisticsReqDto) {
		PageHelper.startPage(returnDetailStatisticsReqDto.getPageNum(), returnDetailStatisticsReqDto.getPageSize());
		// As in orderDetailStatistics, the PageInfo keeps the page totals and its list is replaced
		// after enrichment.
		PageInfo<ReturnDetailStatisticsRespDto> pageInfo = new PageInfo<>(returnItemDas.returnDetailStatistics(returnDetailStatisticsReqDto));
		List<ReturnDetailStatisticsRespDto> list = pageInfo.getList();
		if (CollectionUtils.isEmpty(list)) {
			return new PageInfo<>();
		}		
		List<Long> customerIds = list.stream().map(ReturnDetailStatisticsRespDto::getCustomerId).collect(Collectors.toList());
		List<Long> shopIds = list.stream().map(OrderDetailBaseRespDto::getShopId).collect(Collectors.toList());
		// Null when no customer on the page has a salesman link; both the company and salesman
		// names are then skipped.
		OrderCustomerSalesmanRespDto customerSalesman = getCustomerSalesman(customerIds, shopIds);
		// Each row gets its item type label, company name, salesman names and trimmed batch
		// numbers, all set in place.
		List<ReturnDetailStatisticsRespDto> resultList = list.stream().peek(returnDetailStatisticsRespDto -> {
			if(ObjectUtils.isNotEmpty(returnDetailStatisticsRespDto.getItemType())) {
				returnDetailStatisticsRespDto.setItemTypeStr(SubTypeEnum.getSubTypeDesc(returnDetailStatisticsRespDto.getItemType()));
			}
			if (customerSalesman != null) {
				if (customerSalesman.getShopNameMap().size() > 0) {
					String shopName = customerSalesman.getShopNameMap().get(returnDetailStatisticsRespDto.getShopId());
					returnDetailStatisticsRespDto.setCompanyName(shopName);
				}
				// Salesman names are joined with commas in link order, so salesmen A and B linked
				// to one customer give "A,B".
				if (customerSalesman.getCustomerIdToSalesmanMap().size() > 0 && customerSalesman.getCustomerSalesmanNameMap().size() > 0) {
					List<Long> customerSalesmanIds = customerSalesman.getCustomerIdToSalesmanMap().get(returnDetailStatisticsRespDto.getCustomerId());
					if (CollectionUtils.isNotEmpty(customerSalesmanIds)) {
						String customerSalesmanName = customerSalesmanIds.stream().map(customerSalesmanId -> customerSalesman.getCustomerSalesmanNameMap().get(customerSalesmanId)).collect(Collectors.joining(","));
						returnDetailStatisticsRespDto.setSalesmanName(customerSalesmanName);
					}
				}
			}
			// Same batch trimming as in orderDetailStatistics: only the part before '#' of each
			// comma-separated entry is kept.
			Optional.ofNullable(returnDetailStatisticsRespDto.getBatchNo())
					.filter(value -> StringUtils.isNoneBlank(value))
					.ifPresent(batchNo -> returnDetailStatisticsRespDto.setBatchNo(Stream
							.of(batchNo.split(",")).map(s -> s.split("#")[0])
							.collect(Collectors.joining(","))));


		}).collect(Collectors.toList());
		pageInfo.setList(resultList);
		return pageInfo;
	}

	@Override
	public PageInfo<RebateOrderDetailRespDto> rebateOrderDetailStatistics(RebateOrderDetailReqDto rebateOrderDetailReqDto) {
		PageHelper.startPage(rebateOrderDetailReqDto.getPageNum(), rebateOrderDetailReqDto.getPageSize());
		// The paged query runs first; its rows are labelled in place afterwards.
		List<RebateOrderDetailRespDto> rebateOrderDetailRespDtoList = rbOrderDas.rebateOrderDetailStatistics(rebateOrderDetailReqDto);
		if(CollectionUtils.isNotEmpty(rebateOrderDetailRespDtoList)) {
			rebateOrderDetailRespDtoList.forEach(dto ->{
				if(StringUtils.isNotEmpty(dto.getStatus())) {
					// Maps the known status codes to their Chinese labels. Any other code leaves
					// statusStr unset.
					switch (dto.getStatus()) {
					case "WAIT_AUDIT":
						dto.setStatusStr("待审核");
						break;
					case "AUDIT_REJECT":
						dto.setStatusStr("审核不通过");
						break;
					case "WAIT_ISSUE":
						dto.setStatusStr("待发放");
						break;
					case "ISSUED":
						dto.setStatusStr("已发放");
						break;
					case "EXPIRED":
						dto.setStatusStr("已失效");
						break;
					}
				}
			});
			// The list from the paged query is wrapped so that PageInfo keeps the page totals. An
			// empty result instead returns a fresh PageInfo.
			return new PageInfo<>(rebateOrderDetailRespDtoList);
		}
		return  new PageInfo<>();
	}

	@Override
	public PageInfo<OrderActivityDetailRespDto> orderActivityDetailStatistics( OrderActivityDetailReqDto orderActivityDetailReqDto) {
		PageHelper.startPage(orderActivityDetailReqDto.getPageNum(), orderActivityDetailReqDto.getPageSize());
		PageInfo<OrderActivityDetailRespDto> pageInfo = new PageInfo<>(orderActivityDas.orderActivityDetailStatistics(orderActivityDetailReqDto));
		List<OrderActivityDetailRespDto> list = pageInfo.getList();
		if (CollectionUtils.isEmpty(list)) {
			return new PageInfo<>();
		}
		// Shop names are loaded in a single query for all rows of the page.
		List<Long> shopIds = list.stream().map(OrderActivityDetailRespDto::getShopId).collect(Collectors.toList());
		// Rows whose shop is not found get a null shop name.
		Map<Long, String > shopNameMap = Optional.ofNullable( new LambdaQueryChainWrapper<>(shopMapper)
				.in(ShopEo::getId, shopIds).list()).orElse(new ArrayList<>()).stream().collect(Collectors.toMap(ShopEo::getId,ShopEo::getName));
		list.forEach(orderActivityDetailRespDto -> {
			String shopName = shopNameMap.get(orderActivityDetailRespDto.getShopId());
			orderActivityDetailRespDto.setShopName(shopName);
			// A label is set only when the code is non-blank and the enum lookup finds a match, so
			// unknown status or type codes leave the label unset.
			if (StringUtils.isNotBlank(orderActivityDetailRespDto.getActivityStatus()) && ObjectUtils.isNotEmpty(ActivityStatusEnum.getByKey(orderActivityDetailRespDto.getActivityStatus()))) {
				orderActivityDetailRespDto.setActivityStatusStr(ActivityStatusEnum.getByKey(orderActivityDetailRespDto.getActivityStatus()).getValue());
			}
			if (StringUtils.isNotBlank(orderActivityDetailRespDto.getType()) && StringUtils.isNotBlank(ActivityTypeEnum.getValueByCode(orderActivityDetailRespDto.getType()))) {
				orderActivityDetailRespDto.setTypeStr(ActivityTypeEnum.getValueByCode(orderActivityDetailRespDto.getType()));
			}
		});
		// The rows were changed in place, so this puts the same objects back into the page.
		pageInfo.setList(list);
		return pageInfo;
	}
	
	@Override
	public PageInfo<CreditRecordDetailRespDto> creditRecordDetailStatistics(CreditRecordDetailReqDto creditRecordDetailReqDto) {
		PageHelper.startPage(creditRecordDetailReqDto.getPageNum(), creditRecordDetailReqDto.getPageSize());
		// Paged passthrough of the credit usage records.
		return new PageInfo<>(creditUsageRecordDas.creditRecordDetailStatistics(creditRecordDetailReqDto));
	}


}
