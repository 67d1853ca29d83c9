/*
 * Bundle for a WeChat JS-SDK signature: the app id, a timestamp, a nonce string, the signature and
 * the page url that was signed.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.weixin;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "JsApiSignatureDto", description = "微信JS-SDK签名")
public class JsApiSignatureDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公众号appId")
    private String appId;

    /**
     * Seconds since the epoch, not milliseconds, so it is System.currentTimeMillis() divided by
     * 1000.
     */
    @ApiModelProperty("签名时间戳（秒）")
    private Long timestamp;

    @ApiModelProperty("签名随机串")
    private String nonceStr;

    @ApiModelProperty("签名")
    private String signature;

    @ApiModelProperty("签名的页面url")
    private String url;
}
