/*
 * JPA entity for cs_address holding province, city, district and street codes and names plus
 * free-text address lines; Lombok generates its accessors.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_address")
public class AddressEo extends CubeBaseEo {

    @Column(name = "city")
    private String city;

    @Column(name = "city_code")
    private String cityCode;

    /**
     * Two address text columns exist, detail_addr and detail_address, mapped to separate fields;
     * setting one never updates the other.
     */
    @Column(name = "detail_addr")
    private String detailAddr;

    @Column(name = "district")
    private String district;

    @Column(name = "district_code")
    private String districtCode;

    @Column(name = "province")
    private String province;

    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "street_code")
    private String streetCode;

    @Column(name = "detail_address")
    private String detailAddress;
}
