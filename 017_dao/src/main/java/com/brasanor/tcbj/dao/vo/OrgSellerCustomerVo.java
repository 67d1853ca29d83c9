/*
 * Lombok data holder for a customer row with its seller, organization, customer type, regions and
 * statuses.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class OrgSellerCustomerVo {
    private Long id;
    private String code;
    private String name;
    private Long merchantId;
    private String sellerName;
    private Long orgInfoId;
    private String orgName;
    private Long customerTypeId;
    private String customerTypeName;
    /**
     * A single String rather than a list of regions.
     */
    private String regionNames;
    private Integer type;
    private String creditCode;
    /**
     * status is an Integer while auditStatus is a String; they are separate fields of state.
     */
    private Integer status;
    private String auditStatus;
}
