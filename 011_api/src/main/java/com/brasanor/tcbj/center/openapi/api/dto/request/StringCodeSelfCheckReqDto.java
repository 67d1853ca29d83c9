/*
 * Serial-code self-check request that limits the check by related document numbers and by an EAS
 * financial-review time window.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "StringCodeSelfCheckReqDto", description = "串码自检请求")
public class StringCodeSelfCheckReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "relevanceNos", value = "关联单号")
    private List<String> relevanceNos;

    /**
     * The bounds are java.util.Date values, so they carry a time of day as well as a date.
     */
    @ApiModelProperty(name = "startDate", value = "eas财审开始时间")
    private Date startDate;

    @ApiModelProperty(name = "endDate", value = "eas财审结束时间")
    private Date endDate;

}
