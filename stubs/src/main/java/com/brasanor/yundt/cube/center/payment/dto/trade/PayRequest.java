package com.brasanor.yundt.cube.center.payment.dto.trade;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/** Stand-in for a DTO of the platform payment center's API (outside code): a pay order request. */
@Data
public class PayRequest {
    private String storeId;
    private String appId;
    private String appName;
    private String storeOrderId;
    private BigDecimal orderAmt;
    private BigDecimal feeAmt;
    private String payTypeId;
    private String payPartnerId;
    private String userId;
    private String ptUserId;
    private String userName;
    private String notifyUrl;
    private String backUrl;
    private String mobile;
    private String email;
    private String attachInfo;
    private String remark;
    private String remark6;
    private String partnerAccount;
    private Integer expireTime;
    private String terminal;
    private String accountId;
    private List<Object> payInfo;
    private String imei;
    private String ip;
    private String mac;
    private String imsi;
    private String extension;
    private String sign;

    /** The fields that are set, by name, as text. */
    public Map<String, String> bean2Map() {
        Map<String, String> map = new HashMap<>();
        put(map, "storeId", storeId);
        put(map, "appId", appId);
        put(map, "appName", appName);
        put(map, "storeOrderId", storeOrderId);
        put(map, "orderAmt", orderAmt);
        put(map, "feeAmt", feeAmt);
        put(map, "payTypeId", payTypeId);
        put(map, "payPartnerId", payPartnerId);
        put(map, "userId", userId);
        put(map, "ptUserId", ptUserId);
        put(map, "userName", userName);
        put(map, "notifyUrl", notifyUrl);
        put(map, "backUrl", backUrl);
        put(map, "expireTime", expireTime);
        put(map, "sign", sign);
        return map;
    }

    private static void put(Map<String, String> map, String key, Object value) {
        if (value != null) {
            map.put(key, value.toString());
        }
    }
}
