/*
 * Request object that identifies an organization by ID, social credit code and type code,
 * extending RequestDto. It has plain hand-written accessors and no constraints, so any field may
 * be null.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 组织相关信息对象
 *
 */
@ApiModel(value = "ParentOrgInfoDto", description = "组织相关信息对象")
public class ParentOrgInfoDto  extends RequestDto {

    /**组织id*/
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * The credit code is kept as a String, and its format is not checked here.
     */
    @ApiModelProperty(name = "organizationCreditCode", value = "组织社会信用代码")
    private String organizationCreditCode;

    /**归属组织类型*/
    @ApiModelProperty(name = "organizationType", value = "归属组织类型")
    private Integer organizationType;

    /**
     * The type is a nullable Integer, and this class defines no meaning for its values.
     */
    public Integer getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(Integer organizationType) {
        this.organizationType = organizationType;
    }

    public String getOrganizationCreditCode() {
        return organizationCreditCode;
    }

    public void setOrganizationCreditCode(String organizationCreditCode) {
        this.organizationCreditCode = organizationCreditCode;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    /**
     * The ID is a Long wrapper, so null is allowed and means no organization is set.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
