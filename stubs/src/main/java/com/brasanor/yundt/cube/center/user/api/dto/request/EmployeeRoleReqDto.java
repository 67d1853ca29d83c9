package com.brasanor.yundt.cube.center.user.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class EmployeeRoleReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String createPerson;

    private Long employeeId;

    private Long id;

    private Long orgId;

    private String roleCode;

    private Long roleId;

    private Integer superAdmin;

    private Long tenantId;

    private Long userId;
}
