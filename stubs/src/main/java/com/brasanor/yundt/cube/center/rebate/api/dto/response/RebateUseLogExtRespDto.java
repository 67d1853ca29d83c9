package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class RebateUseLogExtRespDto {
    private Date createTime;
    private Integer useEffectType;
    private Date effectEndTime;
    private BigDecimal rebateAmount;
    private BigDecimal balance;
    private Integer status;
}
