/*
 * Maps it_item rows: an item's code, name, type and subtype, and its brand, organization and
 * third-party ids. Each row also holds a warehouse code, cargo code, batch and a decimal change in
 * inventory.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "it_item")
public class ItemEo extends CubeBaseEo {

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "change_inventory")
    private BigDecimal changeInventory;

    @Column(name = "batch")
    private String batch;

    @Column(name = "code")
    private String code;

    @Column(name = "long_code")
    private String longCode;

    /**
     * Both the current long code and an old long code are stored as separate columns, and neither
     * is derived from the other here.
     */
    @Column(name = "old_long_code")
    private String oldLongCode;

    /**
     * subType is an Integer code while type is a String; their allowed values are not defined
     * here.
     */
    @Column(name = "sub_type")
    private Integer subType;

    @Column(name = "type")
    private String type;

    @Column(name = "name")
    private String name;

    @Column(name = "brand_id")
    private Long brandId;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "third_party_id")
    private String thirdPartyId;
}
