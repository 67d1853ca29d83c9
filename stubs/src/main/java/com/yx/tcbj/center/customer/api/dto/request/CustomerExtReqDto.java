package com.yx.tcbj.center.customer.api.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerExtReqDto {
    private List<String> codes;
    private Long tenantId;
    private Long instanceId;
    private Long orgId;
    private Long merchantId;
    private Integer type;
    private String code;
    private String easCode;
    private String name;
    private List<Long> merchantIdList;
    private Integer exportStatus;
    private String auditStatus;
}
