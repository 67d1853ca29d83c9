/*
 * Material price query over a date range, filtered by material type.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "MaterialPriceReqDto", description = "SAP物料价格查询请求")
public class MaterialPriceReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both dates are Strings with no format fixed here, and nothing checks that startDate comes
     * before endDate.
     */
    @ApiModelProperty(name = "startDate", value = "开始日期")
    private String startDate;

    @ApiModelProperty(name = "endDate", value = "结束日期")
    private String endDate;

    @ApiModelProperty(name = "materialType", value = "物料类型")
    private String materialType;

}
