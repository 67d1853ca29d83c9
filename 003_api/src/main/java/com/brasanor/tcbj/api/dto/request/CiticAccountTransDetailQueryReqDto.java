/*
 * Asks for one page of a user's account transaction details on a given date, filtered by a
 * transaction type whose values come from the enum named in the field doc. When bean validation
 * runs, userId, transDate and transType must be non-blank and page must not be null.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 *
 * <p>账户交易明细查询请求对象</p>
 *
 */
@ApiModel(value = "CiticAccountTransDetailQueryReqDto", description = "账户交易明细查询请求对象")
public class CiticAccountTransDetailQueryReqDto extends RequestDto {

    /**
     * 用户编号
     */
    @ApiModelProperty(name = "userId", value = "用户编号")
    @NotBlank(message = "userId required")
    private String userId;

    /**
     * 交易日期
     */
    @ApiModelProperty(name = "transDate", value = "交易日期")
    @NotBlank(message = "transDate required")
    private String transDate;

    /**
     * 页码
     */
    @ApiModelProperty(name = "page", value = "页码")
    @NotNull(message = "page required")
    private Integer page;

    /**
     * 交易类型 枚举：CiticAccountTransTypeEnum
     */
    @ApiModelProperty(name = "transType", value = "交易类型 枚举：CiticAccountTransTypeEnum")
    @NotBlank(message = "transType required")
    private String transType;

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
     * page is only checked for null, so 0 or a negative number passes the annotation. Nothing here
     * fixes whether pages count from 0 or 1, and no format is set for transDate.
     */
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
