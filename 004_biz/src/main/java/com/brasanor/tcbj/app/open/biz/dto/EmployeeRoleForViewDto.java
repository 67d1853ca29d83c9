/*
 * Serializable record linking an employee number and login name to an organization id and a role
 * id.
 */
package com.brasanor.tcbj.app.open.biz.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class EmployeeRoleForViewDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String empno;

    private String loginName;

    private String orgId;

    private String roleId;
}
