package com.brasanor.yundt.cube.center.customer.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class EasCostOrgReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String costCenter;

    private String easId;

    private String easOrgCode;

    private String orgName;

    private String orgStatus;

    private String orgType;

    private String supEasOrgCode;

    private String orgCompany;

    private String costCenterName;

    private String administration;

    private String administrationName;

    private String orgStatusName;

    private String lastExecuteTime;
}
