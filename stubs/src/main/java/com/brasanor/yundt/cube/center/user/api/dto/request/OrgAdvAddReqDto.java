package com.brasanor.yundt.cube.center.user.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class OrgAdvAddReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private Long instanceId;

    private String name;

    private Long parentId;

    private Long tenantId;

    private String type;
}
