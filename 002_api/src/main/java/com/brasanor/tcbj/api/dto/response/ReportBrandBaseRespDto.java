/*
 * Extends the shared report row with a customer type and the names of the first- and second-tier
 * dealers, and equality also covers every ReportBaseRespDto field.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ReportBrandBaseRespDto extends ReportBaseRespDto {


    /**
     * Documented codes are 1 for brand owner, 2 for big B and 3 for retailer.
     */
    @ApiModelProperty(name = "customerType", value = "客户类型 （1：品牌商，2：大B，3：零售商）")
    private Integer customerType;

    @ApiModelProperty(name = "brandCustomerName", value = "一级经销商（品牌方）")
    private String brandCustomerName;

    @ApiModelProperty(name = "dealerCustomerName", value = "二级经销商（大b）")
    private String dealerCustomerName;
}
