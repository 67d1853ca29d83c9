package com.brasanor.tcbj.biz.utils;

import lombok.Data;

import java.io.Serializable;

/**
 * Geocoding result of an address: its coordinates ("longitude,latitude") and the province, city
 * and district it lies in. Fields stay null when the address could not be geocoded.
 */
@Data
public class GeoAddressInfo implements Serializable {

    private String address;

    private String location;

    private String province;

    private String city;

    private String district;

    private String adcode;
}
