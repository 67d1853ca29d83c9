/*
 * Mutable holder for customer registration data: a customer code, merchant id, parent customer id,
 * an external parent party id and a description. No field is validated, so any field may be null
 * and callers must check before use.
 */
package com.brasanor.tcbj.app.open.biz.customer;

public class CustomerRegisterVo {

    private String code;
    private Long merchantId;
    private Long parentCustomerId;

    private String thirdParentPartyId;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getParentCustomerId() {
        return parentCustomerId;
    }

    public void setParentCustomerId(Long parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThirdParentPartyId() {
        return thirdParentPartyId;
    }

    public void setThirdParentPartyId(String thirdParentPartyId) {
        this.thirdParentPartyId = thirdParentPartyId;
    }

    public CustomerRegisterVo() {
    }

    /**
     * Argument order follows field order. Two Long and two String parameters sit side by side, so
     * swapping merchantId and parentCustomerId, or code and thirdParentPartyId, still compiles
     * without error.
     */
    public CustomerRegisterVo(String code, Long merchantId, Long parentCustomerId, String thirdParentPartyId, String desc) {
        this.code = code;
        this.merchantId = merchantId;
        this.parentCustomerId = parentCustomerId;
        this.thirdParentPartyId = thirdParentPartyId;
        this.desc = desc;
    }
}
