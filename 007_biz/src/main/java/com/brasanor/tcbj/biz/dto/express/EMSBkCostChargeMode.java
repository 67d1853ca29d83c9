package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * //需要查询资费的数据类
 */
@Data
public class EMSBkCostChargeMode implements Serializable {

    //NKG以内
    @ApiModelProperty(value = "NKG以内")
    private BigDecimal limitsWeight;

    //NKG首重
    @ApiModelProperty(value = "NKG首重")
    private BigDecimal firstWeight;

    //NKG以上续重
    @ApiModelProperty(value = "NKG以上续重")
    private BigDecimal continuationWeight;

}
