/*
 * Access-token result holding the token, its lifetime in seconds and an error description.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.store;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "StoreTokenDataRespDto", description = "赢销通token")
public class StoreTokenDataRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "accessToken", value = "访问令牌")
    private String accessToken;

    /**
     * In seconds, so 7200 means two hours after issue; boxed, so it is null when absent.
     */
    @ApiModelProperty(name = "expiresIn", value = "有效期(秒)")
    private Integer expiresIn;

    @ApiModelProperty(name = "errorDescription", value = "错误描述")
    private String errorDescription;

}
