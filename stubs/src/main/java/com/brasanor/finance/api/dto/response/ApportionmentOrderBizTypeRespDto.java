package com.brasanor.finance.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code). */
@Data
public class ApportionmentOrderBizTypeRespDto {

    private String bizType;
}
