package com.brasanor.yundt.cube.center.user.api.dto.response;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
@lombok.EqualsAndHashCode(callSuper = true)
public class RoleExpandRespDto extends RoleRespDto implements Serializable {
    private static final long serialVersionUID = 1L;


    private Long id;
}
