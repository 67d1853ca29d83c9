/*
 * Carries one customer update as plain fields with no @Excel binding: the customer id and code,
 * the seller, org and instance ids, address parts for the customer and for its company, region
 * names and codes, discount and brand settings, licence and legal card details, and an errorReason
 * text. Many names and types match CustomerInfoUpdateImportDto. Here the card and effect periods
 * are Dates, while the business term bounds stay Strings as they are there.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class CustomerUpdateImportDto {
    private String errorReason;
    private String customerTypeName;
    private String province;
    private String city;
    private String county;
    private String orgProvince;
    private String orgCity;
    private String orgDistrict;
    private String code;
    private Long customerId;
    private List<Long> orgInfoIds;
    private String easCode;
    private String salesArea;
    private String largeArea;
    private String regionName;
    private String standardDiscountRate;
    private String areaType;
    private String brandDiscount;
    private String subjectType;
    private String businessLicenseType;
    private String businessTermType;
    private String termBeginTime;
    private String termEndTime;
    private String legalCardType;
    private String cardEffectType;
    private Date cardEffectBeginTime;
    private Date cardEffectEndTime;
    private Date effectBeginTime;
    private Date effectEndTime;
    private Long sellerId;
    private Long orgId;
    private Long instanceId;
    private List<String> regionNameList;
    private String name;
    private List<String> regionCodeList;
    private String creditCode;
    private String address;
    private String orgName;
    private String orgAddress;
    private String legalName;
    private String legalCardNum;
}
