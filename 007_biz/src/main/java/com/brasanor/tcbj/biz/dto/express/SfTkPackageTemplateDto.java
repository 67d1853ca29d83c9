/*
 * A serializable holder of a first weight and three continuation-weight BigDecimal values, with
 * Lombok accessors; unlike the other template DTOs, it does not extend ExpressCostCommonDto.
 */
package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SfTkPackageTemplateDto implements Serializable {
    /**
     * 首重
     */
    @ApiModelProperty(value = "首重")
    private BigDecimal firstWeight;

    @ApiModelProperty(value = "续重（N-NKG)")
    private BigDecimal continuationWeightOne;

    @ApiModelProperty(value = "续重（NKG以上）")
    private BigDecimal continuationWeightTwo;

    @ApiModelProperty(value = "续重（NKG以上）")
    private BigDecimal continuationWeightThree;
}
