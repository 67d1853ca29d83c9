package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsWarehouseAddressParamQueryDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer pageNum;

    private Integer pageSize;

    private String warehouseCode;
}
