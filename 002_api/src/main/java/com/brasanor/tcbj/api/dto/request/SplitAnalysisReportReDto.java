/*
 * Split analysis filter by one or several sales organizations, online flag and order time window,
 * with no paging base class.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "SplitAnalysisReportReDto")
public class SplitAnalysisReportReDto implements Serializable {

    @ApiModelProperty(name = "organizationId", value = "销售组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationIdList", value = "销售组织id集合")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "organizationName", value = "销售组织")
    private String organizationName;

    /**
     * An Integer, so besides the documented 0 and 1, a null value is possible.
     */
    @ApiModelProperty(name = "isOnline", value = "线上线下,0：线下 1: 线上")
    private Integer isOnline;

    /**
     * The pattern is documentation only; any String is accepted and nothing here checks it.
     */
    @ApiModelProperty(name = "startTime", value = "下单时间开始 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "下单时间结束 yyyy-MM-dd HH:mm:ss")
    private String endTime;
}
