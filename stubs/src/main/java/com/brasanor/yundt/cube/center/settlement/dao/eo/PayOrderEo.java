/*
 * A pay order record with Lombok accessors; newInstance sets the trade id to a random UUID without
 * hyphens, which is 32 hex characters.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/** Stand-in for an entity of the platform's payment data (outside code): the fields its callers use. */
@Data
public class PayOrderEo {

    private String tradeId;
    private String parentTradeId;
    private String storeCode;
    private String appCode;
    private String userId;
    private String ptUserId;
    private String userName;
    private String notifyUrl;
    private String callbackUrl;
    private String status;
    private String checkStatus;
    private String notifyStatus;
    private String gwStatus;
    private String body;
    private String mobile;
    private String email;
    private String attachInfo;
    private BigDecimal amount;
    private BigDecimal fee;
    private String storeOrderId;
    private String payType;
    private Date orderTime;
    private String gatewayCode;
    private String partnerConfigCode;
    private String partnerCode;
    private String partnerAccount;
    private String remark;
    private Integer expireTime;
    private String terminal;
    private String accountId;
    private String extension;

    /** A new PayOrderEo with a fresh trade id. */
    public static PayOrderEo newInstance() {
        PayOrderEo eo = new PayOrderEo();
        eo.setTradeId(java.util.UUID.randomUUID().toString().replace("-", ""));
        return eo;
    }
}
