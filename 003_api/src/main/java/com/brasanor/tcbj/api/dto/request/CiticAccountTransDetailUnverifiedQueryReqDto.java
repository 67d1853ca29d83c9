/*
 * Asks for up to size account transaction details that are still awaiting reconciliation, filtered
 * by transaction type and optionally by user, date, reconciliation flag and order number. When
 * bean validation runs, only size and transType are required, so any of the other four may be left
 * null.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 *
 * <p>e管家账户待对账明细查询请求对象</p>
 *
 */
@ApiModel(value = "CiticAccountTransDetailUnverifiedQueryReqDto", description = "e管家账户待对账明细查询请求对象")
public class CiticAccountTransDetailUnverifiedQueryReqDto extends RequestDto {

    /**
     * 用户编号
     */
    @ApiModelProperty(name = "userId", value = "用户编号")
    private String userId;

    /**
     * 交易日期
     */
    @ApiModelProperty(name = "transDate", value = "交易日期")
    private String transDate;

    /**
     * 数据量
     */
    @ApiModelProperty(name = "size", value = "数据量")
    @NotNull(message = "size required")
    private Integer size;

    /**
     * 交易类型 枚举：CiticAccountTransTypeEnum
     */
    @ApiModelProperty(name = "transType", value = "交易类型 枚举：CiticAccountTransTypeEnum")
    @NotBlank(message = "transType required")
    private String transType;

    /**
     * 对账标志
     */
    @ApiModelProperty(name = "verifyFlag", value = "对账标志")
    private Integer verifyFlag;

    /**
     * 业务订单号
     */
    @ApiModelProperty(name = "bussId", value = "业务订单号")
    private String bussId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    /**
     * size is a count of records, not a page number. NotNull does not bound it, so this class does
     * not reject 0 or a negative value.
     */
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    /**
     * verifyFlag is an Integer, unlike the text transType, and it carries no constraint, so it may
     * be null.
     */
    public Integer getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(Integer verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    /**
     * bussId is optional text with no constraint.
     */
    public String getBussId() {
        return bussId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }
}
