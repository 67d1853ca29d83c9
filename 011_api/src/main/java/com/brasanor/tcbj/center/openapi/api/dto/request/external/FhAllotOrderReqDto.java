/*
 * Request body for an allotment order: the external order number, allot type, optional business
 * date and material lines, each line validated in turn through @Valid.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class FhAllotOrderReqDto {

    @NotBlank(message = "SAP分货单号")
    @ApiModelProperty(name = "externalNo", value = "SAP分货单号")
    private String externalNo;

    /**
     * Only non-blank is enforced, so any value other than the three documented codes still passes.
     */
    @NotBlank(message = "分货类型不能为空")
    @ApiModelProperty(name = "allotType", value = "调拨分货单据（311）; 交易分货单据（STO）; 出口交易分货单据（Z11）")
    private String allotType;


    @ApiModelProperty(name = "bizDate", value = "业务日期 格式:yyyy-mm-dd，默认单据生成时间")
    private Date bizDate;

    /**
     * A null list is rejected, but an empty list passes.
     */
    @Valid
    @NotNull(message = "物料明细不能为空")
    @ApiModelProperty(name = "item", value = "物料明细")
    private List<FhAllotOrderDetailDto> itemList;

}
