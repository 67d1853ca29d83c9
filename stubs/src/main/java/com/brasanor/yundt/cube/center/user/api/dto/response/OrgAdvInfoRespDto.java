package com.brasanor.yundt.cube.center.user.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform user center's API (outside code): an organization's company details. */
@Data
public class OrgAdvInfoRespDto {
    private String orgName;
    private String creditCode;
    private String legalName;
    private String legalCardNum;
}
