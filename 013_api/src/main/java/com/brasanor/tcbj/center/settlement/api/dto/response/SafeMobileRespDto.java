/*
 * Returns an organization's security phone number along with its archive id, organization id and
 * ID card number. Swagger lists it under the model name StSafeMobileRespDto set in @ApiModel
 * rather than under the class name. All four fields use plain accessors that store and return
 * values unchanged, and the class extends BaseRespDto.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 安全手机号表DTO
 * 
 *
 */
@ApiModel(value = "StSafeMobileRespDto", description = "安全手机号表Eo对象")
public class SafeMobileRespDto extends BaseRespDto {

    /**
	 * 档案id
	 */
    @ApiModelProperty(name = "orgInfoId", value = "档案id")
    private Long orgInfoId;

    /**
	 * 组织id
	 */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
	 * 安全手机号
	 */
    @ApiModelProperty(name = "phone", value = "安全手机号")
    private String phone;

    /**
    *   身份证号
     */
    @ApiModelProperty(name = "cardCode" , value = "身份证号")
    private String cardCode;

    /**
     * Returns the ID card number exactly as stored; no masking is applied in this class.
     */
    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }


    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgInfoId() {
        return this.orgInfoId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return this.phone;
    }

}
