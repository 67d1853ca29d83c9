package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import java.io.Serializable;

import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class AddressAddReqDto {
    private String contact;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String detailAddr;
    private String region;
    private String addressType;
    private Long instanceId;
    private Long tenantId;
    private Date startTime;
    private Date endTime;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private Integer status;
    private Long orgInfoId;



    @Data
    public static class egion implements Serializable {
        private static final long serialVersionUID = 1L;
    }



    @Data
    public static class region implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
