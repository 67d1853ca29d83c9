package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.util.List;
import java.util.ArrayList;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditEntitySaveReqDto {
    private String name;
    private Long id;
    private Long customerTypeId;
    private String customerTypeName;
    private String region;
    private List<CreditEntityDetailSaveReqDto> creditList;
    private Long orgInfoId;
    private Integer entityStatus;
    private Integer type;
    private String regionCode;
    private Long statusId;
    private String statusName;



    private Long instanceId;



    private String tenantId;
}
