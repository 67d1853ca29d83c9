/*
 * Returns card and certificate data that the front end displays when binding a card for an
 * individual business. It is a plain holder of string fields built on BaseVo, with getters and
 * setters and no logic.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CardInfoRespDto", description = "用于前端进行绑卡时获取查询到个体工商户对应类型的数据显示")
public class CardInfoRespDto extends BaseVo {

    /**
     * Bank type code, kept separate from the certificate fields that follow.
     */
    @ApiModelProperty(name = "bankTypeCode",value = "银行类型编码")
    private String bankTypeCode;

    /**
     * cardTypeCode is the certificate type code and cardTypeName its display text. Both are
     * returned together so the front end does not need a second lookup.
     */
    @ApiModelProperty(name = "cardTypeCode",value = "证件类型编码")
    private String cardTypeCode;

    @ApiModelProperty(name = "cardTypeName",value = "证件类型明星")
    private String cardTypeName;

    /**
     * Certificate number, stored as a String so any leading zeros and letters are kept.
     */
    @ApiModelProperty(name = "cardNo",value = "证件编码")
    private String cardNo;

    /**
     * Name of the account holder shown alongside the certificate data.
     */
    @ApiModelProperty(name = "accountName",value = "账户名称")
    private String accountName;

    public String getAccountName () {
        return accountName;
    }

    public void setAccountName (String accountName) {
        this.accountName = accountName;
    }

    public String getBankTypeCode() {
        return bankTypeCode;
    }

    public void setBankTypeCode(String bankTypeCode) {
        this.bankTypeCode = bankTypeCode;
    }

    public String getCardTypeCode() {
        return cardTypeCode;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
