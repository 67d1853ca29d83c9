package com.yx.tcbj.center.rebate.api.dto.response;

import java.math.BigDecimal;
import java.util.Date;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * Stand-in for a DTO of the platform rebate center's API (outside code): one change of an offline
 * balance account, by the bill (OfflineBalanceBillRespDto) that made it. The export writes it as
 * its Excel row, so each field is a column (named by the field).
 */
@Data
public class OfflineBalanceFlowRespDto {

    @Excel(name = "id")
    private Long id;
    @Excel(name = "accountCode")
    private String accountCode;
    @Excel(name = "customerCode")
    private String customerCode;
    @Excel(name = "customerName")
    private String customerName;
    @Excel(name = "billType")
    private Integer billType;
    @Excel(name = "businessContent")
    private Integer businessContent;
    @Excel(name = "relationNo")
    private String relationNo;
    @Excel(name = "beforeBalance")
    private BigDecimal beforeBalance;
    @Excel(name = "changeAmount")
    private BigDecimal changeAmount;
    @Excel(name = "afterBalance")
    private BigDecimal afterBalance;
    @Excel(name = "remark")
    private String remark;
    @Excel(name = "createTime", format = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    private Long merchantId;
}
