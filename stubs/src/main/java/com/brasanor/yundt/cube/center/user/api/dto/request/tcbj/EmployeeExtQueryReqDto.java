package com.brasanor.yundt.cube.center.user.api.dto.request.tcbj;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform user center's API (outside code). */
@Data
public class EmployeeExtQueryReqDto {
    private Integer pageNum;
    private Integer pageSize;
    private Long organizationId;
    private Long instanceId;
    private Integer type;
    private List<Long> organizationIdList;
    private String customerName;
    private String customerCode;
    private List<Long> ids;
    private String empCustomerCode;
    private String customerNameLike;
    private String customerCodeLike;
}
