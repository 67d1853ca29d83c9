package com.yx.demo.center.data.dto.response;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class DropshipAreaMappingValidateRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String failMessage;

    private Boolean valid;
}
