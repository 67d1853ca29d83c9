package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code): a customer's company record. */
@Data
public class CompanyInfoDto {
    private String orgName;
    private String orgCode;
    private String creditCode;
    private String legalName;
    private String legalCardNum;
    private Integer businessLicenseType;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    private String address;
}
