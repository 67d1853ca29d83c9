package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class AddressRespDto {
    private String province;
    private String city;
    private String district;
    private String detailAddr;
    private Long id;
    private String contact;
    private String phone;
    private String postcode;
    private String locationX;
    private String locationY;
    private Long userId;
    private Long orgInfoId;
    private Date startTime;
    private Date endTime;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String addressType;
    private Integer status;
}
