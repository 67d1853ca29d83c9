/*
 * Maps cs_r_customer_salesman rows tying a customer's codes and names to a salesman id. Each row
 * also holds parent customer, organization and merchant details and several Integer print and
 * shipment settings.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_r_customer_salesman")
public class RCustomerSalesmanEo extends CubeBaseEo {

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_short_name")
    private String customerShortName;

    /**
     * The parent's id is a String while customerId below is a Long, so matching a child to its
     * parent needs a type conversion.
     */
    @Column(name = "parent_customer_id")
    private String parentCustomerId;

    @Column(name = "parent_customer_name")
    private String parentCustomerName;

    @Column(name = "wms_unit_type")
    private String wmsUnitType;

    @Column(name = "org_type")
    private String orgType;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "target_ware_house")
    private String targetWareHouse;

    @Column(name = "merchant_id")
    private Long merchantId;

    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * Financial print, reports print, extra material and shipment enterprise are Integer columns
     * with no allowed values fixed here.
     */
    @Column(name = "financial_print")
    private Integer financialPrint;

    @Column(name = "reports_print")
    private Integer reportsPrint;

    @Column(name = "extra_material")
    private Integer extraMaterial;

    @Column(name = "shipment_enterprise")
    private Integer shipmentEnterprise;

    @Column(name = "information_remarks")
    private String informationRemarks;

    @Column(name = "org_name")
    private String orgName;

    @Column(name = "third_parent_party_id")
    private String thirdParentPartyId;

    /**
     * A nullable Long, so a row can exist without a salesman set.
     */
    @Column(name = "salesman_id")
    private Long salesmanId;
}
