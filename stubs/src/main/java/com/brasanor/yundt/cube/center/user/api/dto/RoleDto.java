package com.brasanor.yundt.cube.center.user.api.dto;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class RoleDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private Long id;

    private Long instanceId;

    private Long tenantId;
}
