/*
 * Lombok @Data response that pairs an item id with its quantity; Swagger annotations document both
 * fields, and the Integer type lets the quantity stay null when unset.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CountorderItemNumRespDto", description = "统计订单有效商品数量resp")
@Data
public class CountorderItemNumRespDto {


            /** 商品id */
            @ApiModelProperty(name = "itemId", value = "商品id")
            private Long itemId;

            /** 商品数量 */
            @ApiModelProperty(name = "itemNum", value = "商品数量")
            private Integer itemNum;
}
