/*
 * Serializable request for an item price update, holding a supplier id and a last-update time;
 * Lombok generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.price;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "ItemUpdatePriceReqDto", description = "商品价格更新请求")
public class ItemUpdatePriceReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "supplierId", value = "租户ID")
    private String supplierId;

    /**
     * A plain String, so no time format is checked when it is set.
     */
    @ApiModelProperty(name = "lastUpdateTime", value = "最后更新时间")
    private String lastUpdateTime;

}
