/*
 * A delivery address in plain fields, province through street, with accessors, equals and hashCode
 * from Lombok @Data.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class OrderAddressReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String address;

    private String areaCode;

    private String areaName;

    private String cityCode;

    private String cityName;

    private String countryCode;

    private String deliveryMobile;

    private String deliveryName;

    private Integer deliveryType;

    private String detailed;

    private Map<String, Object> extFields;

    private Long instanceId;

    private String postcode;

    private String provinceCode;

    private String provinceName;

    private String remark;

    private String shippingType;

    private String streetCode;

    private String streetName;

    private Long tenantId;

    @Data
    public static class addressRes implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
