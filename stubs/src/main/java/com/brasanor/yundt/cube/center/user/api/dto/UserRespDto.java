package com.brasanor.yundt.cube.center.user.api.dto;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class UserRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long instanceId;

    private Long organizationInfoId;

    private String sex;

    private Integer status;

    private String tenantId;

    private String userName;

    @Data
    public static class sex implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
