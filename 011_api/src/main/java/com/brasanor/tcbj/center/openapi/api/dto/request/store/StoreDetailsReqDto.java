/*
 * Holds the query fields for a store-details request as plain getter and setter properties, added
 * to what StorePageDto supplies; the Swagger annotations only describe the fields in the API
 * documentation and do no validation.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.store;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "StoreDetailsReqDto", description = "药店详情入参")
public class StoreDetailsReqDto extends StorePageDto {

    /**
     * May be left null when the caller filters by the other fields; no constraint here requires
     * any one of them.
     */
    @ApiModelProperty(value = "店铺ID")
    private String storeId;
    @ApiModelProperty(value = "机构名称")
    private String storeName;
    @ApiModelProperty(value = "省份")
    private String province;
    @ApiModelProperty(value = "统一社会信用代码")
    private String socialCreditNum;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSocialCreditNum() {
        return socialCreditNum;
    }

    public void setSocialCreditNum(String socialCreditNum) {
        this.socialCreditNum = socialCreditNum;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
