package com.brasanor.yundt.cube.center.user.api.dto.request;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class EmployeeModifyReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String email;

    private String employeeNo;

    private Map<String, Object> extFields;

    private Long id;

    private Long instanceId;

    private String name;

    private String nickName;

    private String phoneNum;

    private Long tenantId;

    private Long userId;
}
