package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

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
}
