/*
 * Carries one WMS status event for an inbound or outbound notice: which notice, which warehouse
 * action happened, who did it, when, and in which physical warehouse. Lombok @Data generates
 * accessors, equals, hashCode and toString, and because callSuper is false, equals and hashCode
 * ignore BaseRespDto's fields, so two instances that differ only in inherited fields compare
 * equal.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 出库/入库通知单wms状态Eo对象
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="CsNoticeWmsStatusRespDto", description="出库/入库通知单wms状态Eo对象")
public class CsNoticeWmsStatusRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "wmsOrderNo", value = "wms唯一编码")
    private String wmsOrderNo;

    @ApiModelProperty(name = "documentNo", value = "通知单号")
    private String documentNo;

    @ApiModelProperty(name = "type", value = "单据类型 out:出库；in:入库")
    private String type;

    @ApiModelProperty(name = "orderStatus", value = "单据状态（wms操作动作） receive：接单；receive_complete：收货完成；shelf_review：上架复核；pick_up：拣货；" +
            "review：复核；shipped：已发货；")
    private String orderStatus;

    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    /**
     * Operation time is a String, not a Date, so its format is whatever the sender supplies and no
     * parsing happens here.
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private String optTime;

    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;

    @ApiModelProperty(name = "relevanceNo", value = "业务单号")
    private String relevanceNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * This field and the two after it have no Swagger annotation, so the generated API docs
     * describe none of them.
     */
    private String physicsWarehouseCode;

    private String remark;

    private String physicsWarehouseName;
}
