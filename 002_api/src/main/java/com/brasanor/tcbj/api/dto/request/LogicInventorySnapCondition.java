/*
 * Carries the four filter lists for a logic-warehouse inventory snapshot query, with
 * Lombok-generated accessors and with equality that ignores the fields inherited from BaseVo.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * 描述: 查询条件
 **/
@Data
@EqualsAndHashCode(callSuper=false)
public class LogicInventorySnapCondition extends BaseVo {

    @NotEmpty
    @ApiModelProperty(name = "storageTime", value = "统计日期")
    private List<String> storageTime;

    @NotEmpty
    @ApiModelProperty(name = "logicWarehouseCodes", value = "逻辑仓编码")
    private List<String> logicWarehouseCodes;

    @NotEmpty
    @ApiModelProperty(name = "longCodes", value = "商品长码")
    private List<String> longCodes;

    @NotEmpty
    @ApiModelProperty(name = "batchs", value = "批次")
    private List<String> batchs;

}
