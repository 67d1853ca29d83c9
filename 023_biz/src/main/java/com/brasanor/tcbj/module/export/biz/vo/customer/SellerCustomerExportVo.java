/*
 * One row of the seller customer export. Each @Excel field becomes a column under its header. The
 * replace lists turn stored codes into labels, and the format values set how dates are shown.
 */
package com.brasanor.tcbj.module.export.biz.vo.customer;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.util.Date;

/**
 * One row of the seller customer export: the customer and its company information.
 */
@Data
public class SellerCustomerExportVo {

    @Excel(name = "客户编号", width = 25)
    private String code;

    @Excel(name = "客户名称", width = 25)
    private String name;

    @Excel(name = "客户区域", width = 25)
    private String regionNames;

    @Excel(name = "客户类型")
    private String customerTypeName;

    @Excel(name = "客户状态")
    private String statusName;

    /**
     * Stored codes map to labels: "company" becomes 企业, "individual" becomes 个体户, and "zooid"
     * becomes 个人.
     */
    @Excel(name = "主体类型", replace = {"企业_company", "个体户_individual", "个人_zooid"})
    private String subjectType;

    @Excel(name = "公司名称")
    private String orgName;

    @Excel(name = "统一社会信用代码")
    private String creditCode;

    /**
     * The "_0" entry maps 0 to an empty label, so a license type of 0 shows as a blank cell rather
     * than the digit.
     */
    @Excel(name = "执照类型", replace = {"多证合一营业执照_1", "普通营业执照_2", "_0"})
    private Integer businessLicenseType;

    @Excel(name = "营业期限类型", replace = {"短期有效_1", "长期有效_2"})
    private String businessTermType;

    /**
     * The business-term and card-validity dates use yyyy-MM-dd, so any time of day is dropped.
     */
    @Excel(name = "营业期限起", format = "yyyy-MM-dd")
    private Date termBeginTime;

    @Excel(name = "营业期限止", format = "yyyy-MM-dd")
    private Date termEndTime;

    @Excel(name = "公司所属省份")
    private String orgProvince;

    @Excel(name = "公司所属城市")
    private String orgCity;

    @Excel(name = "公司详细地址")
    private String orgAddress;

    @Excel(name = "法定代表人")
    private String legalName;

    @Excel(name = "法人证件号码")
    private String legalCardNum;

    /**
     * legalCardType and cardEffectType have no replace list, so the raw integer codes are written
     * as they are.
     */
    @Excel(name = "法人证件类型")
    private Integer legalCardType;

    @Excel(name = "证件有效期类型")
    private Integer cardEffectType;

    @Excel(name = "证件有效期起", format = "yyyy-MM-dd")
    private Date cardEffectBeginTime;

    @Excel(name = "证件有效期止", format = "yyyy-MM-dd")
    private Date cardEffectEndTime;
}
