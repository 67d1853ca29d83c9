/*
 * Response body for a consumer-side goods stock query, holding one list of available goods
 * entries; it extends BaseVo and is described for Swagger.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 消费端：货品库存查询响应Dto
 * </p>
 *
 */
@ApiModel(value = "CargoStorageQueryPlatformRespDto", description = "消费端：货品库存查询响应Dto")
public class CargoStorageQueryPlatformRespDto extends BaseVo {
    @ApiModelProperty(name = "cargoStorageList", value = "可用货品信息集合")
    private List<CargoStorageInfoQueryPlatformRespDto> cargoStorageList;

    /**
     * 获取 可用货品信息集合
     * @return
     */
    public List<CargoStorageInfoQueryPlatformRespDto> getCargoStorageList() {
        return cargoStorageList;
    }

    /**
     * 设置 可用货品信息集合
     * @param cargoStorageList
     */
    public void setCargoStorageList(List<CargoStorageInfoQueryPlatformRespDto> cargoStorageList) {
        // Stores the caller's list reference as is, so later changes to that list show up here.
        this.cargoStorageList = cargoStorageList;
    }
}
