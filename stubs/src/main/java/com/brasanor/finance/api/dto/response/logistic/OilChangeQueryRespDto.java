/** Stand-in for a DTO of the platform finance center's logistics API (outside code). */
package com.brasanor.finance.api.dto.response.logistic;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class OilChangeQueryRespDto implements Serializable {

    private Integer type;
    private BigDecimal minScope;
    private BigDecimal maxScope;
    private BigDecimal scope;
}
