/*
 * Request body selecting bills to aggregate by bill months, physical warehouse codes and record
 * ids.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "StatisticsBillReqDto", description = "")
public class StatisticsBillReqDto {

    /**
     * Jackson binds this from billTimes, the field name, while the Swagger name billTime only
     * labels the docs.
     */
    @ApiModelProperty(name = "billTime", value = "账单月份")
    private List<String> billTimes;

    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private List<String> warehouseCodes;

    @ApiModelProperty(name = "ids", value = "ids")
    private List<Long> ids;

}
