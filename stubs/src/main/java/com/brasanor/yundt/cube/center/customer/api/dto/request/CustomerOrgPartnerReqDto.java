package com.brasanor.yundt.cube.center.customer.api.dto.request;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CustomerOrgPartnerReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String partnerId;

    private String rowId;

    private String orgId;

    private Date createDate;

    private String parOrgId;

    private Integer orgLevel;

    private String tenantPartnerId;

    private String parTenantId;
}
