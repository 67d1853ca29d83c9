/*
 * Imports per-customer balances for an exchange activity from parsed import rows. converParamDto
 * turns the generic import request into an organization id and an activity id. definedImport then
 * checks that the activity exists and fetches every customer named in the rows with one query. It
 * validates each row: failing rows get a message and go into the caller's errorList, and valid
 * rows become balance-account requests. Those requests are sent to the promotion import API in a
 * single batch. singleCustomerCodes comes from the caller and collects each non-blank code seen,
 * which is how repeated codes are caught.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeAccountDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeAccountImportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ImportService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.promotion.api.IActivityImportApi;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeAccountImportInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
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

@Service("exchangeActivityAccountService")
public class ExchangeActivityAccountService extends ImportService {

    private static final Logger log = LoggerFactory.getLogger(ExchangeActivityAccountService.class);
    /**
     * Key in the request's businessDefineParam map that must carry the activity id.
     */
    private static final String ACTIVITY_ID = "activityId";

    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private IActivityQueryApi activityQueryApi;
    @Resource
    private IActivityImportApi activityImportApi;
    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    @Override
    public void definedImport(BaseDefinedParamDto baseDefinedParamDto, Object list, List<BaseImportInfoReqDto> errorList, Set<String> singleCustomerCodes) {
        log.info("换购预支额度导入请求 {}", JSON.toJSONString(baseDefinedParamDto));

        // The cast assumes converParamDto built this parameter object, so it is always an
        // ExchangeAccountDefinedParamDto.
        ExchangeAccountDefinedParamDto paramDto = (ExchangeAccountDefinedParamDto) baseDefinedParamDto;

        Long organizationId = paramDto.getOrganizationId();
        Long activityId = paramDto.getActivityId();

        // A missing activity aborts the whole import with a BizException before any row is checked
        // or reported.
        ActivityRespDto activityRespDto = RestResponseHelper.extractData(activityQueryApi.queryActivityDetail(activityId));
        if(activityRespDto == null){
            throw new BizException("活动不存在");
        }

        List<ExchangeAccountImportReqDto> exchangeAccountImportReqDtos = (List<ExchangeAccountImportReqDto>) list;

        // Null codes are dropped here so that the customer query only sees real codes; those rows
        // are still rejected one by one in the loop.
        List<String> customerCodes = exchangeAccountImportReqDtos.stream()
                .map(ExchangeAccountImportReqDto::getCustomerCode)
                .filter(Objects::nonNull).collect(Collectors.toList());

        Map<String, CustomerExtRespDto> customerRespDtoMap = Maps.newHashMap();
        List<CustomerExtRespDto> customerRespDtos = new ArrayList<>();
        // The guard matters because queryCustomerList throws on an empty list. With no codes at
        // all, the list stays empty and every row fails later.
        if(CollectionUtil.isNotEmpty(customerCodes)){
            customerRespDtos = queryCustomerList(customerCodes);

            customerRespDtoMap = customerRespDtos.stream()
                    .collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (e1, e2) -> e1));
        }

        List<ExchangeBalanceAccountReqDto> balanceAccountReqDtos = Lists.newArrayList();
        for (ExchangeAccountImportReqDto exchangeAccountImportReqDto : exchangeAccountImportReqDtos) {
            // Each row collects its own messages in this builder. The row is rejected when the
            // builder holds any text once all checks have run.
            StringBuilder stringBuilder = new StringBuilder(80);

            if(StringUtils.isEmpty(exchangeAccountImportReqDto.getCustomerCode())) {
                stringBuilder.append("客户编号为空；");
                exchangeAccountImportReqDto.setErrorMsg(stringBuilder.toString());
                errorList.add(exchangeAccountImportReqDto);
                continue;
            }

            // Set.add returns false when the code is already present, so only the first row with a
            // given code goes on. For codes A, B, A, the third row is rejected. A code is recorded
            // even if its row later fails, and blank codes never reach the set because of the
            // check above.
            if (!singleCustomerCodes.add(exchangeAccountImportReqDto.getCustomerCode())) {
                stringBuilder.append("导入客户编号重复；");
                exchangeAccountImportReqDto.setErrorMsg(stringBuilder.toString());
                errorList.add(exchangeAccountImportReqDto);
                continue;
            }

            // 可用额度
            BigDecimal avaBalance = super.tryConverBigDecimalAndCheckScale(stringBuilder, exchangeAccountImportReqDto.getAvailableBalance(), "剩余额度", DEF_SCALE, true, false);
            // 已用额度
            BigDecimal usedBalance = super.tryConverBigDecimalAndCheckScale(stringBuilder, exchangeAccountImportReqDto.getUsedBalance(), "已用额度", DEF_SCALE, true,false);

            // The row matches a customer only if its code equals the customer's sort code and the
            // customer's merchant id equals the import's organization id. A customer with the
            // right code under another merchant counts as not found.
            CustomerRespDto customerRespDto = customerRespDtos.stream()
                    .filter(r -> exchangeAccountImportReqDto.getCustomerCode().equals(r.getSortCustomerCode())
                            && Objects.equals(r.getMerchantId(),organizationId))
                    .findFirst().orElse(null);
            if(Objects.isNull(customerRespDto)){
                stringBuilder.append("客户信息不存在；");
            }

            // The message builder was also passed to both balance conversions, so its contents at
            // this point decide whether the row fails.
            if(StringUtils.isNotBlank(stringBuilder.toString())){
                exchangeAccountImportReqDto.setErrorMsg(stringBuilder.toString());
                errorList.add(exchangeAccountImportReqDto);
            }else{
                ExchangeBalanceAccountReqDto balanceAccountReqDto = new ExchangeBalanceAccountReqDto();
                balanceAccountReqDto.setActivityId(activityId);
                // Id, code and name are taken from the matched customer record, not from the row,
                // so the stored code is the customer's own code.
                balanceAccountReqDto.setCustomerId(customerRespDto.getId());
                balanceAccountReqDto.setCustomerCode(customerRespDto.getCode());
                balanceAccountReqDto.setCustomerName(customerRespDto.getName());
                balanceAccountReqDto.setAvailableBalance(avaBalance);
                balanceAccountReqDto.setUsedBalance(usedBalance);
                balanceAccountReqDto.setOrganizationId(organizationId);

                balanceAccountReqDtos.add(balanceAccountReqDto);
            }
        }

        // The batch call is skipped when no row passed; rejected rows are reported only through
        // errorList.
        if(CollectionUtil.isNotEmpty(balanceAccountReqDtos)){
            ExchangeAccountImportInfoReqDto exchangeAccountImportInfoReqDto = new ExchangeAccountImportInfoReqDto();
            exchangeAccountImportInfoReqDto.setActivityId(activityId);
            exchangeAccountImportInfoReqDto.setBalanceAccountReqDtos(balanceAccountReqDtos);

            // extractData is called only to unwrap the response; its return value is not used.
            RestResponseHelper.extractData(activityImportApi.batchImportExchangeAccount(exchangeAccountImportInfoReqDto));
        }
    }

    /**
     * Looks up customers by sort code in one request for page 1 with a page size of 10000, so at
     * most 10000 customers come back. An empty code list throws a BizException.
     */
    private List<CustomerExtRespDto> queryCustomerList(List<String> customerCodes) {
        if (CollectionUtils.isEmpty(customerCodes)) {
            throw new BizException("客户编码集合不允许为空");
        }
        CustomerSearchExtReqTemporaryDto searchReqDto = new CustomerSearchExtReqTemporaryDto();
        searchReqDto.setSortCodeList(customerCodes);
        searchReqDto.setListFlag(true);
        searchReqDto.setChannel(1);
        searchReqDto.setType(2);
        searchReqDto.setPageSize(10000);
        searchReqDto.setPageNum(1);
        PageInfo<CustomerExtRespDto> extRespDtoPageInfo = RestResponseHelper
                .extractData(customerExtThreeQueryApi.queryByPageExport(searchReqDto));
        return extRespDtoPageInfo.getList();
    }

    /**
     * Builds the definition for this import type from the generic request. It takes the
     * organization id as is and parses the activity id from the business parameters.
     */
    @Override
    protected BaseDefinedParamDto converParamDto(BaseImportReqDto baseImportReqDto) {
        ExchangeAccountDefinedParamDto baseDefinedParamDto = new ExchangeAccountDefinedParamDto();
        baseDefinedParamDto.setOrganizationId(baseImportReqDto.getOrganizationId());

        Map<String, Object> businessDefineParam = baseImportReqDto.getBusinessDefineParam();
        Object obj = businessDefineParam.get(ACTIVITY_ID);
        // The value must be present and all digits, so forms like "-5" or "12.0" are rejected. A
        // digit string too long for a long passes this check, but Long.valueOf then throws a
        // NumberFormatException.
        if (obj == null || !StringUtils.isNumeric(obj.toString())) {
            throw new BizException("换购额度账户初始化导入，活动id入参错误");
        }
        baseDefinedParamDto.setActivityId(Long.valueOf(obj.toString()));
        return baseDefinedParamDto;
    }

}
