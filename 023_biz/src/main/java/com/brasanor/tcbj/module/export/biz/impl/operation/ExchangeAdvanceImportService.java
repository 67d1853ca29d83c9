/*
 * Imports a parsed file of exchange advance quotas for one activity, where each row gives a
 * customer code, an advance amount and an optional grant time. converParamDto turns the raw
 * request into an ExchangeAccountDefinedParamDto holding the activity and organization ids, and
 * definedImport casts it back, so the two must stay paired. definedImport checks that the activity
 * exists, then loads the listed customers and their exchange balance accounts for that activity in
 * batches. It checks every row against those maps. Each valid row is saved with its own
 * add-advance call, and each invalid row gets a joined error message and is appended to the
 * caller's errorList.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeAccountDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeAdvanceImportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ImportService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.promotion.api.IExchangeBalanceAdvanceApi;
import com.brasanor.yundt.cube.center.promotion.api.constants.YesOrNoEnum;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query.IExchangeBalanceAccountQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 换购预支额度导入
 */
@Service("exchangeAdvanceImportService")
public class ExchangeAdvanceImportService extends ImportService {

    private static final Logger log = LoggerFactory.getLogger(ExchangeAdvanceImportService.class);

    /** 活动id参数定义 */
    private static final String ACTIVITY_ID = "activityId";

    /** 组织id参数定义 */
    private static final String ORG_ID = "organizationId";

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IActivityQueryApi activityQueryApi;

    @Resource
    private IExchangeBalanceAdvanceApi exchangeBalanceAdvanceApi;

    @Resource
    private IExchangeBalanceAccountQueryApi exchangeBalanceAccountQueryApi;

