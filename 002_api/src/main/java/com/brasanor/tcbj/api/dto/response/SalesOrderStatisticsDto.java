/*
 * Groups one day's statistics: a date, its detail rows, and a ticket total and a volume total that
 * start at zero. Because they start at zero, a day with no rows reports 0 instead of null. Lombok
 * @Data generates the accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class SalesOrderStatisticsDto implements Serializable {

    /**
     * 日期
     */
    @ApiModelProperty(name = "date",value = "日期")
    private String date ;

    /**
     * 统计详情
     */
    @ApiModelProperty(name = "detail",value = "统计详情")
    private List<StatisticsDetailRespDto> detail;

    /**
     * 票数
     */
    @ApiModelProperty(name = "number",value = "票数")
    private Long totalNumber = 0L;

    /**
     * 体积
     */
    @ApiModelProperty(name = "volume",value = "体积")
    private BigDecimal totalVolume = BigDecimal.ZERO;


}
