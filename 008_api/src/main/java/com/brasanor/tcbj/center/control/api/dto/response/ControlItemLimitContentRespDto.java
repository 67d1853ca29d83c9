/*
 * Holds the two numbers of an automatic single-item limit: how many months to count and the ratio
 * to apply. It does not extend BaseRespDto and contains no logic.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The limit definition held as JSON in limitContent of an automatic single-item limit.
 */
@ApiModel(value = "ControlItemLimitContentRespDto", description = "单品管控限购内容")
public class ControlItemLimitContentRespDto {

    @ApiModelProperty(name = "month", value = "统计月数")
    private Integer month;

    /**
     * Whether the ratio is written as a fraction or a percentage is not fixed by this class.
     */
    @ApiModelProperty(name = "percent", value = "配比比例")
    private BigDecimal percent;

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }
}
