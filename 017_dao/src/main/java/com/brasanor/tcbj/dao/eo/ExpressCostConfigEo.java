/*
 * Persists one BigDecimal difference value in re_express_cost_config. @ApiModelProperty only
 * labels it for Swagger documentation, while @Column binds it to the table, and the accessors add
 * no logic.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 物流费用对账配置
 */
@Table(name = "re_express_cost_config")
public class ExpressCostConfigEo extends CubeBaseEo {

    @ApiModelProperty(name = "differenceValue", value = "差异值")
    @Column(name = "difference_value")
    private BigDecimal differenceValue;

    public BigDecimal getDifferenceValue() {
        return differenceValue;
    }

    public void setDifferenceValue(BigDecimal differenceValue) {
        this.differenceValue = differenceValue;
    }

}
