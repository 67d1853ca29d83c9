/*
 * Wraps a list of UpdateStorageDetailDto entries in one request body, and unlike the apportion
 * DTOs it extends no base DTO class.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 根据合同触发账单变更的Dto
 *
 */
@ApiModel(value = "UpdateStorageReqDto", description = "根据合同触发账单变更Dto")
public class UpdateStorageReqDto {

    @ApiModelProperty(name = "updateStorageDetailDtoList", value = "触发明细")
    private List<UpdateStorageDetailDto> updateStorageDetailDtoList;

    public List<UpdateStorageDetailDto> getUpdateStorageDetailDtoList() {
        return updateStorageDetailDtoList;
    }

    /**
     * The list is stored by reference, and getUpdateStorageDetailDtoList returns null until it is
     * set.
     */
    public void setUpdateStorageDetailDtoList(List<UpdateStorageDetailDto> updateStorageDetailDtoList) {
        this.updateStorageDetailDtoList = updateStorageDetailDtoList;
    }
}
