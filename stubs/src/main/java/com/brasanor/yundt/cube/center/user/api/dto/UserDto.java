package com.brasanor.yundt.cube.center.user.api.dto;

import java.io.Serializable;
import java.util.Set;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class UserDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String account;

    private String email;

    private String extension;

    private Long id;

    private Long instanceId;

    private String nickName;

    private String password;

    private String phone;

    private Set<RoleDto> roleSet;

    private Integer status;

    private Long tenantId;

    private String userName;

    private Integer userType;

    private Integer validType;
}
