/*
 * Registry of import kinds: each constant ties a code string to a Chinese display label, the DTO
 * class used to read imported rows, the DTO class used for rows reported as errors, and an
 * instance name string. Callers turn an incoming code into its constant with forCode, then read
 * the parts they need through the getters.
 */
package com.brasanor.tcbj.module.export.biz.constant;

import com.brasanor.tcbj.module.export.biz.dto.request.AccountBillImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditAccountImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditApplyImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditEntityImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditRepayApplyImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditRepayPlanImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeAccountImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeAdvanceImportReqDto;

public enum ImportTypeEnum {

    /**
     * Each constant passes the same class as both import and error class, and its code equals its
     * enum name, so CREDIT_ENTITY.getCode() and CREDIT_ENTITY.name() both give "CREDIT_ENTITY".
     */
    CREDIT_ENTITY("CREDIT_ENTITY", "客户准入", CreditEntityImportReqDto.class, CreditEntityImportReqDto.class, "creditEntityImportService"),
    CREDIT_APPLY("CREDIT_APPLY", "授信申请", CreditApplyImportReqDto.class, CreditApplyImportReqDto.class, "creditApplyImportService"),
    CREDIT_REPAY_PLAN("CREDIT_REPAY_PLAN", "授信账单", CreditRepayPlanImportReqDto.class, CreditRepayPlanImportReqDto.class, "creditRepayPlanImportService"),
    CREDIT_REPAY_APPLY("CREDIT_REPAY_APPLY", "还款申请", CreditRepayApplyImportReqDto.class, CreditRepayApplyImportReqDto.class, "creditRepayApplyImportService"),
    CREDIT_ACCOUNT("CREDIT_ACCOUNT", "客户档案初始化", CreditAccountImportReqDto.class, CreditAccountImportReqDto.class, "creditAccountImportService"),
    EXCHANGE_ACTIVITY_ACCOUNT("EXCHANGE_ACTIVITY_ACCOUNT", "换购活动额度初始化", ExchangeAccountImportReqDto.class, ExchangeAccountImportReqDto.class, "exchangeActivityAccountService"),
    ACCOUNT_BILL("ACCOUNT_BILL", "账期账单", AccountBillImportReqDto.class, AccountBillImportReqDto.class, "accountBillImportService"),
    EXCHANGE_ADVANCE("EXCHANGE_ADVANCE", "预支额度", ExchangeAdvanceImportReqDto.class, ExchangeAdvanceImportReqDto.class, "exchangeAdvanceImportService"),
    ;

    private String code;
    private String name;
    private Class<? extends BaseImportInfoReqDto> importClazz;
    private Class<? extends BaseImportInfoReqDto> errorClazz;
    private String instanceName;

    /**
     * The first argument is stored as code. The raw Class parameters are assigned to the bounded
     * fields with no compile-time check on what is passed.
     */
    ImportTypeEnum(String type, String name, Class importClazz, Class errorClazz, String instanceName) {
        code = type;
        this.name = name;
        this.importClazz = importClazz;
        this.errorClazz = errorClazz;
        this.instanceName = instanceName;
    }

    /**
     * Compares the code against every constant in declaration order with case-sensitive equals. An
     * unknown or null code returns null rather than throwing, so callers must check for null; for
     * example, forCode("credit_apply") gives null.
     */
    public static ImportTypeEnum forCode(String code) {
        for (ImportTypeEnum value : ImportTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored row class as a raw Class. getErrorClazz works the same way, and for every
     * current constant it gives the same class.
     */
    public Class getImportClazz() {
        return importClazz;
    }

    public Class getErrorClazz() {
        return errorClazz;
    }

    public String getInstanceName() {
        return instanceName;
    }
}
