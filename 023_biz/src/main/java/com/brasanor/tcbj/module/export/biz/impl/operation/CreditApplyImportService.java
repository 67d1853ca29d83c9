/*
 * Checks each row of a credit application import and submits one credit application for every row
 * that passes. Before the loop, customer codes from all rows are turned into customers in one
 * call, and those customers' ids into credit entities in one more call. The per-row loop then
 * needs only map lookups. Each row collects all of its validation messages in one buffer. A row
 * with no messages becomes an application with a single detail line and is sent at once; a row
 * with messages gets them as its error text and is added to the caller's error list.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.NumberUtil;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditApplyImportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ImportService;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditApplyApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyDetailsSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.AllowAddEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.QuotaTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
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

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("creditApplyImportService")
public class CreditApplyImportService extends ImportService {

    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICreditEntityQueryApi creditEntityQueryApi;
    @Resource
    private ICreditApplyApi creditApplyApi;

    /**
     * Expects list to hold CreditApplyImportReqDto rows; the cast is unchecked, so a different
     * element type fails only when a row is read. importDataUniquekeySet is not consulted here, so
     * repeated customer codes each produce their own application.
     */
    @Override
    public void definedImport(BaseDefinedParamDto baseDefinedParamDto, Object list, List<BaseImportInfoReqDto> errorList, Set<String> importDataUniquekeySet) {
        Long organizationId = baseDefinedParamDto.getOrganizationId();
        List<CreditApplyImportReqDto> creditApplyImportReqDtos = (List) list;
        // Null codes are dropped and duplicates removed so each customer is queried once; rows
        // without a code are still checked below and fail on the blank check.
        List<String> customerCodes = creditApplyImportReqDtos.stream().map(CreditApplyImportReqDto::getCustomerCode).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<String, CustomerRespDto> customerRespDtoMap = Maps.newHashMap();
        Map<Long, CreditEntityPageRespDto> creditEntityMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(customerCodes)) {
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerListByCodes(customerCodes));
            // When several returned customers share a code, the first one is kept.
            customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (e1, e2) -> e1));
            if (CollectionUtil.isNotEmpty(customerRespDtos)) {
                List<Long> customerIds = customerRespDtos.stream().map(BaseRespDto::getId).collect(Collectors.toList());
                CreditEntitySearchReqDto creditEntitySearchReqDto = new CreditEntitySearchReqDto();
                creditEntitySearchReqDto.setIds(customerIds);
                // Entities are searched by customer id, matching the entity import, which saves
                // each entity under its customer's id. Page 1 is sized to the number of ids so one
                // call can cover every customer.
                PageInfo<CreditEntityPageRespDto> creditEntityPageRespDtoPageInfo = RestResponseHelper.extractData(creditEntityQueryApi.pageCreditEntity(creditEntitySearchReqDto, 1, customerIds.size()));
                // If no entities come back, the map stays empty and every row then fails the
                // admission check.
                if (creditEntityPageRespDtoPageInfo != null && CollectionUtil.isNotEmpty(creditEntityPageRespDtoPageInfo.getList())) {
                    creditEntityMap = creditEntityPageRespDtoPageInfo.getList().stream().collect(Collectors.toMap(CreditEntityPageRespDto::getId, Function.identity(), (e1, e2) -> e1));
                }
            }
        }

        // 创建并填充授信申请单
        for (CreditApplyImportReqDto creditApplyImportReqDto : creditApplyImportReqDtos) {
            StringBuilder sb = new StringBuilder(80);
            // Every check below runs even after an earlier one has failed, so one row can report
            // several problems joined in sb.
            if (StringUtils.isBlank(creditApplyImportReqDto.getCustomerCode())) {
                sb.append("客户编号为空；");
            }
            QuotaTypeEnum quotaTypeEnum = null;
            if (StringUtils.isBlank(creditApplyImportReqDto.getQuotaType())) {
                sb.append("额度类型为空");
            } else {
                quotaTypeEnum = QuotaTypeEnum.fromName(creditApplyImportReqDto.getQuotaType());
                // A null result from fromName means the name matched no quota type.
                if (quotaTypeEnum == null) {
                    sb.append("额度类型错误，请选择正确类型：常规额度，临时额度；");
                }
            }
            BigDecimal quota = null;
            if (!NumberUtil.isNumber(creditApplyImportReqDto.getQuota())) {
                sb.append("新增授信金额必须输入数字；");
            } else {
                quota = new BigDecimal(creditApplyImportReqDto.getQuota());
                // compareTo ignores scale, so 0, 0.0 and 0.00 are all rejected.
                if (quota.compareTo(BigDecimal.ZERO) == 0) {
                    sb.append("新增授信金额不能为0；");
                }
                // Trailing zeros are stripped first, so 12.340 counts as scale 2 and passes, while
                // 1.005 has scale 3 and is rejected.
                if (quota.stripTrailingZeros().scale() > 2) {
                    sb.append("新增授信金额不能大于两位小数；");
                }
            }
            Date date = new Date();
            Date startDate = null;
            if (StringUtils.isBlank(creditApplyImportReqDto.getStartDate())) {
                sb.append("额度开始时间为空；");
            } else if (!isValidDateFormat(creditApplyImportReqDto.getStartDate())) {
                sb.append("额度开始时格式不正确，请使用yyyy-MM-dd格式；");
            } else {
                startDate = DateUtil.parseDate(creditApplyImportReqDto.getStartDate(), "yyyy-MM-dd");
            }
            Date endDate = null;
            if (StringUtils.isBlank(creditApplyImportReqDto.getEndDate())) {
                sb.append("额度结束时间为空；");
            } else if (!isValidDateFormat(creditApplyImportReqDto.getEndDate())) {
                sb.append("额度结束时格式不正确，请使用yyyy-MM-dd格式；");
            } else {
                endDate = DateUtil.parseDate(creditApplyImportReqDto.getEndDate(), "yyyy-MM-dd");
                // The parsed end date is midnight of that day, so the current time is before it
                // only when the end date is tomorrow or later; an end date of today fails.
                if (!date.before(endDate)) {
                    sb.append("额度结束时间必须大于当天；");
                }
            }
            // The dates are compared only when both parsed; the test is strict, so equal start and
            // end dates fail.
            if (startDate != null && endDate != null) {
                if (!startDate.before(endDate)) {
                    sb.append("额度开始时间必须小于额度结束时间；");
                }
            }
            CreditEntityPageRespDto entity = null;
            CustomerRespDto customerRespDto = customerRespDtoMap.get(creditApplyImportReqDto.getCustomerCode());
            // A customer that belongs to another organization gets the same message as an unknown
            // code.
            if (customerRespDto != null && Objects.equals(customerRespDto.getMerchantId(), organizationId)) {
                entity = creditEntityMap.get(customerRespDto.getId());
                // A missing entity, or one whose allowAdd is still YES, means the customer has not
                // yet been admitted through the entity import.
                if (entity == null || AllowAddEnum.YES.getCode().equals(entity.getAllowAdd())) {
                    sb.append("客户授信未准入，先进行客户准入操作；");
                }
            } else {
                sb.append("客户信息不存在；");
            }
            // Every appended message is non-blank, so a blank buffer means every check passed.
            // That in turn guarantees that entity, quotaTypeEnum, quota and both dates are
            // non-null below.
            if (StringUtils.isBlank(sb.toString())) {
                CreditApplyDetailsSaveReqDto creditApplyDetailsSaveReqDto = new CreditApplyDetailsSaveReqDto();
                creditApplyDetailsSaveReqDto.setCreditEntityCode(entity.getCode());
                creditApplyDetailsSaveReqDto.setCreditEntityName(entity.getName());
                creditApplyDetailsSaveReqDto.setStartDate(startDate);
                creditApplyDetailsSaveReqDto.setEndDate(endDate);
                creditApplyDetailsSaveReqDto.setQuota(quota);
                CreditApplySaveReqDto creditApplySaveReqDto = new CreditApplySaveReqDto();
                creditApplySaveReqDto.setCreditEntityType(entity.getType());
                creditApplySaveReqDto.setQuotaType(quotaTypeEnum.getCode());
                creditApplySaveReqDto.setReason(creditApplyImportReqDto.getReason());
                creditApplySaveReqDto.setApplyDetails(Lists.newArrayList(creditApplyDetailsSaveReqDto));
                // Each valid row is submitted inside the loop, so rows saved before a later row's
                // failure stay saved; the returned data is not used.
                RestResponseHelper.extractData(creditApplyApi.addReturn(creditApplySaveReqDto));
                continue;
            }
            // The combined messages are stored on the row itself, which goes back to the caller
            // through errorList.
            creditApplyImportReqDto.setErrorMsg(sb.toString());
            errorList.add(creditApplyImportReqDto);
        }
    }
}
