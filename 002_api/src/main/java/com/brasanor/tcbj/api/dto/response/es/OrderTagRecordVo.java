/*
 * Serializable tag entry linking an order id to a tag code and name; SaleOrderRespEsVo holds a
 * list of these in orderTags.
 */
package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "OrderTagRecordVo")
public class OrderTagRecordVo implements Serializable {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;

    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    @ApiModelProperty(name = "tagName", value = "标签名称")
    private String tagName;
}
