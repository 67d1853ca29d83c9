/*
 * Lombok @Data accessors for a rebate use log row, with amounts as BigDecimal.
 */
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

    private String rebateNo;
    private BigDecimal usedBalance;
    private String effectTime;
    private String customerCode;
    private String customerName;
    private BigDecimal rebateUseAmount;
    private BigDecimal newOrderBalance;
    private String changeTypeName;
    private String businessNo;
    private String remark;
    private String organizationName;
}
