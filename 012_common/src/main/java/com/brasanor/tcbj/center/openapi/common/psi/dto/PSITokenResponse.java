/*
 * Reply that carries a single access token.
 */
package com.brasanor.tcbj.center.openapi.common.psi.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "PSITokenResponse", description = "进销存令牌")
public class PSITokenResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The field keeps the snake-case name access_token, so the property derived from its getter
     * matches the reply's key.
     */
    @ApiModelProperty(name = "access_token", value = "访问令牌")
    private String access_token;

}
