/*
 * Describes one bank-card binding for a settlement account: the account and binding-register
 * numbers, the card's account, bank type and branch code, the holder's names, identity document
 * and phone, the binding status, and a link to the onboarding relation row. It extends RequestDto
 * and adds only private fields with plain getter and setter pairs. Nothing is checked, defaulted
 * or derived, so every field holds whatever the caller set, or null.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SettlementAccountBindCardReqDto", description = "结算账户绑卡表Eo对象")
public class SettlementAccountBindCardReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "accountNo", value = "结算账户编号")
    private String accountNo;

    @ApiModelProperty(name = "bindAccountNo", value = "绑定登记簿编号")
    private String bindAccountNo;

    @ApiModelProperty(name = "bankAccount", value = "银行账户")
    private String bankAccount;

    @ApiModelProperty(name = "bankType", value = "银行类型")
    private String bankType;

    @ApiModelProperty(name = "mobile", value = "手机号")
    private String mobile;

    /**
     * customerName and accountName are separate fields even though both annotations say they take
     * the registered name. The class never copies one into the other, so each must be set on its
     * own.
     */
    @ApiModelProperty(name = "customerName", value = "客户名称（取注册名称）")
    private String customerName;

    @ApiModelProperty(name = "accountName", value = "账户名称（取注册名称）")
    private String accountName;

    @ApiModelProperty(name = "idType", value = "证件类型")
    private String idType;

    @ApiModelProperty(name = "idCode", value = "证件编号")
    private String idCode;

    /**
     * bindStatus is a free String. The annotation lists ACCEPT, SUCCESS and FAIL, but the setter
     * accepts any text, so code comparing it must match those spellings exactly, case included.
     */
    @ApiModelProperty(name = "bindStatus", value = "绑定状态：ACCEPT 已接收，SUCCESS 成功，FAIL 失败")
    private String bindStatus;

    /**
     * unionCode and unionBankName are kept independently. Setting one neither looks up nor clears
     * the other, so a caller changing the branch code must also update the branch name.
     */
    @ApiModelProperty(name = "unionCode", value = "联行号")
    private String unionCode;

    @ApiModelProperty(name = "unionBankName", value = "联行号对应支行名称")
    private String unionBankName;

    /**
     * relationId is a numeric row id of the onboarding relation table, unlike accountNo and
     * bindAccountNo, which are string business numbers.
     */
    @ApiModelProperty(name = "relationId", value = "结算账户进件关系表-表id")
    private Long relationId;

    /**
     * payPassword is stored exactly as the caller passes it, with no trimming or length check.
     */
    @ApiModelProperty(name = "payPassword", value = "支付密码")
    private String payPassword;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public void setBindAccountNo(String bindAccountNo) {
        this.bindAccountNo = bindAccountNo;
    }

    public String getBindAccountNo() {
        return this.bindAccountNo;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getBankType() {
        return this.bankType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdType() {
        return this.idType;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdCode() {
        return this.idCode;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getBindStatus() {
        return this.bindStatus;
    }

    public void setUnionCode(String unionCode) {
        this.unionCode = unionCode;
    }

    public String getUnionCode() {
        return this.unionCode;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

    public Long getRelationId() {
        return this.relationId;
    }

    public String getUnionBankName() {
        return unionBankName;
    }

    public void setUnionBankName(String unionBankName) {
        this.unionBankName = unionBankName;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
