/*
 * Holds an inventory check outcome as a pass/fail flag plus the checked items, built either empty
 * through setters or in one step.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.tcbj.api.dto.request.InventoryCheckItem;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "InventoryCheckRespDto", description = "库存校验对象")
public class InventoryCheckRespDto {

    /**
     * Defaults to false, so a result made with the no-argument constructor reads as failed until
     * set.
     */
    @ApiModelProperty(name = "checkType", value = "1. 校验渠道仓供货仓库存 2. 校验逻辑仓")
    private boolean checkResult = false;
    @ApiModelProperty(name = "items", value = "校验类型")
    private List<InventoryCheckItem> items;

    public InventoryCheckRespDto() {
    }

    public InventoryCheckRespDto(boolean checkResult, List<InventoryCheckItem> items) {
        this.checkResult = checkResult;
        this.items = items;
    }
}
