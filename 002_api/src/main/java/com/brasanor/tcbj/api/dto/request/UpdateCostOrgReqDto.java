/*
 * Request carrying a list of record ids plus one accounting organization name and code for them;
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.request;

import java.util.List;

import javax.persistence.Column;

import lombok.Data;

/**
 * @description 更改成本调整单账务组织
 **/
@Data
public class UpdateCostOrgReqDto {

    @Column(name = "ids", columnDefinition = "ids")
    private List<Long> ids;

    /**
     * 账务组织
     */
    @Column(name = "charge_org")
    private String chargeOrg;

    /**
     * 账务组织的code
     */
    @Column(name = "charge_org_code")
    private String chargeOrgCode;

}
