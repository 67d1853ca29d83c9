/*
 * Request for stock pre-occupation data, carrying a tenant id and a list of material entries.
 * Lombok generates only getters and setters, with no equals or hashCode.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * <p>
 * 库存信息请求类
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "CargoOccupyReqDto", description = "查询库存预占的的请求参数Dto对象")
public class CargoOccupyReqDto {

    /**
     * Swagger labels this field as an organization ID, and it is a String, unlike the Long ids
     * used in the import DTO.
     */
    @ApiModelProperty(name = "tenantId", value = "组织ID")
    private String tenantId;

    /**
     * Each MaterialReqDto entry stands for one product code to query.
     */
    @ApiModelProperty(name = "materialList", value = "商品编码集合")
    private List<MaterialReqDto> materialList;

}
