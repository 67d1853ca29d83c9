package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsWarehouseAddressRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String warehouseCode;

    private String warehouseName;

    private String contacts;

    private String phone;

    private String countryCode;

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String district;

    private String areaCode;

    private String detailAddress;

    private String postalCode;
}
