package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class WarehouseAreaMappingReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer pageNum;

    private Integer pageSize;

    private String provinceCode;

    private String sourceWarehouseCode;

    private Integer status;
}
