package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ReturnAuditReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String auditDesc;

    private String auditStatus;

    private Date auditTime;

    private String auditType;

    private String auditor;

    private String returnNo;
}
