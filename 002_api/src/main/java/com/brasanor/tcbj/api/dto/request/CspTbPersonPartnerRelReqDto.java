/*
 * Carries seven string values for a request and inherits whatever RequestDto adds; each setter
 * stores its argument unchanged and each getter returns it, so null or blank input passes through
 * without any check.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * dto对象
 * </p>
 *
 */
@ApiModel(value = "CspTbPersonPartnerRelReqDto", description = "dto对象")
public class CspTbPersonPartnerRelReqDto extends RequestDto {

    /**
     * rowId is kept as text like every other field here, so no numeric parsing or range check
     * happens in this class.
     */
    @ApiModelProperty(name = "rowId", value = "")
    private String rowId;
    @ApiModelProperty(name = "fullName", value = "")
    private String fullName;
    @ApiModelProperty(name = "empNo", value = "")
    private String empNo;
    @ApiModelProperty(name = "phoneNumber", value = "")
    private String phoneNumber;
    @ApiModelProperty(name = "customerId", value = "")
    private String customerId;
    @ApiModelProperty(name = "name", value = "")
    private String name;
    /**
     * masterOuId, like the rest, has an empty Swagger description, so the generated API docs show
     * only the property name.
     */
    @ApiModelProperty(name = "masterOuId", value = "")
    private String masterOuId;

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRowId() {
        return this.rowId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return this.fullName;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getEmpNo() {
        return this.empNo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * No trimming or validation happens on set; a caller that needs a non-null value must check
     * after calling getMasterOuId.
     */
    public void setMasterOuId(String masterOuId) {
        this.masterOuId = masterOuId;
    }

    public String getMasterOuId() {
        return this.masterOuId;
    }

}
