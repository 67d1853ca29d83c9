/*
 * Carries the filter criteria for a query on warehouse delivery-timeliness statistics. Each time
 * has an exact value and a start/end pair for ranges, and warehouses and business types each have
 * single and list forms. Individual orders are matched by their business, channel, notice and
 * result numbers. Lombok's @Data generates the accessors on top of what BasePageDto supplies.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "DeliveryTimeLimitReqDto", description = "仓库发货时效统计")
public class DeliveryTimeLimitReqDto extends BasePageDto {

    /**
     * All times are plain strings, so no date format is checked here, and a start later than its
     * end passes through unchanged.
     */
    @ApiModelProperty(name = "statisticalTime", value = "统计时间")
    private String statisticalTime;

    @ApiModelProperty(name = "statisticalTimeStart", value = "统计时间开始")
    private String statisticalTimeStart;

    @ApiModelProperty(name = "statisticalTimeEnd", value = "统计时间结束")
    private String statisticalTimeEnd;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "物理仓")
    private String outPhysicsWarehouseName;

    /**
     * The list forms sit beside the single values and nothing here keeps them consistent, so a
     * caller may set either, both or neither.
     */
    @ApiModelProperty(name = "outPhysicsWarehouseNameList", value = "物理仓")
    private List<String> outPhysicsWarehouseNameList;

    @ApiModelProperty(name = "inPhysicsWarehouseNameList", value = "入库物理仓")
    private List<String> inPhysicsWarehouseNameList;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "relevanceNo", value = "关联业务单号")
    private String relevanceNo;

    @ApiModelProperty(name = "channelOrderNo", value = "渠道单号")
    private String channelOrderNo;

    @ApiModelProperty(name = "documentNo", value = "出库通知单单号")
    private String documentNo;

    @ApiModelProperty(name = "documentResultNo", value = "出库结果单单号")
    private String documentResultNo;

    @ApiModelProperty(name = "pushTime", value = "推送给仓库时间")
    private String pushTime;

    @ApiModelProperty(name = "pushTimeStart", value = "推送给仓库时间开始")
    private String pushTimeStart;

    @ApiModelProperty(name = "pushTimeEnd", value = "推送给仓库时间结束")
    private String pushTimeEnd;

    @ApiModelProperty(name = "warehouseTime", value = "仓库发货返回时间")
    private String warehouseTime;

    @ApiModelProperty(name = "warehouseTimeStart", value = "仓库发货返回时间开始")
    private String warehouseTimeStart;

    @ApiModelProperty(name = "warehouseTimeEnd", value = "仓库发货返回时间结束")
    private String warehouseTimeEnd;

    /**
     * Held as a string, so a fractional or non-numeric day count is not rejected at this level.
     */
    @ApiModelProperty(name = "statisticalTime", value = "发货时效(天)")
    private String deliveryTime;

    @ApiModelProperty(name = "businessTypeList", value = "业务类型")
    private List<String> businessTypeList;

}
