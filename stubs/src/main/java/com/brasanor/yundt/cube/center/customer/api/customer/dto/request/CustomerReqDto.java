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

    private String externalCode;
    private Long parentCustomerId;
    private Long regionId;
    private String regionCode;
    private String region;
    private String country;
    private Long salesmanId;
    private String remark;
    private Long customerGroupId;
    private Integer channel;
    private Integer ifCertification;
    private Date certificationDeadline;
    private Integer financialPrint;
    private Integer reportsPrint;
    private Integer extraMaterial;
    private String informationRemarks;
    private Integer shipmentEnterprise;
    private String sapCkdm;
    private String orderType;
    private String systemCode;
    private String warehouseCode;
    private String customerCode;
    private boolean enableBatch;
    private String warehouseName;
    private String logicWarehouseCode;
    private String logicWarehouseName;
    private String physicsOrganizationCode;
    private String physicsOrganizationName;
    private String wmsRelevance;
    private String ownerCode;
    private String customerId;
    private String organizationId;
    private String organizationCode;
    private String organizationName;
    private String settlementOrgName;
}
