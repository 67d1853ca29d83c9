package com.brasanor.finance.api.dto.request.logistic;

import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code): one weight step of a weight template (bounds as text). */
@Data
public class RuleWeightDto {
    private Integer sort;
    private String start;
    private String end;
}
