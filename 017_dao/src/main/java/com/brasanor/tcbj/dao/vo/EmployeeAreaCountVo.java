/*
 * Lombok data holder for a count per merchant and employee.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class EmployeeAreaCountVo {

    private Long merchantId;

    private Long employeeId;

    private Integer countNum;
}
