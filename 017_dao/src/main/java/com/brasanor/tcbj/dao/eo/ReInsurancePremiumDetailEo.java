/*
 * Maps re_insurance_premium_detail rows linking a bill id and fee id to order details, shipping
 * and business types, quantities and remarks.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "re_insurance_premium_detail")
public class ReInsurancePremiumDetailEo extends CubeBaseEo {

    @Column(name = "bill_id")
    private Long billId;

    /**
     * An Integer flag; it can be null because the field is boxed.
     */
    @Column(name = "placed_flag")
    private Integer placedFlag;

    @Column(name = "fee_id")
    private Long feeId;

    @Column(name = "reason")
    private String reason;

    @Column(name = "in_out_time")
    private Date inOutTime;

    @Column(name = "order_remark")
    private String orderRemark;

    @Column(name = "remark")
    private String remark;

    /**
     * flag, shippingType and businessType each have a name column stored next to them. This class
     * does not derive the names from the codes, so updating a code alone leaves its name stale.
     */
    @Column(name = "flag")
    private Integer flag;

    @Column(name = "bill_org_code")
    private String billOrgCode;

    @Column(name = "bill_org_name")
    private String billOrgName;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "bill_type")
    private String billType;

    @Column(name = "shipping_type")
    private String shippingType;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    /**
     * totalQuantity and quantity are separate BigDecimal columns with no relation enforced here.
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "shipping_type_name")
    private String shippingTypeName;

    @Column(name = "business_type_name")
    private String businessTypeName;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "flag_name")
    private String flagName;
}
