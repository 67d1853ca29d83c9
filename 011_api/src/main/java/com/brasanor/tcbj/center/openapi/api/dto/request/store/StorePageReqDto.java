/*
 * Adds an update-time window, held as two plain strings, to the inherited paging fields for a
 * paged store query.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.store;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include the inherited pageNo and pageSize, so two
 * requests that differ only in paging are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "StorePageReqDto", description = "药店分页查询请求")
public class StorePageReqDto extends StorePageDto {

    @ApiModelProperty(name = "startUpdateTime", value = "更新开始时间")
    private String startUpdateTime;

    @ApiModelProperty(name = "endUpdateTime", value = "更新结束时间")
    private String endUpdateTime;

}
