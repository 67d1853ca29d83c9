/*
 * Adds a general payment request to the inherited base payment fields.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.pay;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * By default, Lombok's generated equals and hashCode leave out the inherited BasePayReqDto fields.
 */
@Data
public class SimplePayReqDto extends BasePayReqDto {

    @ApiModelProperty(name = "normalPayReqDto", value = "通用支付请求dto")
    private NormalPayReqDto normalPayReqDto;
}
