package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsPhysicsWarehouseRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String warehouseCode;

    private String organizationCode;

    private String organizationName;

    private Object id;

    private Object warehouseStatus;
}
