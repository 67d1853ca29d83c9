/*
 * Adds a first weight and two continuation-weight BigDecimal values to the fields inherited from
 * ExpressCostCommonDto, with Lombok supplying the accessors.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SfKhTemplateDto extends ExpressCostCommonDto {

    /**
     * 首重
     */
    @ApiModelProperty(value = "首重")
    private BigDecimal firstWeight;

    /**
     * The N-N kg band named in the label is not stored in this class.
     */
    @ApiModelProperty(value = "续重（N-NKG)")
    private BigDecimal continuationWeightOne;

    @ApiModelProperty(value = "续重（NKG以上）")
    private BigDecimal continuationWeightTwo;
}
