/*
 * Holds two storage cost apportionment figures: a quantity, and a board count kept in the field
 * named support. Values come either through the two-argument constructor or through the
 * hand-written setters.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 仓储费用查询对象
 * </p>
 */
@ApiModel(value="ApportionDetailRespDto", description="仓储费用分摊表Eo对象")
public class ApportionDetailRespDto {
    @ApiModelProperty(name = "apportionNum", value = "分摊数量")
    private Integer apportionNum ;
    @ApiModelProperty(name = "support", value = "分摊板数")
    private Integer support ;

    public Integer getApportionNum() {
        return apportionNum;
    }

    public void setApportionNum(Integer apportionNum) {
        this.apportionNum = apportionNum;
    }

    public Integer getSupport() {
        return support;
    }

    public void setSupport(Integer support) {
        this.support = support;
    }

    /**
     * Stores both values as given, and null is accepted for either.
     */
    public ApportionDetailRespDto(Integer apportionNum, Integer support) {
        this.apportionNum = apportionNum;
        this.support = support;
    }
    /**
     * Declaring the two-argument constructor removes Java's default one, so this keeps a way to
     * build an empty instance and fill it through the setters.
     */
    public ApportionDetailRespDto(){

    }
}
