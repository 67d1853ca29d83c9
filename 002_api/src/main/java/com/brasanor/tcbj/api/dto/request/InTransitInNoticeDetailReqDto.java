package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * 在途仓里指定sku的入库通知单明细数量请求对象
 *
 */
@Data
@NoArgsConstructor
@ApiModel(value = "InTransitInNoticeDetailReqDto", description = "在途仓里指定sku的入库通知单明细数量请求对象")
@EqualsAndHashCode(callSuper = true)
public class InTransitInNoticeDetailReqDto extends BasePageDto {

    /**
     * 在途合格仓编码
     */
    @ApiModelProperty(name = "inTransitWarehouseCode", value = "在途合格仓编码")
    private String inTransitWarehouseCode;

    /**
     * 在途合格仓名称
     */
    @ApiModelProperty(name = "inTransitWarehouseName", value = "在途合格仓名称")
    private String inTransitWarehouseName;

    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * sku名称
     */
    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    /**
     * 预计到达时间开始
     */
    @ApiModelProperty(name = "planArriveTimeStart", value = "预计到达时间开始")
    private LocalDateTime planArriveTimeStart;

    /**
     * 预计到达时间结束
     */
    @ApiModelProperty(name = "planArriveTimeEnd", value = "预计到达时间结束")
    private LocalDateTime planArriveTimeEnd;

    /**
     * 数量
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private Integer quantity;
}
