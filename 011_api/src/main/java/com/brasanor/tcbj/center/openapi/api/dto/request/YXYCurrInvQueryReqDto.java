/*
 * Holds an inventory query: the tenant, a warehouse type code, a storehouse and the materials to
 * look up, with plain accessors and no checks.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import java.util.List;

public class YXYCurrInvQueryReqDto {
    /**
     * 租户id
     **/
    private String tenantId;
    /**
     * 仓库分类城 1-云仓 2-本地仓
     **/
    private Integer whType;
    /**
     * 仓库
     **/
    private String storehouse;
    /**
     * 物料信息
     **/
    private List<MaterialReqDto> materialList;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getWhType() {
        return whType;
    }

    /**
     * Any Integer is accepted; the 1 and 2 codes in the field comment are not enforced here.
     */
    public void setWhType(Integer whType) {
        this.whType = whType;
    }

    public String getStorehouse() {
        return storehouse;
    }

    public void setStorehouse(String storehouse) {
        this.storehouse = storehouse;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public List<MaterialReqDto> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialReqDto> materialList) {
        this.materialList = materialList;
    }
}
