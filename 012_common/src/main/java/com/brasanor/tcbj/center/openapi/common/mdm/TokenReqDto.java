/*
 * Token request type that declares no fields, so @Data adds only equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.common.mdm;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "TokenReqDto", description = "获取令牌请求")
public class TokenReqDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
