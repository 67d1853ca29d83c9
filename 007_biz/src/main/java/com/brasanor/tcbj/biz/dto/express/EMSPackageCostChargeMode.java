/*
 * A plain holder of the EMS charge settings; Lombok @Data supplies the getters, setters, equals,
 * hashCode and toString of every field. Segments one to four each have four fields: an upper
 * weight, its symbol, a first weight and a continuation weight. Segment five has only the last
 * two.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Charge settings of the EMS package template: up to five weight segments, each bounded by an
 * upper weight with its comparison symbol, with its first weight and continuation unit.
 */
@Data
public class EMSPackageCostChargeMode implements Serializable {

    /**
     * The symbol is a free String kept beside its upper weight; nothing in this class limits its
     * values.
     */
    @ApiModelProperty(value = "第一段上限重量")
    private BigDecimal upperWeightOne;

    @ApiModelProperty(value = "第一段上限符号")
    private String upperWeightSymbolOne;

    /**
     * The first segment's first and continuation weights have no One suffix, unlike
     * upperWeightOne, so code that reads segments by name must treat them differently.
     */
    @ApiModelProperty(value = "第一段首重")
    private BigDecimal firstWeight;

    @ApiModelProperty(value = "第一段续重")
    private BigDecimal continuationWeight;

    @ApiModelProperty(value = "第二段上限重量")
    private BigDecimal upperWeightTwo;

    @ApiModelProperty(value = "第二段上限符号")
    private String upperWeightSymbolTwo;

    @ApiModelProperty(value = "第二段首重")
    private BigDecimal firstWeightTwo;

    @ApiModelProperty(value = "第二段续重")
    private BigDecimal continuationWeightTwo;

    @ApiModelProperty(value = "第三段上限重量")
    private BigDecimal upperWeightThree;

    @ApiModelProperty(value = "第三段上限符号")
    private String upperWeightSymbolThree;

    @ApiModelProperty(value = "第三段首重")
    private BigDecimal firstWeightThree;

    @ApiModelProperty(value = "第三段续重")
    private BigDecimal continuationWeightThree;

    @ApiModelProperty(value = "第四段上限重量")
    private BigDecimal upperWeightFour;

    @ApiModelProperty(value = "第四段上限符号")
    private String upperWeightSymbolFour;

    @ApiModelProperty(value = "第四段首重")
    private BigDecimal firstWeightFour;

    @ApiModelProperty(value = "第四段续重")
    private BigDecimal continuationWeightFour;

    /**
     * Segment five has no upper weight or symbol field, so this class holds no upper bound for it.
     */
    @ApiModelProperty(value = "第五段首重")
    private BigDecimal firstWeightFive;

    @ApiModelProperty(value = "第五段续重")
    private BigDecimal continuationWeightFive;
}
