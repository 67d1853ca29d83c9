package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsDeliveryResultOrderUpdateReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String documentNo;

    private Map<String, Object> extensionMap;
}
