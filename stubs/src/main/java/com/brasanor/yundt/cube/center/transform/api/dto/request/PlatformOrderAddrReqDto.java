package com.brasanor.yundt.cube.center.transform.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform order transform center's API (outside code). */
@Data
public class PlatformOrderAddrReqDto {
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String county;
    private String countyCode;
    private String receiveAddress;

    private String receiveName;

    private String receivePhone;
}
