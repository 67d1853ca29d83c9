/*
 * A serializable pair of BigDecimal weights, a first weight and a limit weight, with Lombok
 * generating getters, setters, equals, hashCode and toString.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SfKhCostChargeMode implements Serializable {
    /**
     * 首重
     */
    @ApiModelProperty(value = "首重")
    private BigDecimal firstWeight;


    /**
     * 限值重量
     */
    @ApiModelProperty(value = "限值重量")
    private BigDecimal limitsWeight;
}
