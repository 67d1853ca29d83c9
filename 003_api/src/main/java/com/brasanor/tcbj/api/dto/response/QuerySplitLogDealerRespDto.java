/*
 * Reports one day's split-reconciliation outcome to dealers. Lombok generates getters, setters, a
 * builder, no-arg and all-args constructors, equals, hashCode and toString over the four string
 * fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
@ApiModel(value = "QuerySplitLogDealerRespDto", description = "按日统计总额对账功能响应 - 中信分账给经销商的对账功能")
public class QuerySplitLogDealerRespDto {

    @ApiModelProperty(name = "splitDt", value = "分账日期")
    private String splitDt;

    /**
     * Kept as a single string rather than a collection, so how several dates are joined is left to
     * whoever fills it.
     */
    @ApiModelProperty(name = "splitDtSet", value = "涉及交易的日期")
    private String splitDtSet;

    @ApiModelProperty(name = "resultCode", value = "返回结果编码")
    private String resultCode;

    @ApiModelProperty(name = "resultMsg", value = "返回结果描述")
    private String resultMsg;

}
