/*
 * Carries the inputs of a transaction-status query: the transaction date, one of several ways to
 * identify the transaction, and an optional type code. Swagger annotations publish each field's
 * meaning in the API docs, and the JavaBean getters and setters let serializers map properties by
 * name. Only userTransDt has a bean-validation constraint; the other presence rules exist only in
 * the description text.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

@ApiModel(value="CiticTransStateQueryReqDto", description="e管家交易状态查询请求对象")
public class CiticTransStateQueryReqDto extends RequestDto {

    /**
     * Optional with no constraint, so it stays null when the caller leaves it out.
     */
    @ApiModelProperty(name = "userId", value = "一般对应付款用户编号；平台补贴交易无需上送该字段。")
    private String userId;

    /**
     * Unvalidated here; nothing in this class checks whether this, oriReqSsn, or the bussId and
     * bussSubId pair was supplied.
     */
    @ApiModelProperty(name = "oriUserSsn", value = "中信侧交易流水号,银行给每一笔交易分配的交易流水号，银行保证唯一性；“中信侧交易流水号”、“商户发起方流水号”、“商户业务订单号+商户业务子订单号”三选一必填。详见接口注意事项描述。")
    private String oriUserSsn;

    @ApiModelProperty(name = "oriReqSsn", value = "平台商户侧给每一笔交易分配的流水号，上送待查询交易的发起方流水号.")
    private String oriReqSsn;

    @ApiModelProperty(name = "userTransDt", value = "交易日期YYYYMMDD")
    @NotBlank(message = "userTransDt required")
    private String userTransDt;

    /**
     * Stored as a free string, so codes outside the listed set are not rejected by this class.
     */
    @ApiModelProperty(name = "transType", value = "交易类型,00：支付\n" + "01：退款\n" + "02：平台补贴\n" + "03：平台扣罚\n"
            + "非必填项，只有查询上述列出的交易类型时，该字段需要上送，同时必须上送“商户业务订单号”+“商户业务子订单号”；\n"
            + "支付、退款交易优先根据“商户业务订单号”+“商户业务子订单号”查询。")
    private String transType;

    /**
     * Meant to be sent together with bussSubId, but neither field is required by an annotation.
     */
    @ApiModelProperty(name = "bussId", value = "商户业务订单号,待查询交易商户侧生成订单号。退款交易时，对应退款订单号。")
    private String bussId;

    @ApiModelProperty(name = "bussSubId", value = "商户业务子订单号,待查询交易商户侧生成子订单号。退款交易时，对应退款子订单号")
    private String bussSubId;

    public String getOriReqSsn() {
        return oriReqSsn;
    }

    public void setOriReqSsn(String oriReqSsn) {
        this.oriReqSsn = oriReqSsn;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOriUserSsn() {
        return oriUserSsn;
    }

    public void setOriUserSsn(String oriUserSsn) {
        this.oriUserSsn = oriUserSsn;
    }

    public String getUserTransDt() {
        return userTransDt;
    }

    public void setUserTransDt(String userTransDt) {
        this.userTransDt = userTransDt;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getBussId() {
        return bussId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public String getBussSubId() {
        return bussSubId;
    }

    public void setBussSubId(String bussSubId) {
        this.bussSubId = bussSubId;
    }
}
