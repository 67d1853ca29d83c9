/*
 * Lombok @Data accessors; amounts are BigDecimal, and status has a separate String statusDesc.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class OrderRespDto {
    private Date issueTime;
    private Date createTime;
    private Date auditTime;
    private Date effectEndTime;
    private Integer status;

    private String rebateNo;
    private String customerCode;
    private String userName;
    private BigDecimal rebateAmount;
    private BigDecimal balance;
    private BigDecimal usedbalance;
    private String effectDate;
    private String effectStatus;
    private String categoryName;
    private String statusDesc;
    private String remark;
    private String createPerson;
    private String updatePerson;
    private String organizationName;
}
