/*
 * Token reply in which errorCode reports the outcome and returnObject carries the token and its
 * expiry as a nested Token.
 */
package com.brasanor.tcbj.center.openapi.common.mdm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ApiModel(value = "TokenRespDto", description = "获取令牌结果")
public class TokenRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a String, so success is the two-character text 00. Comparing it to a number, or to
     * the text 0, would not match.
     */
    @ApiModelProperty(name = "errorCode", value = "错误码，00为成功")
    private String errorCode;

    @ApiModelProperty(name = "returnObject", value = "令牌")
    private Token returnObject;

    /**
     * Token has a no-args constructor for deserializers and an all-args constructor that takes
     * (token, expireTime) in field order.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Token implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty(name = "token", value = "令牌")
        private String token;

        @ApiModelProperty(name = "expireTime", value = "过期时间")
        private String expireTime;
    }
}
