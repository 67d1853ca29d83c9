/*
 * A fixed catalogue of order payment ways. Each way carries store, app, pay type and partner
 * codes, a channel type, a minimum fee rate and the terminal it supports. fromCode finds a way by
 * its pay type code. toClass copies a constant's fields into any bean whose property names match,
 * using fastjson JSON as the bridge.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 订单支付方式枚举
 */
public enum PaymentWayEnum {
    WFT_WX_GZH("0000", "0000", "示例健康", "901", "00001", "WX", new BigDecimal("0.00"), "h5"),
    WFT_ALIPLY_SM("0000", "0000", "示例健康", "902", "00001", "ZFB", new BigDecimal("0.00"), "h5"),
    /**
     * Shares pay type code 902 with WFT_ALIPLY_SM. fromCode("902") always returns WFT_ALIPLY_SM
     * because that constant is declared first, so fromCode never returns this one.
     */
    WFT_UNIFY_SM("0000", "0000", "示例健康", "902", "00001", "ZX", new BigDecimal("0.00"), "web"),
    WFT_ALIPLY_YE("0000", "0000", "示例健康", "700", "110", "DJB", BigDecimal.ZERO, "all")
    ;

    /**
     * The values used in supportTerminal: web, h5, or all terminals.
     */
    public static final String WEB = "web";
    public static final String H5 = "h5";
    public static final String ALL = "all";

    private final String storeCode;
    private final String appCode;
    private final String appName;
    private final String payTypeCode;
    private final String payPartnerCode;
    private final String type;
    /**
     * The minimum fee rate, which is zero for every constant declared here.
     */
    private final BigDecimal poundageRateMin;
    private final String supportTerminal;

    PaymentWayEnum(String storeCode
            , String appCode
            , String appName
            , String payTypeCode
            , String payPartnerCode
            , String type
            , BigDecimal poundageRateMin
            , String supportTerminal) {
        this.storeCode = storeCode;
        this.appCode = appCode;
        this.appName = appName;
        this.payTypeCode = payTypeCode;
        this.payPartnerCode = payPartnerCode;
        this.type = type;
        this.poundageRateMin = poundageRateMin;
        this.supportTerminal = supportTerminal;
    }

    /**
     * Per-constant logger, used in this enum only by toClass to record conversion failures.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    public String getStoreCode() {
        return storeCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public String getPayPartnerCode() {
        return payPartnerCode;
    }

    /**
     * The getter name differs from the field, but toClass still writes the field under the JSON
     * key type.
     */
    public String getTypeStr() {
        return type;
    }

    public BigDecimal getPoundageRateMin() {
        return poundageRateMin;
    }

    public String getSupportTerminal() {
        return supportTerminal;
    }

    /***
     *
     * @param targetClass 传入要转换的类型
     * @param <T> 返回转换后的类型
     */
    public <T> T toClass(Class<T> targetClass) {
        // Builds a JSON object from the eight fields and parses it into targetClass. Only target
        // properties with matching names such as storeCode or type are filled, and the other
        // properties keep their defaults.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("storeCode", storeCode);
            jsonObject.put("appCode", appCode);
            jsonObject.put("appName", appName);
            jsonObject.put("payTypeCode", payTypeCode);
            jsonObject.put("payPartnerCode", payPartnerCode);
            jsonObject.put("type", type);
            jsonObject.put("poundageRateMin", poundageRateMin);
            jsonObject.put("supportTerminal", supportTerminal);

            return JSONObject.parseObject(jsonObject.toString(), targetClass);
        } catch (Exception e) {
            // Any failure, for example a target class that fastjson cannot instantiate, is logged
            // with its stack trace and rethrown as a BizException with a generic message.
            logger.error(e.getMessage(), e);
            throw new BizException("转换异常！");
        }
    }

    /**
     * Scans in declaration order and returns the first match; null or unknown codes give null.
     */
    public static PaymentWayEnum fromCode(String payTypeCode) {
        for (PaymentWayEnum typeEnum : PaymentWayEnum.values()) {
            if (typeEnum.getPayTypeCode().equals(payTypeCode)) {
                return typeEnum;
            }
        }
        return null;
    }

}
