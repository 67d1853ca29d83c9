/*
 * Sets the reconciliation state of one detail record, chosen by its id, to the Integer verifyFlag,
 * whose values come from the enum named in the field doc. Both fields must be non-null when bean
 * validation runs.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 *
 * <p>登记簿明细-对账状态修改</p>
 *
 */
@ApiModel(value = "CiticAccountTransVerifyReqDto", description = "登记簿明细-对账状态修改")
public class CiticAccountTransVerifyReqDto extends RequestDto {

    /**
     * 明细记录id
     */
    @ApiModelProperty(name = "id", value = "明细记录id")
    @NotNull
    private Long id;

    /**
     * 对账状态枚举：CiticTransDetailVerifyEnum
     */
    @ApiModelProperty(name = "verifyFlag", value = "对账状态 枚举：CiticTransDetailVerifyEnum")
    @NotNull(message = "verifyFlag required")
    private Integer verifyFlag;

    /**
     * The NotNull on id has no custom message, so a missing id reports the validator's default
     * text rather than a required message like the one for verifyFlag.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(Integer verifyFlag) {
        this.verifyFlag = verifyFlag;
    }
}
