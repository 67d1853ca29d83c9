/*
 * Describes one line of a cross-plant transfer order: account assignment, batch, item category,
 * material, plant, storage location, line number and quantity. Only zaoItemNo is renamed, to
 * ZAO_ITEM_NO for both fastjson and Jackson; the other fields go out under their all-lowercase
 * Java names.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Line number and quantity are Integer, so fractional quantities can't be carried and an absent
 * value stays null.
 */
@Data
@ApiModel("跨工厂调拨单明细")
public class InventoryStoItemDto {

    /**
     * 科目分配类别
     */
    @ApiModelProperty(value = "科目分配类别", example = "U")
    private String accountassignmentcategory;

    /**
     * 批次编号
     */
    @ApiModelProperty(value = "批次编号", example = "B1001")
    private String batch;

    /**
     * 行项目类别
     */
    @ApiModelProperty(value = "行项目类别", example = "N")
    private String itemcategory;

    /**
     * 物料编号
     */
    @ApiModelProperty(value = "物料编号", example = "10000070")
    private String material;

    /**
     * 工厂
     */
    @ApiModelProperty(value = "工厂", example = "CN02")
    private String plant;

    /**
     * 采购订单行项目号
     */
    @ApiModelProperty(value = "采购订单行项目号", example = "10")
    private Integer purchaseorderitem;

    /**
     * 采购订单数量
     */
    @ApiModelProperty(value = "采购订单数量", example = "100")
    private Integer purchaseorderquantity;

    /**
     * 库存地点
     */
    @ApiModelProperty(value = "库存地点", example = "0001")
    private String storagelocation;


    /**
     * 分货单行号
     */
    @ApiModelProperty(value = "分货单行号", example = "0001")
    @JSONField(name = "ZAO_ITEM_NO")
    @JsonProperty(value = "ZAO_ITEM_NO")
    private String zaoItemNo;
}