    /**
     * Used only by queryCustomerList to look customers up by code.
     */
    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    /**
     * 定制化导入
     *
     * @param list 导入文件读取到的数据
     */
    @Override
    public void definedImport(BaseDefinedParamDto baseDefinedParamDto, Object list, List<BaseImportInfoReqDto> errorList, Set<String> singleCustomerCodes) {
        // 当前时间
        final Date now = new Date();

        // The cast relies on converParamDto having built this object; any other subtype fails here
        // with ClassCastException.
        ExchangeAccountDefinedParamDto paramDto = (ExchangeAccountDefinedParamDto) baseDefinedParamDto;
        Long organizationId = paramDto.getOrganizationId();
        Long activityId = paramDto.getActivityId();

        log.info("换购预支额度导入请求 {}", JSON.toJSONString(paramDto));
        log.info("读取到导入文件内容 {}", JSON.toJSONString(list));
        // 活动详情
        ActivityRespDto activityRespDto = RestResponseHelper.extractData(activityQueryApi.queryActivityDetail(activityId));
        // A missing activity stops the whole import before any row is checked, so errorList gets
        // nothing from this call.
        if (activityRespDto == null) {
            throw new BizException("活动不存在");
        }
        // The cast is unchecked, so a list holding other element types fails only when its
        // elements are first read in the stream below.
        List<ExchangeAdvanceImportReqDto> exchangeAdvanceImportReqDtos = (List<ExchangeAdvanceImportReqDto>)list;

        // Null codes are dropped so the batch query sees real codes only; such rows still go
        // through the loop and are reported there.
        final List<String> customerCodes = exchangeAdvanceImportReqDtos.stream()
                .map(ExchangeAdvanceImportReqDto::getCustomerCode).filter(Objects::nonNull).collect(Collectors.toList());

        Map<String, CustomerRespDto> customerRespDtoMap = Maps.newHashMap();
        Map<String, ExchangeBalanceAccountRespDto> accountRespDtoMap = Maps.newHashMap();
        // With no codes at all, both maps stay empty, so every row later fails the customer check.
        if (CollectionUtil.isNotEmpty(customerCodes)) {
            log.info("获取客户信息入参 {}", JSON.toJSONString(customerCodes));
            List<CustomerExtRespDto> customerExtRespDtos = queryCustomerList(customerCodes);
            log.info("获取客户信息出参 {}", JSON.toJSONString(customerExtRespDtos));
            List<Long> customerIds = Lists.newArrayList();
            // Customers are keyed by the code the customer service returns; for a repeated code
            // the later entry wins in the map, while every id still goes into the account query.
            for (CustomerRespDto customerRespDto : customerExtRespDtos) {
                customerRespDtoMap.put(customerRespDto.getCode(), customerRespDto);
                customerIds.add(customerRespDto.getId());
            }

            if (CollectionUtil.isNotEmpty(customerIds)) {
                ExchangeBalanceAccountReqDto exchangeBalanceAccountReqDto = new ExchangeBalanceAccountReqDto();
                // Accounts for this activity and all found customer ids are fetched in one paged
                // call, and only what that page returns is mapped.
                exchangeBalanceAccountReqDto.setActivityId(activityId);
                exchangeBalanceAccountReqDto.setCustomerIds(customerIds);
                log.info("获取客户预支额度入参 {}", JSON.toJSONString(exchangeBalanceAccountReqDto));
                PageInfo<ExchangeBalanceAccountRespDto> accountPageInfo =
                        RestResponseHelper.extractData(exchangeBalanceAccountQueryApi.queryByPage(exchangeBalanceAccountReqDto));

                log.info("获取客户预支额度出参 {}", JSON.toJSONString(accountPageInfo));

                if (accountPageInfo != null && CollectionUtil.isNotEmpty(accountPageInfo.getList())) {
                    // The merge function keeps the first account per customer code; without it a
                    // repeated code would make Collectors.toMap throw IllegalStateException.
                    accountRespDtoMap = accountPageInfo.getList().stream()
                            .collect(Collectors.toMap(ExchangeBalanceAccountRespDto::getCustomerCode, Function.identity(), (e1, e2) -> e1));
                }
            }

        }
        log.info("客户获取结果 {}", JSON.toJSONString(customerRespDtoMap));

        for (ExchangeAdvanceImportReqDto advanceImportReqDto : exchangeAdvanceImportReqDtos) {
            // Each failed check appends its own text ending in "；", so one row can report several
            // problems, and an empty builder means the row passed.
            StringBuilder sb = new StringBuilder(80);
            if (StringUtils.isEmpty(advanceImportReqDto.getCustomerCode())) {
                sb.append("客户编号为空；");
            }

            Date advanceGrantTime = null;
            // A blank grant time is allowed and leaves advanceGrantTime null; a non-blank value
            // must match YMDHMS or the row fails.
            if (StringUtils.isNotBlank(advanceImportReqDto.getAdvanceGrantTime())) {
                if (!super.isValidDateFormat(advanceImportReqDto.getAdvanceGrantTime(), YMDHMS)) {
                    sb.append("额度发放时间格式不正确，请使用yyyy-MM-dd HH:mm:ss格式；");
                } else {
                    advanceGrantTime = DateUtil.parseDate(advanceImportReqDto.getAdvanceGrantTime(), YMDHMS);
                }
            }

            // sb is handed to the base helper with the label 预支额度, so any problem it finds with
            // the amount joins this row's message.
            BigDecimal advanceAmount = super.tryConverBigDecimalAndCheckScaleLessZero(sb,
                    advanceImportReqDto.getAdvanceAmount(), "预支额度", DEF_SCALE, false, false);

            // Keys are searched for the first one starting with the row code plus "_", not for an
            // exact match, so row code C001 finds a key like C001_x; with no such key the lookup
            // uses an empty key; if several keys share the prefix, HashMap order decides.
            CustomerRespDto customerRespDto = customerRespDtoMap.get(customerRespDtoMap
                    .keySet().stream().filter(key -> key.startsWith(advanceImportReqDto.getCustomerCode() + "_"))
                    .findFirst().orElse(""));
            log.info("{} 获取到客户映射 {}" , advanceImportReqDto.getCustomerCode(), JSON.toJSONString(customerRespDto));
            // A customer under another merchant is reported like a missing one, which keeps the
            // import within organizationId.
            if (customerRespDto == null || !Objects.equals(customerRespDto.getMerchantId(), organizationId)) {
                sb.append("客户信息不存在；");
            }

            // Accounts are looked up by the plain row code, the key built from each account's
            // customer code; no match leaves exchangeAccountId unset.
            ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto = accountRespDtoMap.get(advanceImportReqDto.getCustomerCode());

            // This branch runs only on an empty message, which means customerRespDto was found, so
            // the dereferences below cannot hit null.
            if (StringUtils.isBlank(sb.toString())) {
                ExchangeBalanceAdvanceReqDto exchangeBalanceAdvanceReqDto = new ExchangeBalanceAdvanceReqDto();
                if (exchangeBalanceAccountRespDto != null) {
                    exchangeBalanceAdvanceReqDto.setExchangeAccountId(exchangeBalanceAccountRespDto.getId());
                }
                exchangeBalanceAdvanceReqDto.setActivityId(activityId);
                exchangeBalanceAdvanceReqDto.setCustomerId(customerRespDto.getId());
                exchangeBalanceAdvanceReqDto.setCustomerCode(customerRespDto.getCode());
                exchangeBalanceAdvanceReqDto.setCustomerName(customerRespDto.getName());
                // advanceTime is always the moment the row is processed, while advanceGrantTime
                // may come from the file.
                exchangeBalanceAdvanceReqDto.setAdvanceTime(new Date());
                exchangeBalanceAdvanceReqDto.setAdvanceAmount(advanceAmount);
                exchangeBalanceAdvanceReqDto.setAdvanceGrantTime(ObjectUtil.defaultIfNull(advanceGrantTime, new Date()));
                exchangeBalanceAdvanceReqDto.setSendBack(1);
                // Example: a row with a valid grant time keeps that time and gets mode YES; a row
                // with a blank time gets the current time and mode NO.
                exchangeBalanceAdvanceReqDto.setAdvanceMode(advanceGrantTime != null ? YesOrNoEnum.YES.getCode() : YesOrNoEnum.NO.getCode());
                // Valid rows are saved one call at a time, in file order.
                RestResponseHelper.extractData(exchangeBalanceAdvanceApi.addExchangeBalanceAdvance(exchangeBalanceAdvanceReqDto));
            } else {
                // The row object itself carries the message back to the caller through errorList.
                advanceImportReqDto.setErrorMsg(sb.toString());
                errorList.add(advanceImportReqDto);
            }
        }
    }

