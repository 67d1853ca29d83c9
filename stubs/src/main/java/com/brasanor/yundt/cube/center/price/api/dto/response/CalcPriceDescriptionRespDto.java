package com.brasanor.yundt.cube.center.price.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code): how a policy price is calculated. */
@Data
public class CalcPriceDescriptionRespDto {
    private String calculateFormula;
    private String calculateFormulaDesc;
}
