/*
 * Binds the external.e3bs2 properties into a Spring bean holding key, secret, version and two API
 * method names.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@Data
@ConfigurationProperties(prefix = "external.e3bs2")
public class E3BS2Config extends ExternalConfig {

    @ApiModelProperty(value = "key", name = "key")
    private String key;

    @ApiModelProperty(value = "密钥", name = "secret")
    private String secret;

    @ApiModelProperty(value = "版本", name = "version")
    private String version;

    /**
     * Defaults apply when the matching property is absent, and a configured value replaces them.
     */
    @ApiModelProperty(value = "采购入", name = "spjhdAdd")
    private String spjhdAdd = "spjhd.add";

    @ApiModelProperty(value = "采购退", name = "cktcdAdd")
    private String cktcdAdd = "cktcd.add";

}
