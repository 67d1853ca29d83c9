/*
 * Binds the external.e3bs properties into a Spring bean holding key, secret, version and four
 * operation names for adding and cancelling documents.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@Data
@ConfigurationProperties(prefix = "external.e3bs")
public class E3BSConfig extends ExternalConfig {

    @ApiModelProperty(value = "key",name = "key")
    private String key;

    @ApiModelProperty(value = "密钥",name = "secret")
    private String secret;

    @ApiModelProperty(value = "版本",name = "version")
    private String version;

    /**
     * These defaults use underscores, unlike the dotted names in E3BS2Config, and a configured
     * property replaces each one.
     */
    @ApiModelProperty(value = "其他入库单新增",name = "qtrkdAdd")
    private String qtrkdAdd = "qtrkd_add";

    @ApiModelProperty(value = "其他入库单取消",name = "qtrkdCancel")
    private String qtrkdCancel = "qtrkd_cancel";

    @ApiModelProperty(value = "其他出库单新增",name = "qtckdAdd")
    private String qtckdAdd = "qtckd_add";

    @ApiModelProperty(value = "其他出库单取消",name = "qtckdCancel")
    private String qtckdCancel = "qtckd_cancel";

}
