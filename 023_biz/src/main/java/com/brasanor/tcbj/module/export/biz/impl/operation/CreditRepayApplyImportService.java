/*
 * Validates rows of an imported credit repayment-application sheet and submits the rows that pass
 * as repayment applications in one batch. definedImport first gathers the non-null customer codes
 * and bill numbers, looks up each set in one remote query, and indexes the results by code and by
 * bill number. Each row is then checked for required fields, repeated bill numbers, amount format,
 * customer ownership, bill ownership, audit and repayment status, and outstanding balance, and
 * every failed check adds to one message string. Rows with any message go to errorList, and the
 * rest become one-bill applications that are sent together at the end.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.app.ServiceContext;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditRepayApplyImportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ImportService;
import com.brasanor.yundt.cube.center.credit.api.account.ICreditRepayPlanImportApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlansReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRepayPlanStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRepayPlanQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.util.StringUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import liquibase.util.ObjectUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("creditRepayApplyImportService")
public class CreditRepayApplyImportService extends ImportService {

    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICreditRepayPlanQueryApi creditRepayPlanQueryApi;
    @Resource
    private ICreditRepayPlanImportApi creditRepayPlanImportApi;

    @Override
    public void definedImport(BaseDefinedParamDto baseDefinedParamDto, Object list, List<BaseImportInfoReqDto> errorList, Set<String> importDataUniquekeySet) {
        Long organizationId = baseDefinedParamDto.getOrganizationId();
        // The caller passes the parsed rows as an untyped object, and this unchecked cast assumes
        // they are CreditRepayApplyImportReqDto rows.
        List<CreditRepayApplyImportReqDto> repayApplyImportReqDtos = (List<CreditRepayApplyImportReqDto>) list;
        List<String> customerCodes = Lists.newArrayList();
        List<String> repayPlanNos = Lists.newArrayList();
        for (CreditRepayApplyImportReqDto repayApplyImportReqDto : repayApplyImportReqDtos) {
            // Null codes are skipped so the remote lookups get only real keys; repeated values are
            // kept and sent as they are.
            Optional.ofNullable(repayApplyImportReqDto.getCustomerCode()).ifPresent(customerCodes::add);
            Optional.ofNullable(repayApplyImportReqDto.getRepayPlanNo()).ifPresent(repayPlanNos::add);
        }

        Map<String, CustomerRespDto> customerRespDtoMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(customerCodes)) {
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerListByCodes(customerCodes));
            // If the service returns two customers with the same code, the merge function keeps
            // the first one instead of throwing.
            customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (e1, e2) -> e1));
        }

        Map<String, CreditRepayPlanRespDto> planRespDtoMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(repayPlanNos)) {
            List<CreditRepayPlanRespDto> creditRepayPlanRespDtos = RestResponseHelper.extractData(creditRepayPlanQueryApi.queryByPlanNos(repayPlanNos));
            // Keyed by bill number; if two plans share a number, the first one returned is kept.
            planRespDtoMap = creditRepayPlanRespDtos.stream().collect(Collectors.toMap(CreditRepayPlanRespDto::getRepayPlanNo, Function.identity(), (e1, e2) -> e1));
        }

        List<CreditRepayApplyReqDto> creditRepayApplyReqDtos = Lists.newArrayList();
        for (CreditRepayApplyImportReqDto repayApplyImportReqDto : repayApplyImportReqDtos) {
            // Collects every error for this row, so a single row can report several problems at
            // once.
            StringBuilder sb = new StringBuilder(80);

            if (StringUtil.isEmpty(repayApplyImportReqDto.getCustomerCode())) {
                sb.append("客户编号为空；");
            }
            if (StringUtil.isEmpty(repayApplyImportReqDto.getRepayPlanNo())) {
                sb.append("账单编号为空；");
            }
            // The set comes from the caller and is filled as rows are read, so the first row with
            // a bill number claims it even if it fails other checks, and later rows with the same
            // number are marked as repeats.
            if (!importDataUniquekeySet.add(repayApplyImportReqDto.getRepayPlanNo())) {
                sb.append("导入账单编号重复；");
            }

            // Parses the amount text with the base-class helper at DEF_SCALE; when the result is
            // null, the balance comparison below is skipped.
            BigDecimal refundAmount = super.tryConverBigDecimalAndCheckScale(sb, repayApplyImportReqDto.getRefundAmount(), "还款金额", DEF_SCALE, false, false);
            CustomerRespDto customerRespDto = customerRespDtoMap.get(repayApplyImportReqDto.getCustomerCode());
            // A customer found by code still counts as missing unless its merchant id equals the
            // importing organization.
            if (customerRespDto == null || !Objects.equals(customerRespDto.getMerchantId(), organizationId)) {
                sb.append("客户信息不存在；");
            }
            CreditRepayPlanRespDto creditRepayPlanRespDto = planRespDtoMap.get(repayApplyImportReqDto.getRepayPlanNo());
            if (creditRepayPlanRespDto == null) {
                sb.append("账单不存在");
            } else {
                // The bill must be one of the row's customer (who is checked above to be of this organization).
                if (customerRespDto != null && !Objects.equals(creditRepayPlanRespDto.getCustomerId(), customerRespDto.getId())) {
                    sb.append("账单不属于该客户；");
                }
                // 状态判断
                if (!"NONE".equals(creditRepayPlanRespDto.getAuditStatus())) {
                    sb.append("账单已存在审核中还款记录，不允许操作提交还款申请；");
                }
                if (!CreditRepayPlanStatusEnum.NOT_RECEIVABLE.getCode().equals(creditRepayPlanRespDto.getCreditRepayPlanStatus()) && !CreditRepayPlanStatusEnum.PART_RECEIVABLE.getCode().equals(creditRepayPlanRespDto.getCreditRepayPlanStatus())) {
                    sb.append("未回款、部份已回款状态账单才允许操作提交还款申请；");
                }
                // 还款金额验证;账单还款金额不得超出待还款金额
                if (refundAmount != null) {
                    BigDecimal paidAmount = Optional.ofNullable(creditRepayPlanRespDto.getPaidAmount()).orElse(BigDecimal.ZERO);
                    BigDecimal receivedAmount = Optional.ofNullable(creditRepayPlanRespDto.getReceivedAmount()).orElse(BigDecimal.ZERO);
                    // The outstanding balance is paid minus received, with nulls read as zero. For
                    // example, paid 1000 and received 300 leave 700, so 700 passes and 800 is
                    // rejected.
                    BigDecimal waitRefundAmount = paidAmount.subtract(receivedAmount);
                    if (refundAmount.compareTo(waitRefundAmount) > 0) {
                        sb.append("还款金额超出待还款金额；");
                    }
                }
            }
            // A blank buffer means no check failed, which also guarantees that the customer and
            // the bill looked up above are non-null here.
            if (StringUtils.isBlank(sb.toString())) {
                CreditRepayApplyReqDto creditRepayApplyReqDto = new CreditRepayApplyReqDto();
                creditRepayApplyReqDto.setName(customerRespDto.getName());
                creditRepayApplyReqDto.setOrganizationId(organizationId);
                creditRepayApplyReqDto.setEntityId(customerRespDto.getId());
                creditRepayApplyReqDto.setRefundAmount(refundAmount);
                // The applicant is the current request's user code, or an empty string when there
                // is none.
                creditRepayApplyReqDto.setApplyPerson(ObjectUtil.defaultIfNull(ServiceContext.getContext().getRequestUserCode(), "").toString());
                creditRepayApplyReqDto.setAuditStatus("WAIT_AUDIT");
                CreditRepayPlansReqDto creditRepayPlansReqDto = new CreditRepayPlansReqDto();
                creditRepayPlansReqDto.setId(creditRepayPlanRespDto.getId());
                creditRepayPlansReqDto.setThisRefundAmount(refundAmount);
                // Each application covers exactly one bill and applies the whole row amount to it.
                creditRepayApplyReqDto.setCreditRepayPlans(Lists.newArrayList(creditRepayPlansReqDto));
                creditRepayApplyReqDtos.add(creditRepayApplyReqDto);
            } else {
                // Failed rows keep their original data plus the joined messages and are handed
                // back through errorList.
                repayApplyImportReqDto.setErrorMsg(sb.toString());
                errorList.add(repayApplyImportReqDto);
            }
        }
        // The batch call is made only when at least one row passed; extractData unwraps the
        // response, and its value is not used here.
        if (CollectionUtil.isNotEmpty(creditRepayApplyReqDtos)) {
            RestResponseHelper.extractData(creditRepayPlanImportApi.batchImportRepayApplys(creditRepayApplyReqDtos));
        }

    }

}
