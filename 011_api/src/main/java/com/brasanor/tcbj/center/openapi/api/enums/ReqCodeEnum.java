/*
 * Pairs request error codes with messages for return and after-sale failures, exposing them
 * through getters and setters.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * Codes are the strings "2001" to "2008". This enum offers no lookup by code.
 */
public enum ReqCodeEnum {
    /**
     * 二级退货订单反审核异常
     */
    SUBRTNORDER_UNAUDIT_CODE("2001","二级退货订单反审核异常"),
    /**
     * 预占库存失败
     */
    PREEMPTINVENTORY_ERROR("2002","预占库存失败"),
    /**
     * 未识别退货方式
     */
    ISORIGINALORDERTYPE_ERROR("2003","未识别退货方式"),
    /**
     * 创建售后单失败
     */
    ADDAFTERSALEAPPLY_ERROR("2004","创建售后单失败"),
    /**
     * 商品信息存在异常
     */
    ADDAFTERITAM_ERROR("2005","商品信息存在异常"),
    /**
     * 商品价格信息存在异常
     */
    ADDAFTERITAM_PRICE_ERROR("2006","商品价格信息存在异常"),
    /**
     * 当前客户不存在
     */
    NOT_EXIT_RETURNSQUOTAACCOUNT("2007","当前客户不存在"),
    /**
     * 地址不存在
     */
    ADDRESS_IS_NOT_EXIT("2008","地址不存在");

    /**
     * Not final, because the setters below reassign it.
     */
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    /**
     * Each constant is one shared instance. Calling setCode or setDesc therefore changes the value
     * that every later caller of the getters sees, for the rest of the process.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    ReqCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
