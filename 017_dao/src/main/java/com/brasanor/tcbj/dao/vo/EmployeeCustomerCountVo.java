/*
 * Same shape as EmployeeAreaCountVo, a count per merchant and employee, kept as its own type.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class EmployeeCustomerCountVo {

    private Long merchantId;

    private Long employeeId;

    private Integer countNum;
}
