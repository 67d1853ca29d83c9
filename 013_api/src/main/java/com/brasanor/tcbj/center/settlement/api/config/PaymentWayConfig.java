/*
 * Looks up the fee (poundage) rate for a pay partner and pay type in a map that Spring binds from
 * configuration under the poundage prefix, and falls back to a fixed 0.0025 rate. getPoundageRate
 * builds the lookup key, and poundage resolves that key against the map.
 */
package com.brasanor.tcbj.center.settlement.api.config;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Service;

/**
 * 订单支付方式配置类
 *
 */
@Service
@Configuration
@ConfigurationProperties(prefix = "poundage")
public class PaymentWayConfig {

    /**
     * Keys are the partner code followed directly by the pay type code, with no separator: "00001"
     * and "901" give "00001901". The field stays null until configuration binding calls the
     * setter.
     */
    private Map<String, BigDecimal> poundageRateMap;

    private static final BigDecimal defaultPoundageRate = new BigDecimal("0.0025");

    /**
     * 获取手续费比例(0-1)
     * @param payPartnerCode 支付方编码
     * @param payTypeCode 支付方式编码
     */
    public BigDecimal getPoundageRate(String payPartnerCode, String payTypeCode) {
        // A null code is joined as the text "null", so the key is then not blank and is looked up
        // as such.
        String key = payPartnerCode + payTypeCode;
        return poundage(key);
    }



    /**
     * Returns the default when the key is blank, when the map is null or empty, or when the key
     * maps to null. A configured zero rate is still returned, because isEmpty treats only a null
     * BigDecimal as empty.
     */
    private BigDecimal poundage(String key) {
        if (StringUtils.isBlank(key)) {
            return defaultPoundageRate;
        }
        if (!ObjectUtils.isEmpty(poundageRateMap)) {
            if (!ObjectUtils.isEmpty(poundageRateMap.get(key))) {
                return poundageRateMap.get(key);
            }
        }
        return defaultPoundageRate;
    }

    public Map<String, BigDecimal> getPoundageRateMap() {
        return poundageRateMap;
    }

    public void setPoundageRateMap(Map<String, BigDecimal> poundageRateMap) {
        this.poundageRateMap = poundageRateMap;
    }
}
