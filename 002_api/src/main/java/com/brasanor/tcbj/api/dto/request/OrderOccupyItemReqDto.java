/*
 * Plain bean for an order stock-occupancy lookup, pairing a tenant with the materials to check.
 * Its accessors are written by hand rather than generated.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("订单产品明细库存查询Dto")
public class OrderOccupyItemReqDto {

    @ApiModelProperty(name = "tenantId", value = "组织ID")
    private String tenantId;

    @ApiModelProperty(name = "materialList", value = "产品短编码")
    private List<MaterialReqDto> materialList;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * The stored list reference is returned directly, so a caller's edits to it change this
     * request.
     */
    public List<MaterialReqDto> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialReqDto> materialList) {
        this.materialList = materialList;
    }
}
