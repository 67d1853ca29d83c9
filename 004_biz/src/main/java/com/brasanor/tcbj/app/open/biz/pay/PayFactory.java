/*
 * Picks the AbstractPayHelp bean for a payment method code. The code is resolved through
 * PayMethodEnum and then looked up in a static table of Spring bean names. The matching bean is
 * taken from the map Spring injects, and anything unresolved falls back to normalPayPayHelp.
 */
package com.brasanor.tcbj.app.open.biz.pay;

import com.brasanor.tcbj.center.openapi.api.enums.PayMethodEnum;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PayFactory {
    /**
     * Spring fills this with every AbstractPayHelp bean, keyed by bean name.
     */
    @Resource
    private  Map<String, AbstractPayHelp> abstractPayHelpMap;

    /**
     * Maps method codes to bean names; all three current entries point to the same
     * normalPayPayHelp bean.
     */
    private static final Map<String,String> MAP = new HashMap<>();

    static{
        MAP.put("NORMAL_PAY_HELP","normalPayPayHelp");
        MAP.put("OFFLINE_AMOUNT_PAY","normalPayPayHelp");
        MAP.put("OFFLINE_PUBLIC_REMIT_PAY","normalPayPayHelp");
    }

    private final Logger logger = LoggerFactory.getLogger(getClass());

    public AbstractPayHelp create(String pathType) {
        PayMethodEnum payMethodEnum = PayMethodEnum.fromCode(pathType);
        logger.info("创建支付方式当前类=PayFactory.create()pathType = [" + pathType + "]");
        // An unknown code, or a known code missing from MAP, falls back to "normalPayPayHelp";
        // null is returned only if no bean has that name.
        return abstractPayHelpMap.get(payMethodEnum==null||MAP.get(payMethodEnum.getCode())==null?MAP.get("NORMAL_PAY_HELP"):MAP.get(payMethodEnum.getCode()));
    }
}
