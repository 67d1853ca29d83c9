/*
 * Lombok data holder for a list of employee ids and a day given as a String.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.util.List;

@Data
public class EmployeeCustomerQueryVo {

    private List<Long> employeeIdList;

    private String toDay;
}
