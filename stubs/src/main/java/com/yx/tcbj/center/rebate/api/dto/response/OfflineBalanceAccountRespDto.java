package com.yx.tcbj.center.rebate.api.dto.response;

import java.math.BigDecimal;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * Stand-in for a DTO of the platform rebate center's API (outside code): an offline balance
 * account, with the fields it is queried by (OfflineBalanceAccountReqDto). The export writes it as
 * its Excel row, so each field is a column (named by the field).
 */
@Data
public class OfflineBalanceAccountRespDto {

    @Excel(name = "id")
    private Long id;
    @Excel(name = "accountCode")
    private String accountCode;
    @Excel(name = "customerId")
    private Long customerId;
    @Excel(name = "customerCode")
    private String customerCode;
    @Excel(name = "customerName")
    private String customerName;
    @Excel(name = "customerCompany")
    private String customerCompany;
    @Excel(name = "accountBalance")
    private BigDecimal accountBalance;
    @Excel(name = "accountStatus")
    private String accountStatus;
    private Long merchantId;
}
