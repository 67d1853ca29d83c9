package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CustomerReqExtDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String address;

    private String aliasname;

    private String auditStatus;

    private String city;

    private String cityCode;

    private String code;

    private CompanyInfoDto companyInfoDto;

    private String county;

    private String countyCode;

    private Long customerTypeId;

    private String districtCodeExt;

    private String districtNameExt;

    private String easCode;

    private Date endDate;

    private Long id;

    private Long instanceId;

    private Long levelId;

    private Long merchantId;

    private String name;

    private Long orgInfoId;

    private Long parentCustomerId;

    private String province;

    private String provinceCode;

    private String regionCodeExt;

    private List<String> regionCodeList;

    private String regionNameExt;

    private String signingCompany;

    private String sortCustomerCode;

    private Date startDate;

    private Long statusId;

    private Long tenantId;

    private String thirdCustomerId;

    private String thirdParentPartyId;

    private String thirdPartyId;

    private String thirdPartyMappingId;

    private Integer type;
}
