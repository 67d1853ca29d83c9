/*
 * Carries the inputs of a secure-phone request as plain mutable properties: the record and
 * organisation ids, the phone number, an identity card number, an SMS code, and the uniqueId tied
 * to that code. There is no validation here, so any required-field or format check has to happen
 * wherever the object is consumed.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "StSafeMobileReqDto", description = "安全手机号表Eo对象")
public class SafeMobileReqDto extends RequestDto {

    /**
     * Boxed Long ids stay null when omitted, whereas a primitive long would silently become 0.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "orgInfoId", value = "档案id")
    private Long orgInfoId;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "phone", value = "安全手机号")
    private String phone;

    @ApiModelProperty(name = "cardCode", value = "身份证件号码")
    private String cardCode;

    /**
     * mobileCode and uniqueId belong together. The annotation below describes uniqueId as the
     * identifier returned when the code was generated, so both values should come from the same
     * code-issuing round.
     */
    @ApiModelProperty(name = "mobileCode", value = "手机验证码")
    private String mobileCode;

    @ApiModelProperty(name = "uniqueId", value = "验证码后台生成时返回的唯一标识")
    private String uniqueId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
