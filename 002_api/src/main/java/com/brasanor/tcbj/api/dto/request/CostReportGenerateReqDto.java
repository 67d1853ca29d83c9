/*
 * Request body for generating a cost report. It carries the charge month as a string, a start and
 * end date, and lists of business-type codes and result document numbers to include, with Lombok
 * @Data generating accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class CostReportGenerateReqDto {

    @ApiModelProperty(name = "chargeMonth", value = "月份：yyyy-mm")
    private String chargeMonth;

    @ApiModelProperty(name = "startDate", value = "开始时间")
    private Date startDate;

    @ApiModelProperty(name = "endDate", value = "结束时间")
    private Date endDate;

    @ApiModelProperty(name = "involveBusinessTypes", value = "包含的业务类型集合")
    private List<String> involveBusinessTypes;

    @ApiModelProperty(name = "documentNos", value = "结果单号集合")
    private List<String> documentNos;

}
