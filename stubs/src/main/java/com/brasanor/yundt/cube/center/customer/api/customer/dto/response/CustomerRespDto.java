package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;

import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.Date;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerRespDto extends BaseRespDto {
    private String code;
    private String name;
    private Long merchantId;
    private Long orgInfoId;
    private Long customerTypeId;
    private String customerTypeName;
    private List<String> regionCodeList;
    private String regionNames;
    /** Customer type code, see CustomerTypeEnum (dealer 2, retailer 3). */
    private Integer type;
    private CompanyInfoDto companyInfoDto;
    private String thirdPartyId;
    private String regionCodes;
    private Long statusId;
    private String statusName;
    private Long customerGroupId;
    private String customerGroupName;
    private String salesmanIds;
    private Integer deliverMethod;

    private String parentCustomerName;
    private Long parentCustomerId;

    private Long levelId;

    private String recordStatus;

    private String accountStatus;

    private String valetFlag;

    private Integer financialPrint;

    private Integer reportsPrint;

    private Integer extraMaterial;

    private Integer shipmentEnterprise;

    private Date updateTime;

    private String updatePerson;

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String county;

    private String countyCode;

    private String address;



    private String customerName;



    private String easCode;



    private String externalCode;



    private String informationRemarks;



    private Long instanceId;



    private String sortCustomerCode;



    private Long tenantId;



    private String thirdParentPartyId;



    private Long userId;
    private String signingCompany;

    private String orgName;
    private String merchantName;
    private String channel;
    private String region;
    private String area;
    private Integer ifWholeCasePurchase;
    private String subjectType;
    private String creditCode;
    private Integer businessLicenseType;
    private String businessTermType;
    private Date termBeginTime;
    private String termBeginTimeStr;
    private Date termEndTime;
    private String termEndTimeStr;
    private String orgProvince;
    private String orgCity;
    private String orgDistrict;
    private String orgAddress;
    private String legalName;
}
