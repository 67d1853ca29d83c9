/*
 * Serializable warehouse record carrying an organization detail and a logic-warehouse response
 * next to its own name, number, type and task id.
 */
package com.brasanor.tcbj.app.open.biz.dto.request;

import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import java.io.Serializable;
import lombok.Data;

@Data
public class PcpWarehouse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cidpTaskUuid;

    /**
     * An Integer here, unlike the Boolean isDefault in WarehouseTenantRespDto.
     */
    private Integer isDefault;

    private String name;

    private String number;

    private OrgAdvDetailRespDto org;

    /**
     * Typed Object, so callers must cast.
     */
    private Object orgName;

    private String orgNum;

    private String type;

    private CsLogicWarehouseRespDto warehouseRespDto;
}
