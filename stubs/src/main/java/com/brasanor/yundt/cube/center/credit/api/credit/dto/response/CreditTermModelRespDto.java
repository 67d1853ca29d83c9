package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreditTermModelRespDto extends BaseRespDto {
    private String name;
    private Integer type;
    private Integer afterDays;
    private String isHolidayDelay;
}
