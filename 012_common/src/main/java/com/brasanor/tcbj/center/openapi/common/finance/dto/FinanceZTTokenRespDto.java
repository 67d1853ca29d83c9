/*
 * Token reply from the finance middle office, holding an app token, a user access token, an expiry
 * and error text.
 */
package com.brasanor.tcbj.center.openapi.common.finance.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "FinanceZTTokenRespDto", description = "财务中台令牌")
public class FinanceZTTokenRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "appToken", value = "应用令牌")
    private String appToken;

    @ApiModelProperty(name = "accessToken", value = "用户令牌")
    private String accessToken;

    /**
     * The expiry is raw text. Its unit or format is not fixed here, so callers must parse it
     * themselves.
     */
    @ApiModelProperty(name = "expireTime", value = "有效期")
    private String expireTime;

    /**
     * Failure text is reported only here, since this type has no separate error-code field.
     */
    @ApiModelProperty(name = "errorDesc", value = "错误描述")
    private String errorDesc;

}
