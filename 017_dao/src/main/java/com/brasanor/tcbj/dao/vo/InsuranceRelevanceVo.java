/*
 * Links a document number to its related order number and EAS external order number for premium
 * records; all three are plain strings with accessors generated by Lombok.
 */
package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "InsuranceRelevanceVo", description = "保费对应出库结果单的关联单号的数据")
@Data
public class InsuranceRelevanceVo {
    @ApiModelProperty(name = "documentNo", value = "商品长编码")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单号")
    private String relevanceNo;
    /**
     * EAS外部单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "EAS外部单号")
    private String externalOrderNo;
}
