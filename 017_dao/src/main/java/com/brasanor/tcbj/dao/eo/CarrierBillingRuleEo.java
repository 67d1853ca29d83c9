/*
 * Maps one rp_carrier_billing_rule row, tying a carrier and warehouse to a destination, a
 * transport type and charge conditions; Lombok @Data generates the accessors.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rp_carrier_billing_rule")
public class CarrierBillingRuleEo extends CubeBaseEo {

    @Column(name = "carrier_code")
    private String carrierCode;

    @Column(name = "carrier_name")
    private String carrierName;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "dest_address")
    private String destAddress;

    /**
     * Charge conditions are kept as raw JSON text; this class neither parses nor checks it, so its
     * structure is set by the code that reads it.
     */
    @Column(name = "charge_condition_json")
    private String chargeConditionJson;

    @Column(name = "transport_type")
    private String transportType;

    @Column(name = "transport_type_name")
    private String transportTypeName;

    /**
     * Status is plain text here, with no allowed codes checked.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "remark")
    private String remark;
}
