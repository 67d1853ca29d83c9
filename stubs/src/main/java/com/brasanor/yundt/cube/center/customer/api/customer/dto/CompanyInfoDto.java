package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import java.util.Date;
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
    private Date termBeginTime;
    private Date termEndTime;
    private String subjectType;
    private String businessTermType;
    private Integer legalCardType;
    private Integer cardEffectType;
    private Date cardEffectBeginTime;
    private Date cardEffectEndTime;
}
