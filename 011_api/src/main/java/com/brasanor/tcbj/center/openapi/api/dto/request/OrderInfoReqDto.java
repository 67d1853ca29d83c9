/*
 * Order-information query by a date range given as strings and a list of order numbers.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "OrderInfoReqDto", description = "订单信息查询请求")
public class OrderInfoReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The dates are strings, so their format is neither parsed nor checked here; the range and the
     * number list may be used together or left null.
     */
    @ApiModelProperty(name = "startDate", value = "开始日期")
    private String startDate;

    @ApiModelProperty(name = "endDate", value = "结束日期")
    private String endDate;

    @ApiModelProperty(name = "orderNos", value = "订单号")
    private List<String> orderNos;

}
