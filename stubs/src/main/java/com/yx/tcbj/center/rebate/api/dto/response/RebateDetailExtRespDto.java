package com.yx.tcbj.center.rebate.api.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class RebateDetailExtRespDto {
    private String userName;
    private BigDecimal changeAmount;
    private BigDecimal balanceSnapshot;
    private Integer type;
    private Date createTime;
    private String businessNo;
    private Date expiredTime;
    private String customerCode;
    private String rebateAccountNo;
    private String remark;
    private String merchantName;
}
