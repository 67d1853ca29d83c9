/*
 * Returns a calendar day with its type code, a list of holiday dates, and the previous day with
 * its own type; Lombok @Data generates all accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SystemCalendarRespDto extends BaseRespDto {

    @ApiModelProperty(name = "date", value = "日期")
    private Date date;

    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

    @ApiModelProperty(name = "holidayList", value = "节假日列表")
    private List<Date> holidayList;

    @ApiModelProperty(name = "beforeDate", value = "前一天")
    private Date beforeDate;

    @ApiModelProperty(name = "beforeDateType", value = "前一天状态")
    private Integer beforeDateType;

}
