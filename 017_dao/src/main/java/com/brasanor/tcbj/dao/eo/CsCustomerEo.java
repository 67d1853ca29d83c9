/*
 * JPA entity for cs_customer holding a customer's code and name, its merchant, organization and
 * customer type, region names, remarks, parent references and an Integer type.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_customer")
public class CsCustomerEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "merchant_id")
    private Long merchantId;

    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * The customer type is kept as an id plus a copied name, so a later change to the type's name
     * is not reflected here by this class.
     */
    @Column(name = "customer_type_id")
    private Long customerTypeId;

    @Column(name = "customer_type_name")
    private String customerTypeName;

    @Column(name = "region_names")
    private String regionNames;

    @Column(name = "org_name")
    private String orgName;

    /**
     * This parent reference is a String, while parentCustomerId below is a Long.
     */
    @Column(name = "third_parent_party_id")
    private String thirdParentPartyId;

    @Column(name = "information_remarks")
    private String informationRemarks;

    @Column(name = "parent_customer_id")
    private Long parentCustomerId;

    @Column(name = "type")
    private Integer type;
}
