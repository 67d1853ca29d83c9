package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsPhysicsWarehouseAddReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer mainWarehouse;

    private Long organizationId;

    private String organizationName;

    private String warehouseCode;

    private String warehouseName;

    private String warehouseStatus;

    private String warehouseType;
}
