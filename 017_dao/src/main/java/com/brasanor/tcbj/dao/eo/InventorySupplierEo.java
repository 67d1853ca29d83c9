/*
 * Maps cs_inventory_supplier rows that hold contact and address parts as separate strings:
 * province, city, district, address, linkman and phone number.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_inventory_supplier")
public class InventorySupplierEo extends CubeBaseEo {

    @Column(name = "address")
    private String address;

    @Column(name = "city")
    private String city;

    @Column(name = "district")
    private String district;

    @Column(name = "linkman")
    private String linkman;

    @Column(name = "phone_num")
    private String phoneNum;

    @Column(name = "province")
    private String province;
}
