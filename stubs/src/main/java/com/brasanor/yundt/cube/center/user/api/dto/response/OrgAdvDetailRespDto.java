package com.brasanor.yundt.cube.center.user.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform user center's API (outside code): an organization with its company details. */
@Data
public class OrgAdvDetailRespDto {
    private OrgAdvInfoRespDto orgAdvInfoRespDto;



    private String code;



    private Long id;



    private Object name;



    private String thirdOrgId;
}
