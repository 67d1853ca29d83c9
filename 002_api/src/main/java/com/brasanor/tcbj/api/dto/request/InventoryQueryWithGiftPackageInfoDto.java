/*
 * Extends the inventory query filters with gift-box and sub-item criteria. Because callSuper =
 * true, equals and hashCode include the inherited InventoryQueryDto fields as well as these four.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 礼盒子批次库存查询DTO对象
 */
@ApiModel(value = "InventoryQueryWithGiftPackageInfoDto", description = "礼盒子批次库存查询DTO对象")
@Data
@EqualsAndHashCode(callSuper = true)
public class InventoryQueryWithGiftPackageInfoDto extends InventoryQueryDto {

    /**
     * This is a String rather than a Boolean, like isExceedZero in the parent.
     */
    @ApiModelProperty(name = "isGift", value = "是否礼盒")
    private String isGift;

    @ApiModelProperty(name = "sub1ProNo", value = "子品1商品编码")
    private String sub1ProNo;

    @ApiModelProperty(name = "sub1ProBatch", value = "子品1批次号")
    private String sub1ProBatch;

    @ApiModelProperty(name = "firstSubLot", value = "箱识别码")
    private String firstSubLot;

}
