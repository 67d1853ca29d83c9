/*
 * Response row that ties a goods-owner organization to a channel warehouse and a logic warehouse,
 * and adds the logic warehouse's type, quality, status and parent physical warehouse name. All
 * values are plain fields filled by whoever builds the response. Lombok @Data supplies the
 * accessors, equality and toString.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p>
 * Eo对象
 * </p>
 */
@Data
@ApiModel(value = "TrRChannelLogicWarehouseRespDto", description = "Eo对象")
public class TrRChannelLogicWarehouseRespDto extends BaseRespDto {

    /**
     * Only this key is numeric among the identifiers; thirdOrgId and the warehouse codes are
     * strings. warehouseType is an Integer code (1 online, 2 offline), while warehouseQuality and
     * warehouseStatus are lowercase string codes, so callers must compare them against those exact
     * literals.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /**
     * 组织id（货权组织）
     */
    @ApiModelProperty(name = "thirdOrgId", value = "组织id（货权组织）")
    private String thirdOrgId;
    /**
     * 组织名称
     */
    @ApiModelProperty(name = "thirdOrgName", value = "组织名称")
    private String thirdOrgName;
    /**
     * 渠道仓编码
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;
    /**
     * 渠道仓名称
     */
    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;
    /**
     * 逻辑仓编码
     */
    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private String logicWarehouseCode;
    /**
     * 逻辑仓名称
     */
    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓名称")
    private String logicWarehouseName;
    /**
     * 仓库类型 1. 线上，2.线下
     */
    @ApiModelProperty(name = "warehouseType", value = "1. 线上，2.线下")
    private Integer warehouseType;
    /**
     * 仓库品质 待检-wait_inspection 不合格-un_qualified   合格-qualified    待处理-pending  其他-other
     */
    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质 待检-wait_inspection 不合格-un_qualified   合格-qualified    待处理-pending  其他-other")
    private String warehouseQuality;
    /**
     * 仓库状态 initial-初始,enable-有效,disable-无效
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;
    /**
     * 所属物理仓名称
     */
    @ApiModelProperty(name = "physicsWarehouseName", value = "所属物理仓名称")
    private String physicsWarehouseName;

}
