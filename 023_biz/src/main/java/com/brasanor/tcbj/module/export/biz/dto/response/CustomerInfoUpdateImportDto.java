package com.brasanor.tcbj.module.export.biz.dto.response;

import java.util.ArrayList;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class CustomerInfoUpdateImportDto {
    private String errorReason;
    private String customerTypeName;
    private String code;
    private String regionName;
    private String salesArea;
    private String largeArea;
    private List<String> regionNameList;
    private List<String> regionCodeList;
    private String standardDiscountRate;
    private BigDecimal standardDiscountValue;
    private String multiBrandDiscount;
    private Date customerEffectiveTime;
    private Date customerExpirationTime;
    private String deliveryMethod;
    private Integer deliverMethod;
    private String minOrderQuantity;
    private Integer minOrderQuantityValue;
    private Long sellerId;
    private Long orgId;
    private Long instanceId;
    private String creditCode;
    private String name;
    private String easCode;
    private String address;
    private String subjectType;
    private String businessLicenseType;
    private String businessTermType;
    private String termBeginTime;
    private String termEndTime;
    private String orgAddress;
}
