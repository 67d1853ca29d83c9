/*
 * WMS cancel request made of the WmsBaseDto fields plus the code of the order to cancel. callSuper
 * makes equals and hashCode include the parent's fields.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "WmsOrderCancelReqDto", description = "WMS单据取消请求")
public class WmsOrderCancelReqDto extends WmsBaseDto {

    @ApiModelProperty(name = "orderCode", value = "单据编号")
    private String orderCode;

}
