/*
 * Extends ExpressCostCommonDto with a first weight and a single continuation-weight value, both
 * BigDecimal, read and written through Lombok-generated methods.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SfTkAndStoTemplateDto extends ExpressCostCommonDto {

    /**
     * 首重
     */
    @ApiModelProperty(value = "首重")
    private BigDecimal firstWeight;

    @ApiModelProperty(value = "续重（N-NKG)")
    private BigDecimal continuationWeightOne;
}
