package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CrAccountCustomerConfigRespDto {
    private String customerCode;
    private Long id;
    private Long modelId;
}
