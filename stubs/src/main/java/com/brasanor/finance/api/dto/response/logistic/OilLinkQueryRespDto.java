/** Stand-in for a response DTO of the platform's finance center (outside code); fields as the callers use them. */
package com.brasanor.finance.api.dto.response.logistic;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class OilLinkQueryRespDto {

    private BigDecimal amount;
    private Long id;
    private Date lastTime;
    private Long warehouseId;
}
