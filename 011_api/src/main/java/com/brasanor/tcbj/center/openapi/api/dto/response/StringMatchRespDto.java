/*
 * Result of an approximate string match: the name of the algorithm used and a similarity score.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "StringMatchRespDto", description = "字符串近似匹配结果")
public class StringMatchRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("使用的匹配算法")
    private String strAlgorithm;

    /**
     * BigDecimal keeps the score exact, for example 0.8571 at four decimals; this class neither
     * rounds it nor checks its range.
     */
    @ApiModelProperty("相似度，0到1，保留4位小数")
    private BigDecimal similarity;
}
