package com.brasanor.yundt.cube.center.trade.ext.api.dto.request;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class OrderAuditReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String auditDesc;

    private Integer auditResult;

    private String auditType;

    private String auditor;

    private Map<String, Object> extFields;

    private Long flowDefId;

    private String orderFlowName;

    private String orderTradeStatus;

    private String tradeNo;
}
