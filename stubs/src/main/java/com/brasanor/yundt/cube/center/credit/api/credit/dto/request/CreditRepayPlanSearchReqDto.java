package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditRepayPlanSearchReqDto {
    private int pageNum;
    private int pageSize;
    private String customerCode;
    private String customerName;
    private String formCode;
    private String creditAccountCode;
    private String beginTimeStart;
    private String beginTimeEnd;
    private String overdueTimeStart;
    private String overdueTimeEnd;
    private Integer due1;
    private Integer due2;
    private Long orgId;
    private List<String> formCodes;
}
