package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * @ Description  : LogicInventorySnapCountRespDto
 * @ PackagePath  : com.brasanor.tcbj.api.dto.response
 */
@ApiModel(value = "LogicInventorySnapCountRespDto", description = "逻辑仓库存快照数量统计")
@Getter
@Setter
public class LogicInventorySnapCountRespDto extends BaseRespDto {

    /** 期初库存 */
    @ApiModelProperty(name = "dateStart", value = "期初库存")
    private Long dateStart;

    /** 期间入库 */
    @ApiModelProperty(name = "allIn", value = "期间入库")
    private Long allIn;

    /** 期间出库 */
    @ApiModelProperty(name = "allOut", value = "期间出库")
    private Long allOut;

    /** 盘点差异 */
    @ApiModelProperty(name = "adjustNum", value = "盘点差异")
    private Long adjustIn;

    /** 库存差异 */
    @ApiModelProperty(name = "inventoryDiff", value = "库存差异")
    private Long inventoryDiff;
}
