/*
 * Employee identifiers and contact text, with Lombok @Data accessors and no validation.
 */
package com.brasanor.tcbj.app.open.biz.dto;

import lombok.Data;

@Data
public class EmployeeTextDto {
    private String applyerId;
    /**
     * As a boxed Long, an absent user id stays null, not zero.
     */
    private Long UserId ;
    private String employeeNo;
    private String name;
    private String phonenumber;
    private String persontype;
    private String applyerCode;
    private String applyerName;

}
