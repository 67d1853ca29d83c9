/*
 * Flattens one customer record, joined with its organization and organization_info rows, into a
 * single response object, and each field's comment names its source column. Lombok generates
 * accessors, equals, hashCode and toString, plus a builder backed by the all-args constructor. The
 * no-args constructor keeps plain instantiation available alongside the builder.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Every field, the ids included, is a String, and per its comment existOrgInfo holds "0" or "1" as
 * text, so callers compare strings rather than numbers. Fields not given to the builder stay null.
 */
@ApiModel(value = "QueryCustomerOrgInfoRespDto", description = "关联org表查询Customer信息")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class QueryCustomerOrgInfoRespDto {

    /**
     * customer.id
     */
    @ApiModelProperty("customer.id")
    private String cusId;

    /**
     * customer.code
     */
    @ApiModelProperty("customer.code")
    private String cusCode;

    /**
     * customer.third_party_id
     */
    @ApiModelProperty("customer.third_party_id")
    private String cusThirdPartyId;

    /**
     * customer.third_parent_party_id
     */
    @ApiModelProperty("customer.third_parent_party_id")
    private String cusThirdParentPartyId;

    /**
     * customer.if_certification
     */
    @ApiModelProperty("customer.if_certification")
    private String ifCertification;

    /**
     * organization.id
     */
    @ApiModelProperty("organization.id")
    private String orgId;

    /**
     * organization.tenant_id
     */
    @ApiModelProperty("organization.tenant_id")
    private String tenantId;

    /**
     * organization_info.org_code
     */
    @ApiModelProperty("organization_info.org_code")
    private String orgCode;

    /**
     * organization_info.org_name
     */
    @ApiModelProperty("organization_info.org_name")
    private String orgName;

    /**
     * organization_info.credit_code
     */
    @ApiModelProperty("organization_info.credit_code")
    private String creditCode;

    /**
     * organization_info.legal_name
     */
    @ApiModelProperty("organization_info.legal_name")
    private String legalName;

    /**
     * organization_info.address
     */
    @ApiModelProperty("organization_info.address")
    private String address;

    /**
     * existOrgInfo 0否 1是
     */
    @ApiModelProperty("existOrgInfo 0否 1是")
    private String existOrgInfo;

}
