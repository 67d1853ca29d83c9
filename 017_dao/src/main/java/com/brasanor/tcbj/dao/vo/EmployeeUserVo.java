/*
 * Lombok data holder of a user id and a user name.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class EmployeeUserVo {

    private Long id;

    private String userName;
}
