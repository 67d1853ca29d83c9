/*
 * Lombok data holder joining an employee row to its user, organization, role names and two counts.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class EmployeeOrgVo {

    private Long id;

    private Long orgId;

    private Long userId;

    private Long organizationId;

    private String roleNames;

    private String userName;

    /**
     * Both counts are Integers, so an employee with no value reads null, not 0.
     */
    private Integer customerAreaNum;

    private Integer customerNum;
}
