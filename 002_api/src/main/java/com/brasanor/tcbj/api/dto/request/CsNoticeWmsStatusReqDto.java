/*
 * Describes a filter over WMS status records for inbound and outbound notices. Lombok @Data
 * generates the accessors, toString, equals and hashCode. Because callSuper is false, instances
 * that differ only in fields inherited from RequestDto compare equal and hash alike.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@ApiModel(value="CsNoticeWmsStatusReqDto", description="出库/入库通知单wms状态Eo对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class CsNoticeWmsStatusReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "wmsOrderNo", value = "wms唯一编码")
    private String wmsOrderNo;

    @ApiModelProperty(name = "documentNo", value = "通知单号")
    private String documentNo;

    @ApiModelProperty(name = "type", value = "单据类型 out:出库；in:入库")
    private String type;

    /**
     * Holds several status codes at once; equals treats a null list and an empty list as different
     * values, and nothing defaults one to the other.
     */
    @ApiModelProperty(name = "orderStatusList", value = "单据状态（wms操作动作） receive：接单；receive_complete：收货完成；"
            + "shelf_review：上架复核；pick_up：拣货；review：复核；shipped：已发货；")
    private List<String> orderStatusList;

    @ApiModelProperty(name = "businessTypeList", value = "业务类型")
    private List<String> businessTypeList;

    @ApiModelProperty(name = "physicsWarehouseCodeList", value = "物理仓")
    private List<String> physicsWarehouseCodeList;

    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    /**
     * The time bounds are plain Strings; this class parses and checks no format.
     */
    @ApiModelProperty(name = "optTimeStart", value = "操作时间开始")
    private String optTimeStart;

    @ApiModelProperty(name = "optTimeEnd", value = "操作时间结束")
    private String optTimeEnd;

    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;
    /**
     * Paging values stay null when absent; no default size or number is applied here.
     */
    private Integer pageSize;
    private Integer pageNum;
}
