/*
 * Checks each row of a credit-account import and sends the rows that pass to the credit service in
 * one batch, as new accounts or as updates to existing ones. It first looks up a default term
 * model and two default policies by exact name. It then resolves the rows' entity codes to
 * entities, and those entities to their accounts. Each row gathers its error messages in a buffer:
 * a row with no message becomes a request, and any other row is tagged with its messages and added
 * to errorList. The caller-supplied importDataUniquekeySet records entity codes across the import
 * so that repeated codes are rejected.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditAccountImportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ImportService;
import com.brasanor.yundt.cube.center.credit.api.account.ICreditRepayPlanImportApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.PolicyType;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditAccountQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditTermModelQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.query.IPolicyQueryApi;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountImportInfoReqDto;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.util.StringUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 *
 * <p> 批量更新客户额度服务 </p>
 *
 */
@Service("creditAccountImportService")
public class CreditAccountImportService extends ImportService {

    /**
     * Matched by exact equality against term model names; if no model matches, every row that
     * needs a new account fails.
     */
    private static final String DEFAULT_MODEL_NAME = "默认账期模型";

    /**
     * Matched against names of policies queried with the LIMIT type; a new account gets the
     * matching policy's id as its quota strategy.
     */
    private static final String DEFAULT_EDJY_RULE_NAME = "默认额度校验策略";

    /**
     * Matched against names of policies queried with the OVERDUE type; a new account gets the
     * matching policy's id as its overdue strategy.
     */
    private static final String DEFAULT_YQ_RULE_NAME = "默认逾期校验策略";

    /**
     * Receives one batch call holding every row that passed validation, and is not called when no
     * row passes.
     */
    @Resource
    private ICreditRepayPlanImportApi creditRepayPlanImportApi;

    @Resource
    private ICreditEntityQueryApi creditEntityQueryApi;

    @Resource
    private ICreditAccountQueryApi creditAccountQueryApi;

    @Resource
    private ICreditTermModelQueryApi creditTermModelQueryApi;

    @Resource
    private IPolicyQueryApi policyQueryApi;

