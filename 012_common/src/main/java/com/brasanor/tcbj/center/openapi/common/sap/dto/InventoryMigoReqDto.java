/*
 * Carries a request to adjust inventory status through a goods-movement posting: a posting date, a
 * movement code and a list of material-document items, with accessors generated by Lombok.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@ApiModel(description = "库存状态调整")
public class InventoryMigoReqDto {

    @ApiModelProperty(value = "过账日期，必填", example = "2025-05-23T17:31:00Z", required = true)
    private Date postingDate;

    /**
     * Each two-digit code covers a group of movement types, for example 01 for purchase-order
     * movements 101 and 102.
     */
    @ApiModelProperty(value = "移动标识\n" +
            "01=采购订单101、102\n" +
            "02=生产订单101、102\n" +
            "03=201、202、551、552、555、556、Z61、Z62、309\n" +
            "04=调拨订单 311、312、Z11、Z12、303、305\n" +
            "411K、412K、343、344、349、350" , example = "01", required = true)
    private String goodsMovementCode;

    @ApiModelProperty(value = "物料凭证明细项列表，必填", required = true)
    private List<InventoryMigoItemDto> toMaterialDocumentItem;
}
