/*
 * Serializable warehouse entry linking an external tenant id, name, number, type and organization
 * to a physical-warehouse response from the inventory center.
 */
package com.brasanor.tcbj.app.open.biz.dto.marketingcloud;

import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import java.io.Serializable;
import lombok.Data;

@Data
public class WarehouseTenantRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String extTenantId;

    /**
     * Boxed Boolean; null when unset.
     */
    private Boolean isDefault;

    private String name;

    private String number;

    private Long orgId;

    private String orgName;

    private String type;

    private CsPhysicsWarehouseRespDto warehouseRespDto;
}
