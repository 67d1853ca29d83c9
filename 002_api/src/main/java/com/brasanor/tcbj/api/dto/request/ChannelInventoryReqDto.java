/*
 * Paged filters of the channel inventory page: cargo code and name, warehouse code and name, and a
 * stock-above-zero flag. With callSuper, equals and hashCode include the inherited page number and
 * size.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The channel inventory page's filters, those of its count (ChannelInventoryCountReDto).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ChannelInventoryReqDto")
public class ChannelInventoryReqDto extends BasePageDto {

    @ApiModelProperty(name = "cargoCode", value = "商品长编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Held as a String rather than a Boolean, so it may be null or any text; the class places no
     * limit on its values.
     */
    @ApiModelProperty(name = "isExceedZero", value = "库存>0")
    private String isExceedZero;
}
