/*
 * Holds a start time and an end time as two Strings with plain accessors. Nothing here parses them
 * or checks their format or order, and the class does not extend BaseRespDto.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A time window, as formatted text, over which ordered quantities are counted.
 */
@ApiModel(value = "SelectTimeRespDto", description = "统计时间段")
public class SelectTimeRespDto {

    @ApiModelProperty(name = "startTime", value = "开始时间")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
