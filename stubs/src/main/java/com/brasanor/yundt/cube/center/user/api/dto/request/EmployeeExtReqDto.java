package com.brasanor.yundt.cube.center.user.api.dto.request;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class EmployeeExtReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Date birthday;

    private String contactAddress;

    private String customerCode;

    private Date departureTime;

    private String education;

    private String email;

    private String employeeNo;

    private Date endTime;

    private Date entryTime;

    private String extTelNumber;

    private String fax;

    private String fixedTel;

    private String homeTel;

    private Long id;

    private String idCardNo;

    private Long instanceId;

    private String name;

    private String nickName;

    private Long organizationId;

    private String personType;

    private String phoneNum;

    private String position;

    private String qq;

    private String sex;

    private String staffId;

    private Date startTime;

    private Integer status;

    private Long tenantId;

    private Integer type;

    private Long userId;

    private String yxyOrgId;

    private String yxyPartnerId;
}
