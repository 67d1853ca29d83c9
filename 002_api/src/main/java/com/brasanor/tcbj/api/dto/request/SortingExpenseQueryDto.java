/*
 * Serializable query key pairing an outbound result document number with a goods long code.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class SortingExpenseQueryDto implements Serializable {


    @ApiModelProperty(name = "documentNo", value = "出库结果单号")
    private String documentNo;

    /**
     * Named goodsLongCode here, but longCode in SortingCostReportUpdateReqDto.
     */
    @ApiModelProperty(name = "goodsLongCode", value = "商品长编码")
    private String goodsLongCode;

}
