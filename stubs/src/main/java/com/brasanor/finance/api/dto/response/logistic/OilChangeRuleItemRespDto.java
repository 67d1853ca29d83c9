package com.brasanor.finance.api.dto.response.logistic;

import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code). */
@Data
public class OilChangeRuleItemRespDto {
    private String itemType;
    private String itemCode;
}
