/*
 * Request and paging model for querying or editing logic warehouses, with Lombok-generated getters
 * and setters. Many filters come in both a single form and a list form, such as warehouseCode with
 * warehouseCodes and organizationId with organizationIds. This lets one request match either one
 * value or many.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 逻辑仓Eo对象
 *
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "LogicWarehouseReqDto",description = "逻辑仓Eo对象")
public class LogicWarehouseReqDto extends BasePageDto {

    /**
     * Extends com.brasanor.dto.BasePageDto, not the tcbj entity BasePageDto used by
     * LogicInventorySnapReqDto.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;


    /**
     * Physical warehouse names as a list; no single-name counterpart is declared in this class.
     */
    @ApiModelProperty(name = "physicsWarehouseNameList", value = "物理仓库名称集合")
    private List<String> physicsWarehouseNameList;

    /**
     * 仓库类型,待定
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型,待定")
    private String warehouseType;

    /**
     * Unlike its neighbours, warehouseQuality has neither a Swagger description nor a comment.
     */
    private String warehouseQuality;

    /**
     * 仓库状态 initial-初始,enable-启用,disable-停用
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-启用,disable-停用")
    private String warehouseStatus;

    /**
     * spa工厂
     */
    @ApiModelProperty(name = "sapFactory", value = "spa工厂")
    private String sapFactory;

    /**
     * sap库位
     */
    @ApiModelProperty(name = "sapStorageLocation", value = "sap库位")
    private String sapStorageLocation;

    /**
     * 是否允许负库存 0-不允许 1-允许
     */
    @ApiModelProperty(name = "negativeFlag", value = "是否允许负库存 0-不允许 1-允许")
    private Integer negativeFlag;

    /**
     * 渠道类型
     */
    @ApiModelProperty(name = "channelType", value = "渠道类型")
    private String channelType;

    /**
     * 联系人
     */
    @ApiModelProperty(name = "contact", value = "联系人")
    private String contact;

    /**
     * 联系电话
     */
    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * List of organization IDs for filtering by several organizations, next to the single
     * organizationId.
     */
    @ApiModelProperty(name = "organizationIds", value = "组织ID")
    private List<Long> organizationIds;

    /**
     * Physical warehouse codes to filter by.
     */
    @ApiModelProperty(name = "physicsWarehouseCodes", value = "物理仓库编码集合")
    private List<String> physicsWarehouseCodes;

    /**
     * Together with warehouseNames, this list lets one request match many warehouses; the single
     * warehouseCode and warehouseName are declared above.
     */
    @ApiModelProperty(name = "warehouseCodes", value = "仓库编码集合")
    private List<String> warehouseCodes;

    @ApiModelProperty(name = "warehouseNames", value = "仓库名称集合")
    private List<String> warehouseNames;

    /**
     * Organization codes as a list; organizationCode below holds one code.
     */
    @ApiModelProperty(name = "organizationCodeList", value = "组织code集合")
    private List<String> organizationCodeList;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;
    /**
     * Main-warehouse flag stored as an Integer; per its description, 0 means no and 1 means yes.
     */
    @ApiModelProperty(name = "mainWarehouse", value = "是否主仓：0否1是")
    private Integer mainWarehouse;
    /**
     * ID of a subordinate logic warehouse; its annotation gives a name but no description.
     */
    @ApiModelProperty(name = "subordinateLogicWarehouseId")
    private Long subordinateLogicWarehouseId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

}
