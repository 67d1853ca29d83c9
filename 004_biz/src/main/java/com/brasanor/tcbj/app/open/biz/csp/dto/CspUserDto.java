/*
 * Serializable user record of contact, login, employee and id strings, a user type string and a
 * boxed Integer state.
 */
package com.brasanor.tcbj.app.open.biz.csp.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class CspUserDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String email;

    private String employeeNumber;

    private String fullName;

    private String loginName;

    private String mobilePhone;

    /**
     * Boxed, so an absent state is null rather than zero.
     */
    private Integer state;

    private String userId;

    private String userType;

    @Data
    public static class userType implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
