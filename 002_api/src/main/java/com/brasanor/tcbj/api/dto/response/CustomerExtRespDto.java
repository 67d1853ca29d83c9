/*
 * Extends the customer response with a credit code and a store field. Both are plain strings
 * stored as given and null until set, next to whatever CustomerRespDto carries.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 客户信息RespDto
 */
@ApiModel(value="CustomerExtRespDto", description="客户信息RespDto")
public class CustomerExtRespDto extends CustomerRespDto {

	@ApiModelProperty(name="creditCode", value="信用代码")
    private String creditCode;
	/**
	 * storeId is typed as a String here, so callers get it as text, not as a number.
	 */
	@ApiModelProperty(name="storeId", value="门店信息")
    private String storeId;

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(final String creditCode) {
        this.creditCode = creditCode;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }
}
