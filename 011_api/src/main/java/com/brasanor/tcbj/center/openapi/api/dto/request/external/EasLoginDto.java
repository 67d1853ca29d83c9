/*
 * Carries the user, password and connection settings sent to EAS to obtain a token; Lombok's @Data
 * generates accessors, and Serializable lets instances be serialized.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description EAS登录获取Token请求实体
 */
@Data
@ApiModel(value = "EasLoginDto", description = "EAS登录获取Token请求实体")
public class EasLoginDto implements Serializable {

    @ApiModelProperty(name = "user", value = "用户名")
    private String user;
    @ApiModelProperty(name = "password", value = "密码")
    private String password;
    @ApiModelProperty(name = "authPattern", value = "固定值：BaseDB")
    private String authPattern;
    @ApiModelProperty(name = "dcName", value = "数据中心代码")
    private String dcName;
    /**
     * Held as a string, so the documented flags are the text 0 (sent unencoded) and 1 (sent
     * encoded), not numbers.
     */
    @ApiModelProperty(name = "isEncodePwd", value = "密码是否加密方式传递，0未加密，1加密")
    private String isEncodePwd;
    @ApiModelProperty(name = "language", value = "语言 固定值：l2")
    private String language;

}
