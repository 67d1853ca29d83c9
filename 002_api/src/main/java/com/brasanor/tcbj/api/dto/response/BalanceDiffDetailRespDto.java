/*
 * Carries one balance-difference detail record to API callers: the exception date, the involved
 * orders, status and business type as codes with display names, goods, batch and quantity, the
 * delivering warehouses, WMS and OCS close times, and difference totals. Lombok's @Data generates
 * accessors, equals, hashCode and toString; by Lombok default equals and hashCode use only fields
 * declared here, not those from BaseRespDto.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @Description 结存差异明细Eo对象
 */
@Data
@ApiModel(value = "BalanceDiffDetailRespDto", description = "结存差异明细Eo对象")
public class BalanceDiffDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "expDate", value = "结存异常日期")
    private Date expDate;

    /**
     * Status code only; orderStatusName holds its display text, and nothing in this class keeps
     * the two consistent.
     */
    @ApiModelProperty(name = "orderStatus", value = "状态")
    private String orderStatus;

    @ApiModelProperty(name = "orderStatusName", value = "状态名称")
    private String orderStatusName;

    @ApiModelProperty(name = "outResultOrder", value = "出库结果单")
    private String outResultOrder;

    @ApiModelProperty(name = "outNoticeOrder", value = "出库通知单")
    private String outNoticeOrder;

    @ApiModelProperty(name = "businessOrder", value = "业务单")
    private String businessOrder;

    /**
     * Code paired with businessTypeName, which is set separately.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "businessTypeName", value = "业务类型名称")
    private String businessTypeName;

    @ApiModelProperty(name = "longCode", value = "商品编码")
    private String longCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Integer wrapper, so null means unset rather than zero.
     */
    @ApiModelProperty(name = "itemNum", value = "数量")
    private Integer itemNum;

    /**
     * Logical and physical warehouse code/name pairs are independent fields; nothing here links
     * one to the other.
     */
    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "发货逻辑仓编码")
    private String deliveryLogicWarehouseCode;

    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "发货逻辑仓名称")
    private String deliveryLogicWarehouseName;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseCode", value = "发货物理仓编码")
    private String deliveryPhysicsWarehouseCode;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseName", value = "发货物理仓名称")
    private String deliveryPhysicsWarehouseName;

    /**
     * java.util.Date is mutable, and the generated getter returns the stored reference.
     */
    @ApiModelProperty(name = "wmsCloseTime", value = "WMS关帐时间")
    private Date wmsCloseTime;

    @ApiModelProperty(name = "ocsCloseTime", value = "OCS关帐时间")
    private Date ocsCloseTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Order count, while totalExpNum holds the difference quantity; neither is computed in this
     * class.
     */
    @ApiModelProperty(name = "totalExpOrder", value = "差异单数")
    private Integer totalExpOrder;

    @ApiModelProperty(name = "totalExpNum", value = "差异数量")
    private Integer totalExpNum;
}
