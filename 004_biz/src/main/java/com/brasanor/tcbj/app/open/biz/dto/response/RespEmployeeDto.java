/*
 * Serializable employee record of name, phone number and person type, plus a Partner object.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import java.io.Serializable;
import lombok.Data;

@Data
public class RespEmployeeDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    private Partner partner;

    private String persontype;

    private String phonenumber;
}
