/*
 * Serves distributor report queries. Each public method logs its request as JSON, makes sure the
 * request carries organization ids, and passes it to the distributor report query service,
 * wrapping the returned page in a RestResponse. If a request arrives with a null or empty
 * organization id list, orgIds fills it from the current organization that the common report
 * service reports. If that still yields nothing, the call fails with a BizException. The request
 * object is changed in place, so the service always sees a non-empty organization list. All twelve
 * report methods follow this sequence and differ only in their DTO types and the service method
 * they call.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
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
import com.brasanor.tcbj.api.dto.response.OrderDetailStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;
import com.brasanor.tcbj.api.dto.response.PromotionalActivitiesStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.api.dto.response.RebateOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReturnDetailStatisticsRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.biz.service.IReportCommonService;
import com.brasanor.tcbj.biz.service.query.IDistributorReportQueryService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DistributorReportQueryApiImpl implements IDistributorReportQueryApi {

    /**
     * Shared by every report method; each method logs its request before the organization check,
     * so requests that are later rejected still show in the log.
     */
    private static Logger logger = LoggerFactory.getLogger(DistributorReportQueryApiImpl.class);

    /**
     * Runs the actual report queries and paging; this class only decides the organization scope
     * before calling it.
     */
    @Resource
    private IDistributorReportQueryService distributorReportQueryService;
    /**
     * Used only inside orgIds, to read the current organization id as a string.
     */
    @Resource
    private IReportCommonService reportCommonService;


    /**
     * Example: a request with organizationIds null and current org "1001" leaves with
     * organizationIds [1001] and goes to the service. The same request with a blank current org
     * ends in BizException "-1" and the service is never called.
     */
    @Override
    public RestResponse<PageInfo<OrderSaleProgressRespDto>> saleProgressStatistics(OrderSaleProgressReqDto orderSaleProgressReqDto) {
        logger.info("销售进度表：{}", JSON.toJSONString(orderSaleProgressReqDto));
        // CollectionUtils.isEmpty is true for both null and an empty list. Ids the caller supplies
        // are kept as given and are not compared with the current organization.
        if (CollectionUtils.isEmpty(orderSaleProgressReqDto.getOrganizationIds())) {
            // Overwrites the field on the caller's DTO, so the defaulted ids stay visible to
            // anything holding the same request object afterwards.
            orderSaleProgressReqDto.setOrganizationIds(orgIds());
            // Checked again because orgIds returns an empty list, not null, when no current
            // organization is available.
            if (CollectionUtils.isEmpty(orderSaleProgressReqDto.getOrganizationIds())) {
                // Error code "-1" is the same in every report method, so callers cannot tell from
                // the code which report failed.
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        // The service's PageInfo is returned as the response body without any reshaping here.
        return new RestResponse<PageInfo<OrderSaleProgressRespDto>>(distributorReportQueryService.saleProgressStatistics(orderSaleProgressReqDto));
    }

    /**
     * Product ranking by goods, with the same organization defaulting as saleProgressStatistics
     * before delegating.
     */
    @Override
    public RestResponse<PageInfo<OrderItemProductRankingRespDto>> productRankingStatistics(OrderItemProductRankingReqDto orderItemProductRankingReqDto) {
        logger.info("产品排名-商品维度：{}", JSON.toJSONString(orderItemProductRankingReqDto));
        if (CollectionUtils.isEmpty(orderItemProductRankingReqDto.getOrganizationIds())) {
            orderItemProductRankingReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(orderItemProductRankingReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<OrderItemProductRankingRespDto>>(distributorReportQueryService.productRankingStatistics(orderItemProductRankingReqDto));
    }

    /**
     * Free gift summary, scoped the same way. Explicit organization ids take priority over the
     * current organization.
     */
    @Override
    public RestResponse<PageInfo<FreeGiftSummaryRespDto>> freeGiftSummaryStatistics(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
        logger.info("免费赠品汇总-大B后管：{}", JSON.toJSONString(freeGiftSummaryReqDto));
        if (CollectionUtils.isEmpty(freeGiftSummaryReqDto.getOrganizationIds())) {
            freeGiftSummaryReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(freeGiftSummaryReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<FreeGiftSummaryRespDto>>(distributorReportQueryService.freeGiftSummaryStatistics(freeGiftSummaryReqDto));
    }

    /**
     * The discount summary uses the rebate detail DTO pair and calls the service's
     * discountStatistics. Compare rebateOrderDetailStatistics, which has its own DTOs and service
     * method.
     */
    @Override
    public RestResponse<PageInfo<RebateDetailRespDto>> discountStatistics(RebateDetailReqDto rebateDetailReqDto) {
        logger.info("折扣汇总-大B后管：{}", JSON.toJSONString(rebateDetailReqDto));
        if (CollectionUtils.isEmpty(rebateDetailReqDto.getOrganizationIds())) {
            rebateDetailReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(rebateDetailReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<RebateDetailRespDto>>(distributorReportQueryService.discountStatistics(rebateDetailReqDto));
    }

    /**
     * Credit statement summary; the organization list must end up non-empty before the service
     * sees it.
     */
    @Override
    public RestResponse<PageInfo<CreditStatementStatisticsRespDto>> creditStatementStatistics(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto) {
        logger.info("授信账单汇总-大B后管：{}", JSON.toJSONString(creditStatementStatisticsReqDto));
        if (CollectionUtils.isEmpty(creditStatementStatisticsReqDto.getOrganizationIds())) {
            creditStatementStatisticsReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(creditStatementStatisticsReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<CreditStatementStatisticsRespDto>>(distributorReportQueryService.creditStatementStatistics(creditStatementStatisticsReqDto));
    }

    /**
     * Account period summary. Defaulting and failure behave exactly as in the other report
     * methods.
     */
    @Override
    public RestResponse<PageInfo<AccountBillStatisticsRespDto>> accountBillStatistics(AccountBillStatisticsReqDto accountBillStatisticsReqDto) {
        logger.info("账期汇总-大B后管：{}", JSON.toJSONString(accountBillStatisticsReqDto));
        if (CollectionUtils.isEmpty(accountBillStatisticsReqDto.getOrganizationIds())) {
            accountBillStatisticsReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(accountBillStatisticsReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<AccountBillStatisticsRespDto>>(distributorReportQueryService.accountBillStatistics(accountBillStatisticsReqDto));
    }

    /**
     * Promotional activity summary, using the PromotionalActivitiesStatistics DTO pair.
     */
    @Override
    public RestResponse<PageInfo<PromotionalActivitiesStatisticsRespDto>> activityStatistics(PromotionalActivitiesStatisticsReqDto promotionalActivitiesStatisticsReqDto) {
        logger.info("促销活动汇总：{}", JSON.toJSONString(promotionalActivitiesStatisticsReqDto));
        if (CollectionUtils.isEmpty(promotionalActivitiesStatisticsReqDto.getOrganizationIds())) {
            promotionalActivitiesStatisticsReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(promotionalActivitiesStatisticsReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<PromotionalActivitiesStatisticsRespDto>>(distributorReportQueryService.activityStatistics(promotionalActivitiesStatisticsReqDto));
    }

    /**
     * Order detail summary; the service receives the DTO after organizationIds may have been
     * replaced.
     */
    @Override
    public RestResponse<PageInfo<OrderDetailStatisticsRespDto>> orderDetailStatistics(OrderDetailStatisticsReqDto orderDetailStatisticsReqDto) {
        logger.info("订单明细汇总：{}", JSON.toJSONString(orderDetailStatisticsReqDto));
        if (CollectionUtils.isEmpty(orderDetailStatisticsReqDto.getOrganizationIds())) {
            orderDetailStatisticsReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(orderDetailStatisticsReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<OrderDetailStatisticsRespDto>>(distributorReportQueryService.orderDetailStatistics(orderDetailStatisticsReqDto));
    }

    /**
     * Return detail report, with the same organization fallback and the same "-1" failure.
     */
    @Override
    public RestResponse<PageInfo<ReturnDetailStatisticsRespDto>> returnDetailStatistics(ReturnDetailStatisticsReqDto returnDetailStatisticsReqDto) {
        logger.info("退款明细：{}", JSON.toJSONString(returnDetailStatisticsReqDto));
        if (CollectionUtils.isEmpty(returnDetailStatisticsReqDto.getOrganizationIds())) {
            returnDetailStatisticsReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(returnDetailStatisticsReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<ReturnDetailStatisticsRespDto>>(distributorReportQueryService.returnDetailStatistics(returnDetailStatisticsReqDto));
    }

    /**
     * Rebate order detail report. It is separate from discountStatistics and calls
     * rebateOrderDetailStatistics on the service.
     */
    @Override
    public RestResponse<PageInfo<RebateOrderDetailRespDto>> rebateOrderDetailStatistics(RebateOrderDetailReqDto rebateOrderDetailReqDto) {
        logger.info("折扣明细：{}", JSON.toJSONString(rebateOrderDetailReqDto));
        if (CollectionUtils.isEmpty(rebateOrderDetailReqDto.getOrganizationIds())) {
            rebateOrderDetailReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(rebateOrderDetailReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<RebateOrderDetailRespDto>>(distributorReportQueryService.rebateOrderDetailStatistics(rebateOrderDetailReqDto));
    }

    /**
     * Credit record detail report; a caller-supplied organization list goes through untouched.
     */
    @Override
    public RestResponse<PageInfo<CreditRecordDetailRespDto>> creditRecordDetailStatistics(CreditRecordDetailReqDto creditRecordDetailReqDto) {
        logger.info("信用流水明细：{}", JSON.toJSONString(creditRecordDetailReqDto));
        if (CollectionUtils.isEmpty(creditRecordDetailReqDto.getOrganizationIds())) {
            creditRecordDetailReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(creditRecordDetailReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<CreditRecordDetailRespDto>>(distributorReportQueryService.creditRecordDetailStatistics(creditRecordDetailReqDto));
    }

    /**
     * Order activity detail report, the last of the twelve methods that share the defaulting
     * sequence.
     */
    @Override
    public RestResponse<PageInfo<OrderActivityDetailRespDto>> orderActivityDetailStatistics(OrderActivityDetailReqDto orderActivityDetailReqDto) {
        logger.info("活动明细：{}", JSON.toJSONString(orderActivityDetailReqDto));
        if (CollectionUtils.isEmpty(orderActivityDetailReqDto.getOrganizationIds())) {
            orderActivityDetailReqDto.setOrganizationIds(orgIds());
            if (CollectionUtils.isEmpty(orderActivityDetailReqDto.getOrganizationIds())) {
                throw new BizException("-1", "获取当前组织失败！");
            }
        }
        return new RestResponse<PageInfo<OrderActivityDetailRespDto>>(distributorReportQueryService.orderActivityDetailStatistics(orderActivityDetailReqDto));
    }

    /**
     * Builds a new mutable list each call, holding either the current organization id or nothing,
     * so callers can safely store it on their DTO. getCurrentOrgId is called twice, once for the
     * blank check and once for parsing, so both calls must return the same value.
     */
    private List<Long> orgIds() {
        List<Long> list = new ArrayList<>();
        // isNotBlank treats null, empty and whitespace-only ids as absent, and these give an empty
        // list.
        if (StringUtils.isNotBlank(reportCommonService.getCurrentOrgId())) {
            // Long.valueOf does not trim or accept non-digits. A value such as " 1001" or "abc"
            // throws NumberFormatException, which leaves the report method instead of the
            // BizException.
            list.add(Long.valueOf(reportCommonService.getCurrentOrgId()));
        }
        return list;
    }


}
