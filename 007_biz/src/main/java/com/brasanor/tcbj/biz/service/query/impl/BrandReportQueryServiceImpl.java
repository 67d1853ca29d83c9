/*
 * Serves brand back-office report queries by narrowing each request to the distributors under one
 * organization, then reusing the distributor report service for the figures themselves. Each
 * public method takes the first organization id from the request, or the logged-in organization
 * when none is given, and asks getCurIds for the child customer list. That list's org info ids
 * replace the request's organization ids before the distributor query runs, so the request DTO is
 * changed in place. The returned page is then labelled with brand customer names. Activities take
 * theirs from seller names looked up through getBrandInfo; the other reports use the child
 * customer list keyed by org info id.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.dto.request.AccountBillStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.CreditStatementStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.FreeGiftSummaryReqDto;
import com.brasanor.tcbj.api.dto.request.PromotionalActivitiesStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.response.AccountBillStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.FreeGiftSummaryRespDto;
import com.brasanor.tcbj.api.dto.response.PromotionalActivitiesStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReportBaseRespDto;
import com.brasanor.tcbj.biz.service.IReportCommonService;
import com.brasanor.tcbj.biz.service.query.IBrandReportQueryService;
import com.brasanor.tcbj.biz.service.query.IDistributorReportQueryService;
import com.brasanor.tcbj.dao.das.CsCustomerDas;
import com.brasanor.tcbj.dao.eo.CsCustomerEo;
import com.brasanor.tcbj.dao.eo.SellerEo;
import com.brasanor.tcbj.dao.mapper.CsCustomerMapper;
import com.brasanor.tcbj.dao.mapper.SellerMapper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description 品牌后管报表查询实现类
 */
@Service
public class BrandReportQueryServiceImpl implements IBrandReportQueryService {

    private static final Logger logger = LoggerFactory.getLogger(BrandReportQueryServiceImpl.class);

    /**
     * Computes the figures for every report type here; this class only scopes the request and
     * fills in names afterwards.
     */
    @Resource
    private IDistributorReportQueryService distributorReportQueryService;

    @Resource
    private SellerMapper sellerMapper;

    /**
     * Read only by getBrandInfo, together with sellerMapper, to turn customer ids into seller
     * names.
     */
    @Resource
    private CsCustomerMapper csCustomerMapper;

    /**
     * Supplies the current organization id when a request carries none.
     */
    @Resource
    private IReportCommonService reportCommonService;

    /**
     * Source of the child customer list that scopes every report.
     */
    @Resource
    private CsCustomerDas csCustomerDas;


