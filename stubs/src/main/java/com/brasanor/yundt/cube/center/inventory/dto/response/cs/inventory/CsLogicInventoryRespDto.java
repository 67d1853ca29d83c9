package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import java.util.Date;
import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsLogicInventoryRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cargoCode;

    private Date expireTime;

    private Date produceTime;
}
