package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsBusinessTypeRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String businessTypeName;

    private String code;

    private Long id;
}
