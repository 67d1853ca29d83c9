/*
 * Carries one line of a payment finance file: file link, verification and trade status, merchant
 * and transaction ids, fee amounts, refund data and extra fields, all optional.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "SwiftpassFinanceFileDetailReqDto")
public class SwiftpassFinanceFileDetailReqDto implements Serializable {

    private Long fileId;

    private Integer verifyStatus;

    private String tradeStatus;

    private Long id;

    private String billDate;

    /**
     * tradeTime is a Date, while billDate is kept as text.
     */
    private Date tradeTime;

    private String partnerAppId;

    private String partnerMerId;

    private String mchId;

    private String subMchId;

    private String deviceInfo;

    private String transactionId;

    private String outTransactionId;

    private String outTradeNo;

    private String subOpenid;

    private String service;

    private String tradeBank;

    private String currencyCategory;

    /**
     * Money fields are BigDecimal and compare with their scale under Lombok equals, so 1.0 and
     * 1.00 differ.
     */
    private BigDecimal totalFee;

    private BigDecimal companyRedFee;

    private String refundId;

    private String outRefundNo;

    /**
     * Unlike the other amounts, refundFee is a String, so it must be parsed before any arithmetic.
     */
    private String refundFee;

    private BigDecimal companyRefundRedFee;

    private String refundType;

    private String refundStatus;

    private String body;

    private String attach;

    private BigDecimal poundage;

    private BigDecimal poundageRate;

    private String terminalType;

    private String financeFlag;

    private String storeNo;

    private String mchName;

    private String cashier;

    private String subSubMchId;

    private BigDecimal avoidWithdrawFee;

    private BigDecimal paidFee;

    private BigDecimal settlementFee;

    private String extend2;

    private String extend3;

    private String extend4;
}
