/*
 * Carries the input of a stock query for one cargo item: a cargo id, documented as required, and a
 * warehouse id, documented as optional. Neither is checked here.
 */
package com.brasanor.tcbj.app.open.biz.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger model name differs from the class name, so the API docs list this input under that
 * label.
 */
@ApiModel(value = "CargoStorageInfoQueryReqDto", description = "消费端：货品可用库存查询入参Dto")
public class CargoStorageInfoQueryPlatformReqDto extends BaseVo{
    @ApiModelProperty(name = "cargoId", value = "货品ID，必填")
    private Long cargoId;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID，可选")
    private Long warehouseId;

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }
}