    @Override
    public void definedImport(BaseDefinedParamDto baseDefinedParamDto, Object list, List<BaseImportInfoReqDto> errorList, Set<String> importDataUniquekeySet) {
        // This organization id is set on every create and update request built below.
        Long organizationId = baseDefinedParamDto.getOrganizationId();

        // 额度信息默认值
        CreditTermModelSearchReqDto creditTermModelSearchReqDto = new CreditTermModelSearchReqDto();
        // Only the first page, of at most 100 models, is searched for the default name, so a
        // matching model beyond that page is not found.
        creditTermModelSearchReqDto.setPageNum(1);
        creditTermModelSearchReqDto.setPageSize(100);
        PageInfo<CreditTermModelRespDto> modelPageInfo = RestResponseHelper.extractData(creditTermModelQueryApi.queryPage(creditTermModelSearchReqDto));
        CreditTermModelRespDto defModelDto = null;
        if (modelPageInfo != null && CollectionUtil.isNotEmpty(modelPageInfo.getList())) {
            // If several models share the default name, findFirst keeps the first one in the
            // returned order.
            defModelDto = modelPageInfo.getList().stream().filter(model -> Objects.equals(model.getName(), DEFAULT_MODEL_NAME)).findFirst().orElse(null);
        }
        PolicySearchReqDto policySearchReqDto = new PolicySearchReqDto();
        policySearchReqDto.setPageNum(1);
        // This request object is reused for both policy queries, so both use this page and size.
        policySearchReqDto.setPageSize(1000);
        // 额度校验策略
        policySearchReqDto.setType(PolicyType.LIMIT.getType());
        PageInfo<PolicyInfoRespDto> policyInfoRespDtoPageInfo = RestResponseHelper.extractData(policyQueryApi.queryPageDetail(policySearchReqDto));
        PolicyInfoRespDto defCheckRuleDto = null;
        if (policyInfoRespDtoPageInfo != null && CollectionUtil.isNotEmpty(policyInfoRespDtoPageInfo.getList())) {
            defCheckRuleDto = policyInfoRespDtoPageInfo.getList().stream().filter(policy -> Objects.equals(policy.getName(), DEFAULT_EDJY_RULE_NAME)).findFirst().orElse(null);
        }
        // Only the type changes before the second query, so the overdue search keeps the same
        // paging.
        policySearchReqDto.setType(PolicyType.OVERDUE.getType());
        // 逾期校验策略
        PageInfo<PolicyInfoRespDto> yqPolicyInfoRespDtoPageInfo = RestResponseHelper.extractData(policyQueryApi.queryPageDetail(policySearchReqDto));
        PolicyInfoRespDto defYQRuleDto = null;
        if (yqPolicyInfoRespDtoPageInfo != null && CollectionUtil.isNotEmpty(yqPolicyInfoRespDtoPageInfo.getList())) {
            defYQRuleDto = yqPolicyInfoRespDtoPageInfo.getList().stream().filter(policy -> Objects.equals(policy.getName(), DEFAULT_YQ_RULE_NAME)).findFirst().orElse(null);
        }

        // 获取授信主体
        List<CreditAccountImportReqDto> creditAccountImportReqDtos = (List<CreditAccountImportReqDto>) list;
        List<String> creditEntityCodes = Lists.newArrayList();
        for (CreditAccountImportReqDto creditAccountImportReqDto : creditAccountImportReqDtos) {
            // Null codes are skipped, but duplicate codes are kept and are also counted in the
            // page size below.
            Optional.ofNullable(creditAccountImportReqDto.getCreditEntityCode()).ifPresent(creditEntityCodes::add);
        }
        Map<String, CreditEntityPageRespDto> creditEntityMap = Maps.newHashMap();
        Map<Long, CreditAccountPageRespDto> creditAccountEoMap = Maps.newHashMap();
        // If no row has a code, both maps stay empty and every row later fails the
        // entity-existence check.
        if (CollectionUtil.isNotEmpty(creditEntityCodes)) {
            // 根据授信主体查询账户
            List<Long> entityIds = Lists.newArrayList();
            CreditEntitySearchReqDto creditEntitySearchReqDto = new CreditEntitySearchReqDto();
            creditEntitySearchReqDto.setCodes(creditEntityCodes);
            // The page size equals the number of collected codes, so one page is sized to hold one
            // entity per code.
            PageInfo<CreditEntityPageRespDto> entityPageInfo = RestResponseHelper.extractData(creditEntityQueryApi.pageCreditEntity(creditEntitySearchReqDto, 1, creditEntityCodes.size()));
            if (entityPageInfo != null && CollectionUtil.isNotEmpty(entityPageInfo.getList())) {
                for (CreditEntityPageRespDto entityPageRespDto : entityPageInfo.getList()) {
                    // Entities are keyed by code, so a later entity with the same code overwrites
                    // an earlier one in the map.
                    creditEntityMap.put(entityPageRespDto.getCode(), entityPageRespDto);
                    entityIds.add(entityPageRespDto.getId());
                }
            }

            CreditAccountSearchReqDto creditAccountSearchReqDto = new CreditAccountSearchReqDto();
            creditAccountSearchReqDto.setAccountIds(entityIds);
            List<CreditAccountPageRespDto> creditAccountPageRespDtos = RestResponseHelper.extractData(creditAccountQueryApi.queryAccountByEntityIds(creditAccountSearchReqDto));
            // 根据主体信息分组账户信息
            creditAccountEoMap = creditAccountPageRespDtos.stream()
                    .collect(Collectors.toMap(CreditAccountPageRespDto::getCreditEntityId, Function.identity(), (e1, e2) -> e1));
        }
        // 创建 或 更新 账户信息
        List<CreditAccountImportInfoReqDto> accountImportInfoReqDtos = Lists.newArrayList();
        for (CreditAccountImportReqDto accountImportReqDto : creditAccountImportReqDtos) {
            // Each check appends a message that ends in a separator, and the row counts as valid
            // only if the buffer is still blank after all checks.
            StringBuilder sb = new StringBuilder(80);
            if (StringUtil.isEmpty(accountImportReqDto.getCreditEntityCode())) {
                sb.append("授信主体编号为空；");
            }
            // The helper receives sb, so any parse or scale message goes into this row's buffer; a
            // null result skips the comparison below.
            BigDecimal accountQuota = super.tryConverBigDecimalAndCheckScale(sb, accountImportReqDto.getAccountQuota(), "总授信额度", DEF_SCALE, true, false);
            BigDecimal avaQuota = super.tryConverBigDecimalAndCheckScale(sb, accountImportReqDto.getAvaQuota(), "可用额度", DEF_SCALE, true, false);
            // For example, a total of 100 and an available amount of 150 give compareTo < 0 and an
            // error; equal amounts pass.
            if (accountQuota != null && avaQuota != null && accountQuota.compareTo(avaQuota) < 0) {
                sb.append("可用额度不能大于总授信额度；");
            }
            // The set is shared across the import, so the first row with a code is accepted and
            // any later row with the same code fails.
            if (!importDataUniquekeySet.add(accountImportReqDto.getCreditEntityCode())) {
                sb.append("导入授信主体编号重复；");
            }
            // When the entity is missing, no account is looked up, so the row also goes through
            // the default checks below.
            CreditEntityPageRespDto entityPageRespDto = creditEntityMap.get(accountImportReqDto.getCreditEntityCode());
            if (entityPageRespDto == null) {
                sb.append("授信主体不存在；");
            }
            CreditAccountPageRespDto creditAccountPageRespDto = entityPageRespDto == null ? null : creditAccountEoMap.get(entityPageRespDto.getId());
            // The defaults are required only when creating an account; updates keep the account's
            // existing model and policies.
            if (creditAccountPageRespDto == null) {
                if (defModelDto == null) {
                    sb.append("默认账期模型不存在，请建立模型名称为'" + DEFAULT_MODEL_NAME + "'的账期模型；");
                }
                if (defCheckRuleDto == null) {
                    sb.append("默认额度校验策略不存在，请建立模型名称为'" + DEFAULT_EDJY_RULE_NAME + "'的额度校验策略；");
                }
                if (defYQRuleDto == null) {
                    sb.append("默认逾期校验策略不存在，请建立模型名称为'" + DEFAULT_YQ_RULE_NAME + "'的逾期校验策略；");
                }
            }
            // A blank buffer means the entity was found and, for a new account, all three defaults
            // exist, so the getters below are called on non-null objects.
            if (StringUtils.isBlank(sb.toString())) {
                if (creditAccountPageRespDto == null) {
                    //新增
                    CreditAccountImportInfoReqDto accountImportInfoReqDto = new CreditAccountImportInfoReqDto();
                    accountImportInfoReqDto.setCreditAccountName(entityPageRespDto.getName());
                    accountImportInfoReqDto.setCreditEntityId(entityPageRespDto.getId());
                    accountImportInfoReqDto.setCreditEntityName(entityPageRespDto.getName());
                    accountImportInfoReqDto.setCreditAccountStatus(YesOrNoEnum.YES.getCode());
                    // The new account takes the ids of the defaults resolved before the loop.
                    accountImportInfoReqDto.setCreditTermModelId(defModelDto.getId());
                    accountImportInfoReqDto.setQuotaStrategyId(defCheckRuleDto.getId());
                    accountImportInfoReqDto.setOverdueStrategyId(defYQRuleDto.getId());
                    accountImportInfoReqDto.setAccountQuota(accountQuota);
                    // The used quota is derived as total minus available: a total of 100 and an
                    // available amount of 30 give a used quota of 70.
                    accountImportInfoReqDto.setAccountUsedQuota(accountQuota.subtract(avaQuota));
                    accountImportInfoReqDto.setOrgInfoId(organizationId);
                    // optType 1 marks a create request here and 2 marks an update request in the
                    // branch below.
                    accountImportInfoReqDto.setOptType(1);
                    accountImportInfoReqDtos.add(accountImportInfoReqDto);
                } else {
                    // 修改
                    BigDecimal oldAccountQuota = Optional.ofNullable(creditAccountPageRespDto.getAccountQuota()).orElse(BigDecimal.ZERO);
                    BigDecimal oldAccountUsedQuota = Optional.ofNullable(creditAccountPageRespDto.getAccountUsedQuota()).orElse(BigDecimal.ZERO);
                    CreditAccountImportInfoReqDto accountImportInfoReqDto = new CreditAccountImportInfoReqDto();
                    accountImportInfoReqDto.setId(creditAccountPageRespDto.getId());
                    accountImportInfoReqDto.setOrgInfoId(organizationId);
                    accountImportInfoReqDto.setCreditEntityId(entityPageRespDto.getId());
                    accountImportInfoReqDto.setAccountQuota(accountQuota);
                    // The same total-minus-available derivation is used as for new accounts.
                    accountImportInfoReqDto.setAccountUsedQuota(accountQuota.subtract(avaQuota));
                    // The stored values are sent next to the new ones, so the receiving service
                    // gets both the before and the after quotas.
                    accountImportInfoReqDto.setOldAccountQuota(oldAccountQuota);
                    accountImportInfoReqDto.setOldAccountUsedQuota(oldAccountUsedQuota);
                    accountImportInfoReqDto.setOptType(2);
                    accountImportInfoReqDtos.add(accountImportInfoReqDto);
                }
            } else {
                // The error text is written onto the imported row itself, which is then reported
                // through errorList.
                accountImportReqDto.setErrorMsg(sb.toString());
                errorList.add(accountImportReqDto);
            }
        }
        if (CollectionUtil.isNotEmpty(accountImportInfoReqDtos)) {
            // The unwrapped result is discarded; only the side effect of the batch import is used.
            RestResponseHelper.extractData(creditRepayPlanImportApi.batchImportAccounts(accountImportInfoReqDtos));
        }
    }

}
