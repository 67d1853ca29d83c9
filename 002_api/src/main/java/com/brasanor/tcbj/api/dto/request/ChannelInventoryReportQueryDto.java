/*
 * Holds the filters for a channel warehouse report query. It extends the BasePageDto from the
 * entity package, not the one under com.brasanor.dto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "ChannelInventoryReportQueryDto", description = "渠道仓报表查询DTO")
public class ChannelInventoryReportQueryDto extends BasePageDto {

    /**
     * A list lets one query cover several channel warehouses, and the field is null until it is
     * set.
     */
    @ApiModelProperty(name = "channelWarehouseCodeList", value = "渠道仓编码集合")
    private List<String> channelWarehouseCodeList;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * Takes one of the codes gtZero, ltZero, eqZero, geZero or leZero, compared against zero, and
     * nothing here rejects other strings.
     */
    @ApiModelProperty(name = "logicAvailableFlag", value = "逻辑仓可用标记 大于0(gtZero)、小于0(ltZero)、等于0(eqZero)、大于等于0(geZero)、小于等于0(leZero)")
    private String logicAvailableFlag;

    /**
     * Uses the same codes as logicAvailableFlag, applied to the channel warehouse's available
     * quantity.
     */
    @ApiModelProperty(name = "channelAvailableFlag", value = "渠道仓可用标记 大于0(gtZero)、小于0(ltZero)、等于0(eqZero)、大于等于0(geZero)、小于等于0(leZero)")
    private String channelAvailableFlag;
}
