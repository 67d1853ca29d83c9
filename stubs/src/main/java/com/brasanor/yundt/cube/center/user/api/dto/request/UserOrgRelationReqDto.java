package com.brasanor.yundt.cube.center.user.api.dto.request;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class UserOrgRelationReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long instanceId;

    private List<Long> orgIds;

    private Long tenantId;

    private Long userId;
}
