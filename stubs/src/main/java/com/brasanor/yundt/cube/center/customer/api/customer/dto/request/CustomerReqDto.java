package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerReqDto {
    private Long id;
    private Long merchantId;
    private Long instanceId;
    private Long tenantId;
    private Long orgId;
    private Integer deliverMethod;
    private String extension;
    private List<String> regionNameList;
    private List<Long> salesmanIds;
    private Long statusId;
    private CompanyInfoDto companyInfoDto;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String county;
    private String countyCode;
    private String address;
    private String name;
    private Integer type;
    private String easCode;
    private List<String> regionCodeList;
    private Date startDate;
    private Date endDate;
    private String code;
    private Long customerTypeId;
    private Date effectiveStartTime;
    private Date effectiveEndTime;
    private String auditStatus;



    private String aliasname;



    private String createPerson;



    private Long levelId;



    private String oldCode;



    private Long orgInfoId;



    private String signingCompany;



    private String thirdParentPartyId;



    private String thirdPartyId;



    private String updatePerson;



    private Long userId;
}
