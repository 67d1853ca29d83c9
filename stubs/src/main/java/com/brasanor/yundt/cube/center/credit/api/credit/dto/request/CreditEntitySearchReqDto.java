package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditEntitySearchReqDto {
    private List<String> codes;
    private Long instanceId;
    private Long tenantId;
    private String keyword;
    private Integer haveAccount;
    private String createTimeStart;
    private String createTimeEnd;
    private Long orgInfoId;
    private List<Long> ids;
}
