/*
 * Holds a single payment channel code, read through the public key field, with a label that says
 * where the code applies.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * @Description:支付相关配置枚举
 **/
public enum PartnerConfigEnum {
    //测试环境下微信支付渠道编码，正式环境下微信支付宝共用渠道编码
    WFT_MER_CODE("106-0000-2", "测试环境下微信支付渠道编码，正式环境下微信支付宝共用渠道编码");

    public String key;
    public String label;

    PartnerConfigEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
