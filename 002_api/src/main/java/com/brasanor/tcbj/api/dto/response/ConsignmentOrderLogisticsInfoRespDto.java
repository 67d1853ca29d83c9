/*
 * Describes one tracking event of a consignment: its status code and display name, the
 * organisation, and when, where, by whom and what was done; Lombok's @Data supplies the accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 * 物流信息Dto
 * </p>
 *
 */
@Data
public class ConsignmentOrderLogisticsInfoRespDto extends BaseRespDto {
    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    /**
     * The status is kept as a String holding one of the codes 0 to 5, so callers compare text, not
     * numbers.
     */
    @ApiModelProperty(name = "status", value = "状态 0:提交，1：捡货，2：发货，3：在途，4.签收, 5.回单")
    private String status;

    /**
     * Nothing here maps the status code to this name; each is set on its own.
     */
    @ApiModelProperty(name = "statusName", value = "状态 0:提交，1：捡货，2：发货，3：在途，4.签收, 5.回单")
    private String statusName;

    @ApiModelProperty(name = "orgName", value = "")
    private String orgName;

    /**
     * The picking time is held apart from operTime, the time of this event.
     */
    @ApiModelProperty(name = "deliveStartTime", value = "捡货时间")
    private Date deliveStartTime;

    @ApiModelProperty(name = "operTime", value = "操作时间")
    private Date operTime;

    @ApiModelProperty(name = "operAddr", value = "操作地点")
    private String operAddr;

    @ApiModelProperty(name = "operPerson", value = "操作人")
    private String operPerson;

    @ApiModelProperty(name = "operInfo", value = "操作详情")
    private String operInfo;
}
