package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsInventoryTotalQueryReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> logicWarehouseCodeList;

    private List<String> longCodeList;
}
