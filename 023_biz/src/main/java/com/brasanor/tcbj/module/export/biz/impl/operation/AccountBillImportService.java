/*
 * Validates spreadsheet rows of account-period bills for the current organization and sends the
 * valid ones to the credit service in one batch. It first picks the organization's first shop,
 * then loads customers and their account-period configs for all row customer codes in two bulk
 * lookups keyed by code. Each row is checked and its error messages are gathered in one buffer.
 * Rows with no messages become import requests, given a repayment status by
 * judgmentCreditRepayPlanStatus. Rows with messages are put on errorList with their text.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.dto.request.AccountBillImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ImportService;
import com.brasanor.yundt.cube.center.credit.api.account.ICreditRepayPlanImportApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountCustomerConfigExtQueryApi;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CrAccountBillImportInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.github.pagehelper.util.StringUtil;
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

/**
 * @Description: 导入账期账单
 */
@Service("accountBillImportService")
public class AccountBillImportService extends ImportService {

    @Resource
    private ICreditRepayPlanImportApi creditRepayPlanImportApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private IShopExtQueryApi shopExtQueryApi;
    @Resource
    private ICrAccountCustomerConfigExtQueryApi crAccountCustomerConfigExtQueryApi;

    /**
     * Valid rows are imported even when other rows fail. If the organization has no shop, the
     * exception stops the whole import before any row is checked.
     */
    @Override
    public void definedImport(BaseDefinedParamDto baseDefinedParamDto,
                              Object list,
                              List<BaseImportInfoReqDto> errorList,
                              Set<String> importDataUniquekeySet) {
        Long organizationId = baseDefinedParamDto.getOrganizationId();
        //查询商家下面所有店铺信息
        List<ShopBaseDto> shopBaseDtos = RestResponseHelper.extractData(shopExtQueryApi.queryShopListBySellerOrgId(organizationId));
        // Only the first shop returned is used, and its name and id go on every imported bill.
        ShopBaseDto shopBaseDto = shopBaseDtos.stream().findFirst().orElse(null);
        if (shopBaseDto == null) {
            throw new BizException("店铺信息不存在");
        }
        List<AccountBillImportReqDto> accountBillImportReqDtos = (List<AccountBillImportReqDto>) list;
        // Null codes are dropped so the bulk lookups get only real codes. Rows with a blank code
        // are still reported later as having an empty customer code.
        List<String> customerCodes = accountBillImportReqDtos.stream().map(AccountBillImportReqDto::getCustomerCode).filter(Objects::nonNull).collect(Collectors.toList());
        Map<String, CustomerRespDto> customerRespDtoMap = Maps.newHashMap();
        Map<String, CrAccountCustomerConfigRespDto> customerConfigRespDtoMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(customerCodes)) {
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerListByCodes(customerCodes));
            // The merge function keeps the first customer when two share a code, so duplicate
            // codes cannot make toMap throw.
            customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (e1, e2) -> e1));

            List<CrAccountCustomerConfigRespDto> customerConfigRespDtos = RestResponseHelper.extractData(crAccountCustomerConfigExtQueryApi.queryBycustomerCodes(customerCodes));
            List<Long> modelIds = Lists.newArrayList();
            for (CrAccountCustomerConfigRespDto customerConfigRespDto : customerConfigRespDtos) {
                // A later config for the same customer code replaces an earlier one in the map.
                customerConfigRespDtoMap.put(customerConfigRespDto.getCustomerCode(), customerConfigRespDto);
                modelIds.add(customerConfigRespDto.getId());
            }
        }
        List<CrAccountBillImportInfoReqDto> crAccountBillReqDtos = Lists.newArrayList();
        for (AccountBillImportReqDto accountBillImportReqDto : accountBillImportReqDtos) {
            // Collects every problem in the row, not just the first one. An empty buffer at the
            // end is the only sign that the row is valid.
            StringBuilder sb = new StringBuilder(80);
            if (StringUtil.isEmpty(accountBillImportReqDto.getCustomerCode())) {
                sb.append("客户编号为空；");
            }
            Date statementDate = null;
            if (StringUtils.isBlank(accountBillImportReqDto.getStatementDate())) {
                sb.append("起算日期为空；");
            } else if (!super.isValidDateFormat(accountBillImportReqDto.getStatementDate())) {
                sb.append("起算日期时格式不正确，请使用yyyy-MM-dd格式；");
            } else {
                // The date is parsed only after the format check passes, so statementDate stays
                // null for any invalid input. This lets the date-order check below skip that case.
                statementDate = DateUtil.parseDate(accountBillImportReqDto.getStatementDate(), "yyyy-MM-dd");
            }
            Date lastPayBackTime = null;
            if (StringUtils.isBlank(accountBillImportReqDto.getLastPayBackTime())) {
                sb.append("到期日期为空；");
            } else if (!super.isValidDateFormat(accountBillImportReqDto.getLastPayBackTime())) {
                sb.append("到期日期格式不正确，请使用yyyy-MM-dd格式；");
            } else {
                lastPayBackTime = DateUtil.parseDate(accountBillImportReqDto.getLastPayBackTime(), "yyyy-MM-dd");
            }
            // The start date must be strictly earlier. A start date on the same day as the due
            // date is rejected.
            if (statementDate != null && lastPayBackTime != null && !statementDate.before(lastPayBackTime)) {
                sb.append("起算日期必须小于到期日期；");
            }
            // The row's buffer is passed to each conversion, and each amount is read at DEF_SCALE.
            // A null result means the value could not be used, and the sum check below then skips
            // the row.
            BigDecimal billAmount = super.tryConverBigDecimalAndCheckScale(sb, accountBillImportReqDto.getBillAmount(), "账单金额", DEF_SCALE, false, false);
            BigDecimal alreadyRepaidAmount = super.tryConverBigDecimalAndCheckScale(sb, accountBillImportReqDto.getAlreadyRepaidAmount(), "已还款", DEF_SCALE, true, false);
            BigDecimal notYetAmount = super.tryConverBigDecimalAndCheckScale(sb, accountBillImportReqDto.getNotYetAmount(), "待还款", DEF_SCALE, true, false);

            // compareTo ignores scale, so 100.00 equals 30.0 plus 70. A bill of 100 with 30 repaid
            // and 60 outstanding fails.
            if (billAmount != null && alreadyRepaidAmount != null && notYetAmount != null && billAmount.compareTo(alreadyRepaidAmount.add(notYetAmount)) != 0) {
                sb.append("已还款金额加待还款金额必须等于账单金额；");
            }
            CustomerRespDto customerRespDto = customerRespDtoMap.get(accountBillImportReqDto.getCustomerCode());
            // A customer that exists but whose merchantId is not the current organization is
            // reported the same way as a missing one.
            if (customerRespDto == null || !Objects.equals(customerRespDto.getMerchantId(), organizationId)) {
                sb.append("客户信息不存在；");
            }
            CrAccountCustomerConfigRespDto crAccountCustomerConfigRespDto = customerConfigRespDtoMap.get(accountBillImportReqDto.getCustomerCode());
            if (crAccountCustomerConfigRespDto == null) {
                sb.append("客户未设置账期；");
            }
            // Reaching this branch means both lookups above succeeded, so customerRespDto and
            // crAccountCustomerConfigRespDto are not null here.
            if (StringUtils.isBlank(sb.toString())) {
                CrAccountBillImportInfoReqDto crAccountBillReqDto = new CrAccountBillImportInfoReqDto();
                crAccountBillReqDto.setStatementDate(statementDate);
                crAccountBillReqDto.setBillAmount(billAmount);
                crAccountBillReqDto.setCustomerName(customerRespDto.getName());
                crAccountBillReqDto.setCustomerCode(customerRespDto.getCode());
                crAccountBillReqDto.setModelId(crAccountCustomerConfigRespDto.getModelId());
                crAccountBillReqDto.setLastPayBackTime(lastPayBackTime);
                crAccountBillReqDto.setAlreadyRepaidAmount(alreadyRepaidAmount);
                crAccountBillReqDto.setNotYetAmount(notYetAmount);

                crAccountBillReqDto.setOrgInfoId(organizationId);
                crAccountBillReqDto.setCustomerId(customerRespDto.getId() + "");
                crAccountBillReqDto.setOrderNo(accountBillImportReqDto.getOrderNo());
                crAccountBillReqDto.setShopName(shopBaseDto.getName());
                crAccountBillReqDto.setShopId(shopBaseDto.getId() + "");
                //判断状态
                this.judgmentCreditRepayPlanStatus(crAccountBillReqDto);
                crAccountBillReqDtos.add(crAccountBillReqDto);
                continue;
            }
            //设置错误信息
            accountBillImportReqDto.setErrorMsg(sb.toString());
            //添加到错误集合
            errorList.add(accountBillImportReqDto);
        }
        // The remote batch call is skipped when no row passed validation.
        if (CollectionUtil.isNotEmpty(crAccountBillReqDtos)) {
            /**
             * 批量导入
             */
            creditRepayPlanImportApi.batchImportAccountBills(crAccountBillReqDtos);
        }
    }

    /**
     * 根据已还款和待还款金额判断账单状态
     *
     * @param crAccountBillReqDto 账单导入信息
     */
    private void judgmentCreditRepayPlanStatus(CrAccountBillImportInfoReqDto crAccountBillReqDto) {
        // Receives only rows whose amounts passed the sum check, so repaid plus outstanding equals
        // the bill amount.
        BigDecimal alreadyRepaidAmount = crAccountBillReqDto.getAlreadyRepaidAmount();
        BigDecimal notYetAmount = crAccountBillReqDto.getNotYetAmount();
        //已还款金额为0
        if (BigDecimal.ZERO.compareTo(alreadyRepaidAmount) == 0) {
            //未还款
            crAccountBillReqDto.setStatus(1);
        }
        //已还款金额大于0,待还款大于0
        else if (BigDecimal.ZERO.compareTo(alreadyRepaidAmount) < 0 && BigDecimal.ZERO.compareTo(notYetAmount) < 0) {
            //部分回款
            crAccountBillReqDto.setStatus(2);
        }
        //待还款为0
        else {
            //全部回款
            crAccountBillReqDto.setStatus(0);
        }
    }
}
