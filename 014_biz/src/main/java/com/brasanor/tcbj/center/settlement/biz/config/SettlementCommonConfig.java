/*
 * Signs request objects with an MD5 digest keyed by an API secret bound from
 * tcbj.center.settlement.common. getSign serialises the object to JSON, reads it back into a
 * key-sorted map, strips the attributes listed in PayConstant.ENCRYPT_SIGN_EXCLUDE_ATTR through
 * excludeAttr, then hands the rest and the secret to SignUtil.MD5.
 */
package com.brasanor.tcbj.center.settlement.biz.config;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.payment.constant.PayConstant;
import com.brasanor.yundt.cube.center.payment.util.SignUtil;

import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 财务中心 公共配置
 **/
@Configuration
@ConfigurationProperties(prefix = "tcbj.center.settlement.common")
public class SettlementCommonConfig {

    private Logger logger = LoggerFactory.getLogger(SettlementCommonConfig.class);
    private String apiSecret = "<api-secret>";

    public String getApiSecret() {
        return apiSecret;
    }

    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }
    /**
     * 签名
     *
     * @param obj
     * @return
     */
    public String getSign(Object obj) {
        String localSign = null;
        try {
            // Parsing into a TreeMap orders the keys alphabetically, so equal field sets always
            // produce the same input for the digest whatever order the object's properties had.
            Map map = JSON.parseObject(JSON.toJSONString(obj), TreeMap.class);
            excludeAttr(map);
            localSign = SignUtil.MD5(map, this.getApiSecret());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Any failure in serialising, excluding or hashing is logged and rethrown as a
            // BizException with code -1, so callers never receive a null sign.
            throw new BizException("-1", "签名失败");
        }
        return localSign;
    }
    /**
     * 排除参加验证签名属性
     *
     * @param map
     */
    public static void excludeAttr(Map<String, String> map) {
        // Edits the given map in place; names absent from the map are simply skipped, because
        // remove on a missing key does nothing.
        String[] excludeAttrs = PayConstant.ENCRYPT_SIGN_EXCLUDE_ATTR;
        for (int i = 0; i < excludeAttrs.length; i++) {
            String excludeAttr = excludeAttrs[i];
            map.remove(excludeAttr);
        }
    }
}
