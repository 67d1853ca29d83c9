/*
 * Response for a current-inventory query: the tenant and storehouse it was run for, plus the stock
 * lines found, as a list of MaterialRespDto.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import java.util.List;

public class YXYCurrInvQueryRespDto {

    private String tenantId;
    private String storehouse;
    //库存明细
    private List<MaterialRespDto> invList;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getStorehouse() {
        return storehouse;
    }

    public void setStorehouse(String storehouse) {
        this.storehouse = storehouse;
    }

    public List<MaterialRespDto> getInvList() {
        return invList;
    }

    /**
     * Keeps the list reference passed in, so later changes to that list show through this DTO.
     */
    public void setInvList(List<MaterialRespDto> invList) {
        this.invList = invList;
    }
}
