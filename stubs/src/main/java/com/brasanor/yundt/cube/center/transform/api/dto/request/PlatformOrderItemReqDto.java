package com.brasanor.yundt.cube.center.transform.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PlatformOrderItemReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cspItemExtendJson;

    private Object price;

    private Object saleUnitPrice;
}
