/*
 * Shared request parameters for document searches: order number, business type, status, warehouse,
 * time range and inbound/outbound logical warehouse filters, added on top of the paging and
 * sorting fields inherited from PageAndSortDto, with Lombok's @Data generating the accessors.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * es单据公共请求参数
 */
@Data
public class BaseOrdetReqDto extends PageAndSortDto {

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "orderStatus", value = "单据状态")
    private String orderStatus;

    @ApiModelProperty(name = "warehouse", value = "仓库")
    private String warehouse;

    /**
     * Both time bounds are plain strings, so this class enforces no date format.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private String endTime;

    @ApiModelProperty(name="inLogicWarehouseName",value="入库逻辑仓库")
    @JsonProperty(value = "inLogicWarehouseName")
    private String inLogicWarehouseName;

    @ApiModelProperty(name="outLogicWarehouseName",value="出库逻辑仓库")
    @JsonProperty(value = "outLogicWarehouseName")
    private String outLogicWarehouseName;
}
