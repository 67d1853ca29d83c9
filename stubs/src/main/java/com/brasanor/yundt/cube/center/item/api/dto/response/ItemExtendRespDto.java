package com.brasanor.yundt.cube.center.item.api.dto.response;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemExtendRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String e3ItemCode;

    private Long id;

    private String itemCode;

    private String specifications;

    private String unitId;

    private Object claimPrice;
}
