package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class OrgAndOrgInfoReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private OrganizationDto organizationDto;

    private OrganizationInfoDto organizationInfoDto;
}
