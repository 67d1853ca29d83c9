/*
 * Holds a balance amount as BigDecimal next to a response code and message. All three are
 * nullable, so a null amount has to be read together with rspCode.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "CiticUserBalanceQueryResDto")
public class CiticUserBalanceQueryResDto implements Serializable {

    private BigDecimal amount;

    private String rspCode;

    private String rspMsg;
}
