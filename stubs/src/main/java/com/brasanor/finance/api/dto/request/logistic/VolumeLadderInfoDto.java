/** Stand-in for a request DTO of the platform's finance center (outside code); fields as the callers use them. */
package com.brasanor.finance.api.dto.request.logistic;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class VolumeLadderInfoDto {
    private BigDecimal max;
    private BigDecimal min;
    private BigDecimal price;
    private Integer sort;
}
