/*
 * LIMS quality-inspection query. It filters by lists of order numbers, sample codes and batches,
 * by a date range given as strings, and by paging.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "LimsQualityInfoPredictReqDto", description = "LIMS质检信息查询请求")
public class LimsQualityInfoPredictReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderNOs", value = "委托单号")
    private List<String> orderNOs;

    @ApiModelProperty(name = "longCodes", value = "样品编码")
    private List<String> longCodes;

    @ApiModelProperty(name = "batchs", value = "批号")
    private List<String> batchs;

    /**
     * The dates are plain strings, so their format is not checked here, and a malformed value
     * passes through unchanged.
     */
    @ApiModelProperty(name = "startDate", value = "开始日期")
    private String startDate;

    @ApiModelProperty(name = "endDate", value = "结束日期")
    private String endDate;

    /**
     * page and size are boxed and may be null; this class sets no default or range for them.
     */
    @ApiModelProperty(name = "page", value = "页码")
    private Integer page;

    @ApiModelProperty(name = "size", value = "每页条数")
    private Integer size;

}
