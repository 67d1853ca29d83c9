package com.brasanor.yundt.cube.center.user.api.dto.response;

import java.util.List;
import com.brasanor.dto.BaseRespDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Stand-in for a DTO of the platform user center's API (outside code). */
@Data
@EqualsAndHashCode(callSuper = true)
public class EmployeeExtRespDto extends BaseRespDto {
    private Long organizationId;
    private String customerName;
    private String customerCode;
    private Integer status;
    private String organizationNames;
    private Integer type;
    private Integer regionNum;
    private Integer customerNum;
    private String personType;



    private String employeeNo;
    private String name;
}
