/*
 * Account payment result that adds no fields to BasePayRespDto, which resolves from this package.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.pay;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "TradePayRespDto", description = "账号支付结果")
public class TradePayRespDto extends BasePayRespDto {
}
