package com.brasanor.finance.api.dto.request.logistic;

import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code): the off-season and peak-season prices of an area of a weight template. */
@Data
public class TemplateWeightDto {
    private SeasonWeightDto off;
    private SeasonWeightDto peak;
}
