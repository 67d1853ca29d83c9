/*
 * Request for after-sales order detail statistics that narrows the inherited order-detail query by
 * return number and by the original order number, with Lombok supplying the accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>售后单明细统计</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ReturnDetailBaseReqDto",description="售后单明细统计")
public class ReturnDetailStatisticsReqDto extends OrderDetailBaseReqDto {


  	@ApiModelProperty(name = "returnNo", value = "退订单号")
    private String returnNo;
  	    
    @ApiModelProperty(name = "orderNo", value = "原订单号")
    private String orderNo;
      
}
