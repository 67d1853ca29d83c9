/*
 * Plain value holder, not registered as a Spring component here, that adds a key, secret and
 * version string to the fields inherited from ExternalConfig.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * E3 接口调用参数，由 E3BSConfig、E3MYConfig 或 E3BS2Config 按字段名复制而来。
 */
@Data
public class E3Config extends ExternalConfig {

    @ApiModelProperty(value = "key", name = "key")
    private String key;

    @ApiModelProperty(value = "密钥", name = "secret")
    private String secret;

    @ApiModelProperty(value = "版本", name = "version")
    private String version;
}
