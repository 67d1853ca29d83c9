package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Prices of one area of the ZTO template: the first weight price, the first weight price for big
 * weights, the continuation price, and the prices of the nine weight steps.
 */
@Data
public class ZtoTemplateDto implements Serializable {

    @ApiModelProperty(value = "首重价格")
    private BigDecimal firstWeight;

    @ApiModelProperty(value = "大重量首重价格")
    private BigDecimal firstWeightExt;

    @ApiModelProperty(value = "续重价格")
    private BigDecimal continuationWeight;

    @ApiModelProperty(value = "重量1价格")
    private BigDecimal continuationWeightOne;

    @ApiModelProperty(value = "重量2价格")
    private BigDecimal continuationWeightTwo;

    @ApiModelProperty(value = "重量3价格")
    private BigDecimal continuationWeightThree;

    @ApiModelProperty(value = "重量4价格")
    private BigDecimal continuationWeightFour;

    @ApiModelProperty(value = "重量5价格")
    private BigDecimal continuationWeightFive;

    @ApiModelProperty(value = "重量6价格")
    private BigDecimal continuationWeightSix;

    @ApiModelProperty(value = "重量7价格")
    private BigDecimal continuationWeightSeven;

    @ApiModelProperty(value = "重量8价格")
    private BigDecimal continuationWeightEight;

    @ApiModelProperty(value = "重量9价格")
    private BigDecimal continuationWeightNine;
}
