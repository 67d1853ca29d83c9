/*
 * Holds the lookup keys for a customer query: customer code, credit code, store, tenant,
 * organization and owning-merchant IDs, each exposed through a plain getter and setter.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger model is named CustomerReqDto rather than after this class, so the generated docs
 * list it under that name.
 */
@ApiModel(value = "CustomerReqDto", description = "客户信息查询ReqDto")
public class CustomerExtReqDto{
    /**
     * No field is required or validated, so any combination, including all null, may be sent.
     */
    @ApiModelProperty(value = "客户编码", name = "customerCode")
    private String customerCode;

    @ApiModelProperty(value = "信用代码", name = "creditCode")
    private String creditCode;

    @ApiModelProperty(value = "门店Id", name = "storeId")
    private String storeId;

    /**
     * The tenant ID is kept as a String, while merchantId is a Long.
     */
    @ApiModelProperty(value = "租户Id", name = "thirdParentPartyId")
    private String thirdParentPartyId;

    @ApiModelProperty(value = "组织Id", name = "orgInfoId")
    private String orgInfoId;

    /**
     * The owning merchant's ID; as a Long wrapper it is null when not supplied.
     */
    @ApiModelProperty(value = "所属商家ID", name = "merchantId")
    private Long merchantId;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getThirdParentPartyId() {
        return thirdParentPartyId;
    }

    public void setThirdParentPartyId(String thirdParentPartyId) {
        this.thirdParentPartyId = thirdParentPartyId;
    }

    public String getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(String orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
