/*
 * Request body that sets one warehouseStatus on a list of logic warehouse ids. Both fields are
 * marked @NotNull.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "UpdateLogicWarehouseStatusParams", description = "")
@Data
public class UpdateLogicWarehouseStatusParams {

    @NotNull
    @ApiModelProperty(name = "warehouseIds", value = "逻辑仓id数组", required = true)
    @JsonProperty("warehouseIds")
    private List<String> warehouseIds = new ArrayList<String>();

    @NotNull
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态", required = true)
    @JsonProperty("warehouseStatus")
    private String warehouseStatus;
}
