/*
 * Request body for counting an order's shipped quantities, filtered by physical warehouse, master
 * order number and type.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "CountRelateNoticeOrderReqDto", description = "统计订单发货数量resp")
public class CountRelateNoticeOrderReqDto {

    private String physicsWarehouseCode;
    private String masterOrderNo;
    /**
     * Boxed Integer, so an unset type stays null rather than defaulting to 0.
     */
    private Integer type;
}