    @Override
    protected BaseDefinedParamDto converParamDto(BaseImportReqDto baseImportReqDto) {
        ExchangeAccountDefinedParamDto baseDefinedParamDto = new ExchangeAccountDefinedParamDto();
        baseDefinedParamDto.setOrganizationId(baseImportReqDto.getOrganizationId());
        Map<String, Object> businessDefineParam = baseImportReqDto.getBusinessDefineParam();
        Object obj = businessDefineParam.get(ACTIVITY_ID);
        // StringUtils.isNumeric accepts digits only, so a missing, blank, negative or decimal id
        // is rejected with BizException before parsing.
        if (obj == null || !StringUtils.isNumeric(obj.toString())) {
            throw new BizException("换购额度预支导入，活动id入参错误");
        }
        baseDefinedParamDto.setActivityId(Long.valueOf(obj.toString()));

        // The request's own organization id takes precedence; the map entry is read only when that
        // is null.
        if (baseDefinedParamDto.getOrganizationId() == null) {
            Object orgId = businessDefineParam.get(ORG_ID);
            if (orgId == null || !StringUtils.isNumeric(orgId.toString())) {
                throw new BizException("换购额度预支导入，组织id入参错误");
            }
            baseDefinedParamDto.setOrganizationId(Long.valueOf(orgId.toString()));
        }
        return baseDefinedParamDto;
    }

    /**
     * Rejects an empty code list, then asks for page 1 with size 1000 of customers matching the
     * codes, with fixed channel and type filters, so at most 1000 customers come back per import.
     */
    private List<CustomerExtRespDto> queryCustomerList(List<String> customerCodes) {
        if (CollectionUtils.isEmpty(customerCodes)){
            throw new BizException("客户编码集合不允许为空");
        }
        CustomerSearchExtThreeReqDto searchReqDto = new CustomerSearchExtThreeReqDto();
        searchReqDto.setSortCodeList(customerCodes);
        searchReqDto.setListFlag(true);
        searchReqDto.setChannel(1);
        searchReqDto.setType(2);
        PageInfo<CustomerExtRespDto> extRespDtoPageInfo = RestResponseHelper.extractData(customerExtThreeQueryApi.queryByPage(JSONObject.toJSONString(searchReqDto), 1, 1000));
        return extRespDtoPageInfo.getList();
    }
}
