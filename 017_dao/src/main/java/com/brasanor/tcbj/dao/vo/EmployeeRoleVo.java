/*
 * Lombok data holder of an employee's organization id and role names.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class EmployeeRoleVo {

    private Long orgId;

    private Long employeeId;

    private String roleNames;
}
