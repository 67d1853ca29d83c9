/*
 * JPA entity for cs_warehouse_address tying a warehouse code and classify value to a contact, a
 * phone, and province, city, district and detail address text.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_warehouse_address")
public class CsWarehouseAddressEo extends CubeBaseEo {

    @Column(name = "contacts")
    private String contacts;

    @Column(name = "detail_address")
    private String detailAddress;

    @Column(name = "district")
    private String district;

    @Column(name = "phone")
    private String phone;

    @Column(name = "province")
    private String province;

    @Column(name = "city")
    private String city;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    /**
     * validFlag is a String, so filters must match its stored text exactly, and a null flag equals
     * no string value.
     */
    @Column(name = "valid_flag")
    private String validFlag;
}
