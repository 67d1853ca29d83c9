/*
 * Holds the input for counting valid order item quantities for an item, area and customer over a
 * time window, with a ratio and a purchase-limit JSON string. Lombok @Data generates the
 * accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CountOrderItemNumReqDto", description = "统计有效订单商品数量")
public class CountOrderItemNumReqDto {

    /**
     * The times are plain strings, so their format is not parsed or checked here.
     */
    @ApiModelProperty(name = "startTime", value = "查询开始时间")
    private String startTime;
    @ApiModelProperty(name = "endTime", value = "查询结束时间")
    private String endTime;
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    @ApiModelProperty(name = "areaCode", value = "区域编码")
    private String areaCode;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    /**
     * The ratio is an Integer, so it holds whole numbers only.
     */
    @ApiModelProperty(name = "percent", value = "配比比例")
    private Integer percent;
    @ApiModelProperty(name = "limitContent", value = "限购json，这里主要用来转换入参")
    private String limitContent;
}
