/*
 * Holds the filter criteria for a query: result and business document numbers, a delivery date
 * window, organization codes, and business types or table names to include or exclude. Lombok
 * generates accessors, equality and toString from these fields.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * Generated equals and hashCode compare all eight fields, and compare lists by their contents.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class StakeApportionDetailGenerateQueryDto {

    @ApiModelProperty(name = "documentNos", value = "结果单号集合")
    private List<String> documentNos;

    @ApiModelProperty(name = "relevanceNos", value = "业务单号集合")
    private List<String> relevanceNos;

    @ApiModelProperty(name = "deliverDateStart", value = "发货时间开始")
    private Date deliverDateStart;

    @ApiModelProperty(name = "deliverDateEnd", value = "发货时间结束")
    private Date deliverDateEnd;

    @ApiModelProperty(name = "stakeOrgList", value = "股份组织集合")
    private List<String> stakeOrgList;

    @ApiModelProperty(name = "businessTypes", value = "单据业务类型集合")
    private List<String> businessTypes;

    /**
     * Paired with businessTypes above, which lists types to include.
     */
    @ApiModelProperty(name = "excludeBusinessTypes", value = "排除单据业务类型集合")
    private List<String> excludeBusinessTypes;

    @ApiModelProperty(name = "excludeRelevanceTableNames", value = "排除单据类型集合")
    private List<String> excludeRelevanceTableNames;

}
