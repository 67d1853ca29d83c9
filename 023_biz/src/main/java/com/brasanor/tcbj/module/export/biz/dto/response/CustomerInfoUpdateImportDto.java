/*
 * Holds one row of the customer info update sheet through easypoi's @Excel mapping. Each annotated
 * field binds to the column whose header text matches its name, and width sets that column's width
 * when a sheet is written. Several cells keep their raw text next to a typed field with the same
 * meaning: the discount rate next to a BigDecimal, the delivery method and minimum case order next
 * to an Integer, and the region next to name and code lists. The seller, org and instance ids have
 * no column.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * 客户信息修改导入Dto; an annotated field takes the template column of that header, the others are
 * worked out by the import.
 */
@Data
public class CustomerInfoUpdateImportDto {
    @Excel(name = "客户类型", width = 15)
    private String customerTypeName;
    /**
     * The asterisk is part of the header text, so the template header must include it for this
     * field to bind.
     */
    @Excel(name = "*客户编码", width = 20)
    private String code;
    @Excel(name = "区域", width = 15)
    private String regionName;
    @Excel(name = "销售区", width = 15)
    private String salesArea;
    @Excel(name = "大区", width = 15)
    private String largeArea;
    private List<String> regionNameList;
    private List<String> regionCodeList;
    @Excel(name = "标准扣率%", width = 15)
    private String standardDiscountRate;
    private BigDecimal standardDiscountValue;
    @Excel(name = "多品牌", width = 40)
    private String multiBrandDiscount;
    /**
     * Both customer dates use the yyyy/MM/dd pattern when the cell is read or written.
     */
    @Excel(name = "客户生效时间", format = "yyyy/MM/dd", width = 20)
    private Date customerEffectiveTime;
    @Excel(name = "客户失效时间", format = "yyyy/MM/dd", width = 20)
    private Date customerExpirationTime;
    @Excel(name = "发货方式", width = 15)
    private String deliveryMethod;
    private Integer deliverMethod;
    @Excel(name = "整箱起订", width = 15)
    private String minOrderQuantity;
    private Integer minOrderQuantityValue;
    private Long sellerId;
    private Long orgId;
    private Long instanceId;
    @Excel(name = "统一社会信用代码", width = 25)
    private String creditCode;
    @Excel(name = "客户名称", width = 30)
    private String name;
    @Excel(name = "外围编码", width = 20)
    private String easCode;
    @Excel(name = "详细地址", width = 40)
    private String address;
    @Excel(name = "主体类型", width = 15)
    private String subjectType;
    @Excel(name = "执照类型", width = 15)
    private String businessLicenseType;
    @Excel(name = "营业期限类型", width = 15)
    private String businessTermType;
    @Excel(name = "营业期限起", width = 15)
    private String termBeginTime;
    @Excel(name = "营业期限止", width = 15)
    private String termEndTime;
    @Excel(name = "公司详细地址", width = 40)
    private String orgAddress;
    /**
     * This column is named 失败原因, the reason a row failed.
     */
    @Excel(name = "失败原因", width = 40)
    private String errorReason;
}