    @Override
    public PageInfo<FreeGiftSummaryRespDto> freeGiftSummaryStatistics(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
        logger.info("免费赠品汇总-品牌后管：{}", JSON.toJSONString(freeGiftSummaryReqDto));

        // Only the first organization id is read; any others are dropped, because the list is
        // overwritten below with the child customers' org info ids.
        String orgId  = null;
        if(CollectionUtils.isNotEmpty(freeGiftSummaryReqDto.getOrganizationIds())){
            orgId  = freeGiftSummaryReqDto.getOrganizationIds().get(0).toString();
        }
        // A null orgId makes getCurIds fall back to the logged-in organization. getCurIds returns
        // null rather than an empty list when nothing is found, and the isEmpty check below covers
        // both.
        List<CustomerRespDto> childCustomerList = getCurIds(orgId,freeGiftSummaryReqDto.getBrandCustomerName());
        if (CollectionUtils.isEmpty(childCustomerList)) {
            logger.info("无法获取品牌方下的经销商");
            return new PageInfo<>();
        }
        List<Long> orgIds = childCustomerList.stream()
                .map(CustomerRespDto::getOrgInfoId)
                .collect(Collectors.toList());
        // This must come before the delegate call: it replaces the caller's organization list so
        // the distributor query sees only child customers. For example, request [7] with children
        // whose org info ids are 11 and 12 becomes [11, 12].
        freeGiftSummaryReqDto.setOrganizationIds(orgIds);

        PageInfo<FreeGiftSummaryRespDto> pageInfo = distributorReportQueryService.freeGiftSummaryStatistics(freeGiftSummaryReqDto);

        // Keyed by org info id; when two customers share one, the later in the list wins. Rows are
        // matched through getMerchantId, so a row's merchant id has to equal a child customer's
        // org info id to be named.
        Map<Long,CustomerRespDto> childCustomerMap = childCustomerList.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId,t->t,(last,next)->next));
        if(CollectionUtils.isNotEmpty(pageInfo.getList())){
            pageInfo.getList().forEach(freeGift->{
                CustomerRespDto customer = childCustomerMap.get(freeGift.getMerchantId());
                // A row whose merchant id matches no child customer keeps whatever brand customer
                // name the distributor query gave it.
                if(ObjectUtils.isNotEmpty(customer)){
                    freeGift.setBrandCustomerName(customer.getName());
                }
            });
        }

        return pageInfo;
    }

    /**
     * Maps each given customer id to a seller name in two lookups: customer rows give the merchant
     * id, then seller rows whose organization id equals that merchant id give the name. For
     * example, customer 5 with merchant id 100 and a seller for organization 100 named Alpha
     * yields 5 to Alpha. Every input id gets a key; an id with no row whose dr is 0, no merchant
     * id or no matching seller maps to null.
     */
    private Map<Long, String> getBrandInfo(List<Long> customerIds) {

        // Selects only id and merchant id and keeps rows whose dr is 0. Rows without a merchant id
        // are dropped, so they reach neither the seller query nor the map.
        List<CsCustomerEo> csCustomerEos = Optional.ofNullable(new LambdaQueryChainWrapper<>(csCustomerMapper)
                .select(CsCustomerEo::getId, CsCustomerEo::getMerchantId)
                .eq(BaseEo::getDr, 0)
                .in(BaseEo::getId, customerIds).list()).orElse(new ArrayList<CsCustomerEo>()).stream().filter(customerEo -> null != customerEo.getMerchantId())
                .collect(Collectors.toList());
        List<Long> orgInfoIds = csCustomerEos.stream().map(CsCustomerEo::getMerchantId).collect(Collectors.toList());
        // If a customer id appears twice, the first merchant id is kept.
        Map<Long, Long> customerIdToOrgInfoIdMap = csCustomerEos.stream().collect(Collectors.toMap(CsCustomerEo::getId, CsCustomerEo::getMerchantId, (old, now) -> old));

        // The seller query is skipped when no merchant ids remain, so an empty IN list is never
        // sent.
        List<SellerEo> sellerEos = CollectionUtils.isEmpty(orgInfoIds) ? new ArrayList<SellerEo>() : Optional.ofNullable(new LambdaQueryChainWrapper<>(sellerMapper)
                .in(SellerEo::getOrganizationId, orgInfoIds).list())
                .orElse(new ArrayList<>());
        // When several sellers share an organization id, the first one's name is kept.
        Map<Long, String> orgIdToSellerNameMap = sellerEos.stream().collect(Collectors.toMap(SellerEo::getOrganizationId, SellerEo::getName, (old, now) -> old));

        // Sized to the input list; a repeated customer id just writes the same value again.
        Map<Long, String> customerIdToSellerNameMap = new HashMap<>(customerIds.size());
        customerIds.forEach(customerId -> {
            Long orgId = customerIdToOrgInfoIdMap.get(customerId);
            String sellerName = orgIdToSellerNameMap.get(orgId);
            customerIdToSellerNameMap.put(customerId, sellerName);
        });

        return customerIdToSellerNameMap;
    }

    @Override
    public PageInfo<RebateDetailRespDto> discountStatistics(RebateDetailReqDto rebateDetailReqDto) {
        logger.info("折扣汇总-品牌后管：{}", JSON.toJSONString(rebateDetailReqDto));
        // Same flow as freeGiftSummaryStatistics: take the first organization id or the logged-in
        // one, replace the organization ids with the child customers', then name rows by merchant
        // id.
        String orgId  = null;
        if(CollectionUtils.isNotEmpty(rebateDetailReqDto.getOrganizationIds())){
            orgId  = rebateDetailReqDto.getOrganizationIds().get(0).toString();
        }
        List<CustomerRespDto> childCustomerList = getCurIds(orgId,rebateDetailReqDto.getBrandCustomerName());
        if (CollectionUtils.isEmpty(childCustomerList)) {
            logger.info("无法获取品牌方下的经销商");
            return new PageInfo<>();
        }
        List<Long> orgIds = childCustomerList.stream()
                .map(CustomerRespDto::getOrgInfoId)
                .collect(Collectors.toList());
        rebateDetailReqDto.setOrganizationIds(orgIds);
        PageInfo<RebateDetailRespDto> pageInfo = distributorReportQueryService.discountStatistics(rebateDetailReqDto);
        Map<Long,CustomerRespDto> childCustomerMap = childCustomerList.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId,t->t,(last,next)->next));
        if(CollectionUtils.isNotEmpty(pageInfo.getList())){
            pageInfo.getList().forEach(freeGift->{
                CustomerRespDto customer = childCustomerMap.get(freeGift.getMerchantId());
                if(ObjectUtils.isNotEmpty(customer)){
                    freeGift.setBrandCustomerName(customer.getName());
                }
            });
        }
        return pageInfo;
    }

    @Override
    public PageInfo<CreditStatementStatisticsRespDto> creditStatementStatistics(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto) {
        logger.info("授信账单汇总-品牌后管：{}", JSON.toJSONString(creditStatementStatisticsReqDto));
        // Uses the same scoping and naming steps as the other reports, with
        // creditStatementStatistics as the delegate.
        String orgId  = null;
        if(CollectionUtils.isNotEmpty(creditStatementStatisticsReqDto.getOrganizationIds())){
            orgId  = creditStatementStatisticsReqDto.getOrganizationIds().get(0).toString();
        }
        List<CustomerRespDto> childCustomerList = getCurIds(orgId,creditStatementStatisticsReqDto.getBrandCustomerName());
        if (CollectionUtils.isEmpty(childCustomerList)) {
            logger.info("无法获取品牌方下的经销商");
            return new PageInfo<>();
        }
        List<Long> orgIds = childCustomerList.stream()
                .map(CustomerRespDto::getOrgInfoId)
                .collect(Collectors.toList());
        creditStatementStatisticsReqDto.setOrganizationIds(orgIds);
        PageInfo<CreditStatementStatisticsRespDto> pageInfo = distributorReportQueryService.creditStatementStatistics(creditStatementStatisticsReqDto);
        Map<Long,CustomerRespDto> childCustomerMap = childCustomerList.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId,t->t,(last,next)->next));
        if(CollectionUtils.isNotEmpty(pageInfo.getList())){
            pageInfo.getList().forEach(freeGift->{
                CustomerRespDto customer = childCustomerMap.get(freeGift.getMerchantId());
                if(ObjectUtils.isNotEmpty(customer)){
                    freeGift.setBrandCustomerName(customer.getName());
                }
            });
        }
        return pageInfo;
    }

    @Override
    public PageInfo<AccountBillStatisticsRespDto> accountBillStatistics(AccountBillStatisticsReqDto accountBillStatisticsReqDto) {
        logger.info("账期汇总-品牌后管：{}", JSON.toJSONString(accountBillStatisticsReqDto));
        // Uses the same scoping and naming steps, with accountBillStatistics as the delegate.
        String orgId  = null;
        if(CollectionUtils.isNotEmpty(accountBillStatisticsReqDto.getOrganizationIds())){
            orgId  = accountBillStatisticsReqDto.getOrganizationIds().get(0).toString();
        }
        List<CustomerRespDto> childCustomerList = getCurIds(orgId,accountBillStatisticsReqDto.getBrandCustomerName());
        if (CollectionUtils.isEmpty(childCustomerList)) {
            logger.info("无法获取品牌方下的经销商");
            return new PageInfo<>();
        }
        List<Long> orgIds = childCustomerList.stream()
                .map(CustomerRespDto::getOrgInfoId)
                .collect(Collectors.toList());
        accountBillStatisticsReqDto.setOrganizationIds(orgIds);
        PageInfo<AccountBillStatisticsRespDto> pageInfo = distributorReportQueryService.accountBillStatistics(accountBillStatisticsReqDto);
        Map<Long,CustomerRespDto> childCustomerMap = childCustomerList.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId,t->t,(last,next)->next));
        if(CollectionUtils.isNotEmpty(pageInfo.getList())){
            pageInfo.getList().forEach(freeGift->{
                CustomerRespDto customer = childCustomerMap.get(freeGift.getMerchantId());
                if(ObjectUtils.isNotEmpty(customer)){
                    freeGift.setBrandCustomerName(customer.getName());
                }
            });
        }
        return pageInfo;
    }

    @Override
    public PageInfo<PromotionalActivitiesStatisticsRespDto> activityStatistics(PromotionalActivitiesStatisticsReqDto promotionalActivitiesStatisticsReqDto) {
        logger.info("促销活动汇总-品牌后管：{}", JSON.toJSONString(promotionalActivitiesStatisticsReqDto));
        // Scoped like the other reports, but names come from a different source: the seller linked
        // to each row's customer id, not the child customer list. The empty case here returns
        // without logging.
        String orgId  = null;
        if(CollectionUtils.isNotEmpty(promotionalActivitiesStatisticsReqDto.getOrganizationIds())){
            orgId  = promotionalActivitiesStatisticsReqDto.getOrganizationIds().get(0).toString();
        }
        List<CustomerRespDto> customerList = getCurIds(orgId,promotionalActivitiesStatisticsReqDto.getBrandCustomerName());
        if (CollectionUtils.isEmpty(customerList)) {
            return new PageInfo<>();
        }
        List<Long> cusIds = customerList.stream()
                .map(CustomerRespDto::getOrgInfoId)
                .collect(Collectors.toList());
        promotionalActivitiesStatisticsReqDto.setOrganizationIds(cusIds);
        PageInfo<PromotionalActivitiesStatisticsRespDto> pageInfo = distributorReportQueryService.activityStatistics(promotionalActivitiesStatisticsReqDto);
        List<PromotionalActivitiesStatisticsRespDto> list = pageInfo.getList();
        // An empty page returns early, so getBrandInfo is never called with an empty id list.
        if (CollectionUtils.isEmpty(list)) {
            return pageInfo;
        }
        List<Long> customerIds = list.stream().map(ReportBaseRespDto::getCustomerId).collect(Collectors.toList());
        Map<Long, String> brandNameMap = getBrandInfo(customerIds);
        // Sets the brand name to the seller name, or null when none was found, and copies the
        // row's own customer name into the dealer customer name.
        list.forEach(activitiesStatisticsRespDto -> {
            String sellerName = brandNameMap.get(activitiesStatisticsRespDto.getCustomerId());
            activitiesStatisticsRespDto.setBrandCustomerName(sellerName);
            activitiesStatisticsRespDto.setDealerCustomerName(activitiesStatisticsRespDto.getCustomerName());
        });
        // The rows were changed in place, so this sets back the same list object.
        pageInfo.setList(list);
        return pageInfo;
    }

    private List<CustomerRespDto> getCurIds(String orgId, String searchName) {
        // A null or empty orgId falls back to the current organization; if there is none, the
        // request fails with a BizException coded -1.
        if(ObjectUtils.isEmpty(orgId)){
            orgId = reportCommonService.getCurrentOrgId();
            if (ObjectUtils.isEmpty(orgId)) {
                throw new BizException("-1", "无法获取当前登录组织信息");
            }
        }
        // orgId must parse as a long, because Long.valueOf throws NumberFormatException otherwise.
        // searchName is passed through as given.
        List<CustomerRespDto> childCustomerList = csCustomerDas.getChildCustomer(Long.valueOf(orgId),searchName);
        if (CollectionUtils.isEmpty(childCustomerList)) {
            logger.info("无法获取品牌方下的经销商");
            // Returns null, not an empty list, so every caller checks the result with
            // CollectionUtils.isEmpty.
            return null;
        }
        return childCustomerList;
    }
}
