/*
 * Request body for brand reports that adds filters on the first-level distributor (brand) name and
 * the second-level dealer name.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReportBrandBaseReqDto extends ReportBaseReqDto {

    @ApiModelProperty(name = "brandCustomerName",value = "一级经销商（品牌方）")
    private String brandCustomerName;

    @ApiModelProperty(name = "dealerCustomerName", value = "二级经销商（大b）")
    private String dealerCustomerName;
}
