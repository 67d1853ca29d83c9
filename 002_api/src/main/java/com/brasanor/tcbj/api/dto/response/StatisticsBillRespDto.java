/*
 * Carries one monthly bill statistics row to API callers: the bill month as text, the physical
 * warehouse code and name, and a summed volume or board share.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "StatisticsBillRespDto", description = "")
public class StatisticsBillRespDto extends BaseRespDto {


    @ApiModelProperty(name = "id", value = "主键")
    private Long id;


    @ApiModelProperty(name = "billTime", value = "账单月份")
    private String billTime;


    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;


    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;


    /**
     * BigDecimal holds the share without binary rounding error, and nothing here sets its scale.
     */
    @ApiModelProperty(name = "outPercentagePropertySum", value = "统计体积/板数占比")
    private BigDecimal outPercentagePropertySum;


}
