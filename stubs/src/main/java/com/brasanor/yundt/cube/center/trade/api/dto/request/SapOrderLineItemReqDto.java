package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SapOrderLineItemReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String sapOrderLine;

    private String itemId;
}
