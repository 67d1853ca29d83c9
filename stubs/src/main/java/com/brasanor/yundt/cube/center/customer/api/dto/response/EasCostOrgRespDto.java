package com.brasanor.yundt.cube.center.customer.api.dto.response;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class EasCostOrgRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
}
