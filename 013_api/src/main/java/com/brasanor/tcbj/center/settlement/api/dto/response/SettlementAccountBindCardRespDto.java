/*
 * Carries the result of binding a bank card to a settlement account: the account and binding
 * register numbers, bank account, bank type, holder details, ID document, branch union code and
 * name, and the binding status. Beyond the record itself it holds lookup data labelled as enums (a
 * bank type map and a card list), plus an ID type name. Every field is a plain private value with
 * an unchecked getter and setter. Collections are stored and returned by reference, so a caller
 * who mutates a returned map or list changes this DTO.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * 结算账户绑卡表DTO
 * 
 */
@ApiModel(value = "SettlementAccountBindCardRespDto", description = "结算账户绑卡表Eo对象")
public class SettlementAccountBindCardRespDto extends BaseRespDto {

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
     * Both customerName and accountName are labelled as taken from the registered name, but they
     * are set separately, so nothing keeps them equal.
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
     * Kept as a String rather than an enum, so any value passes. Callers should compare exactly
     * against ACCEPT, SUCCESS and FAIL; ACCEPT marks a request that is received but has neither
     * succeeded nor failed.
     */
    @ApiModelProperty(name = "bindStatus", value = "绑定状态：ACCEPT 已接收，SUCCESS 成功，FAIL 失败")
    private String bindStatus;

    /**
     * unionCode and unionBankName are stored separately; the branch name is not looked up from the
     * code here.
     */
    @ApiModelProperty(name = "unionCode", value = "联行号")
    private String unionCode;

    @ApiModelProperty(name = "unionBankName", value = "联行号对应支行名称")
    private String unionBankName;

    /**
     * Id of the row in the settlement account onboarding relation table that this binding belongs
     * to.
     */
    @ApiModelProperty(name = "relationId", value = "结算账户进件关系表-表id")
    private Long relationId;
    /**
     * 银行账户类型列表
     */
    @ApiModelProperty(name = "bankTypeMap", value = "银行账户类型列表枚举")
    private Map<String, String> bankTypeMap;

    /**
     * idType holds the code and idTypeName its display name; the two setters are independent, so
     * whoever fills one must fill the other to keep them consistent.
     */
    @ApiModelProperty(name = "idTypeName", value = "证件类型名称")
    private String idTypeName;

    /**
     * 注册类型
     */
    @ApiModelProperty(name = "registerType", value = "注册类型")
    private Integer registerType;

    /**
     * 账户类型列表枚举
     */
    @ApiModelProperty(name = "cardList", value = "账户类型枚举")
    private List<CardInfoRespDto> cardList;

    /**
     * Returns the stored list itself, not a copy, and returns null when no list was set.
     */
    public List<CardInfoRespDto> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardInfoRespDto> cardList) {
        this.cardList = cardList;
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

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

    /**
     * Returns the stored map itself, so edits made through the result change this DTO.
     */
    public Map<String, String> getBankTypeMap() {
        return bankTypeMap;
    }

    public void setBankTypeMap(Map<String, String> bankTypeMap) {
        this.bankTypeMap = bankTypeMap;
    }

    public void setUnionBankName(String unionBankName) {
        this.unionBankName = unionBankName;
    }

    public Integer getRegisterType() {
        return registerType;
    }

    public void setRegisterType(Integer registerType) {
        this.registerType = registerType;
    }
}
