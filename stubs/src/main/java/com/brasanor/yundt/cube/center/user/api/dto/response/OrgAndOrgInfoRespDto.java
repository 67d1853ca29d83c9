package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;

import lombok.Data;

/** Stand-in for a DTO of the platform user center's API (outside code): an organization with its record. */
@Data
public class OrgAndOrgInfoRespDto {

    private OrganizationDto organizationDto;
    private OrganizationInfoDto organizationInfoDto;
}
