/*
 * Maps a fin_fee_attribution_config row that pairs an outbound and an inbound warehouse with a
 * cost-owning organisation and warehouse; Lombok generates the accessors and constructors.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Table(name = "fin_fee_attribution_config")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FeeAttributionConfigEo extends BaseEo {

    @Column(name = "out_warehouse_code")
    private String outWarehouseCode;

    @Column(name = "out_warehouse_name")
    private String outWarehouseName;

    @Column(name = "in_warehouse_code")
    private String inWarehouseCode;

    @Column(name = "in_warehouse_name")
    private String inWarehouseName;

    @Column(name = "cost_belong_org_id")
    private String costBelongOrgId;

    @Column(name = "cost_belong_org_code")
    private String costBelongOrgCode;

    @Column(name = "cost_belong_org_name")
    private String costBelongOrgName;

    @Column(name = "cost_warehouse_id")
    private Long costWarehouseId;

    @Column(name = "remark")
    private String remark;

    /**
     * Sets only the warehouse pair; every other field stays null.
     */
    public FeeAttributionConfigEo(String outWarehouseCode, String inWarehouseCode) {
        this.outWarehouseCode = outWarehouseCode;
        this.inWarehouseCode = inWarehouseCode;
    }

    public FeeAttributionConfigEo(Long id) {
        this.id = id;
    }
}
