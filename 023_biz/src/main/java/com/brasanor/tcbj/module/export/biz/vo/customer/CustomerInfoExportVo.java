/*
 * Defines one spreadsheet row for the customer information Excel export built with easypoi, where
 * each @Excel field becomes a column headed by the annotation's name. Compared with the temporary
 * row class in this package, it adds customer level, parent customer and salesman columns. It
 * leaves out the merchant, channel, region, area, delivery, validity and whole-case columns.
 * Business-term dates are held as Date fields without @Excel and reach the sheet through string
 * getters that format them on each call. Coded fields use replace lists to turn stored codes into
 * readable text.
 */
package com.brasanor.tcbj.module.export.biz.vo.customer;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.cube.utils.DateUtil;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

public class CustomerInfoExportVo {

    /**
     * Width 25 widens the code, name and region columns beyond the library default used by columns
     * that omit width.
     */
    @Excel(name = "客户编号", width = 25)
    private String code;

    @Excel(name = "客户名称", width = 25)
    private String name;

    @Excel(name = "客户区域", width = 25)
    private String regionNames;

    @Excel(name = "客户类型")
    private String customerTypeName;

    @Excel(name = "客户级别")
    private String levelName;

    @Excel(name = "所属省份")
    private String province;

    @Excel(name = "所属城市")
    private String city;

    @Excel(name = "所属地区")
    private String county;

    @Excel(name = "详细地址")
    private String address;

    /**
     * The parent name and code are separate columns with separate setters, and nothing here checks
     * that they describe the same customer. Both use width 30, the widest in this class.
     */
    @Excel(name = "上级客户名称", width = 30)
    private String parentCustomerName;

    @Excel(name = "上级客户编号", width = 30)
    private String parentCustomerCode;

    @Excel(name = "所属业务员")
    private String salesmanNames;

    @Excel(name = "客户状态")
    private String statusName;

    @Excel(name = "外部编码", width = 25)
    private String easCode;

    /**
     * The stored codes company, individual and zooid are written as 企业, 个体户 and 个人.
     * ApiModelProperty only describes the field for Swagger.
     */
    @Excel(name = "主体类型", replace = {"企业_company", "个体户_individual", "个人_zooid"})
    @ApiModelProperty(value = "主体类型（company：企业，individual：个体户，zooid：个人）")
    private String subjectType;

    @Excel(name = "公司名称")
    private String orgName;

    @Excel(name = "统一社会信用代码")
    private String creditCode;

    /**
     * The entry _0 maps the value 0 to empty text, so a licence type of 0 leaves the cell blank,
     * while 1 and 2 are written by name.
     */
    @Excel(name = "执照类型", replace = {"多证合一营业执照_1", "普通营业执照_2", "_0"})
    @ApiModelProperty(value = "执照类型,1:多证合一营业执照,2:普通营业执照")
    private Integer businessLicenseType;

    /**
     * The field is a String, so the replace list matches the strings 1 and 2, which become 短期有效
     * and 长期有效.
     */
    @Excel(name = "营业期限类型", replace = {"短期有效_1", "长期有效_2"})
    @ApiModelProperty(value = "营业期限类型,1:短期有效，2：长期有效")
    private String businessTermType;

    /**
     * 营业期限起
     */
    @ApiModelProperty(value = "营业期限起")
    private Date termBeginTime;

    /**
     * 营业期限起
     */
    @Excel(name = "营业期限起")
    private String termBeginTimeStr;

    /**
     * 营业期限止
     */
    @ApiModelProperty(value = "营业期限止")
    private Date termEndTime;

    /**
     * 营业期限止
     */
    @Excel(name = "营业期限止")
    private String termEndTimeStr;

    /**
     * The company province, city, district and address are kept apart from the customer's own
     * location columns and set independently.
     */
    @Excel(name = "公司所属省份")
    @ApiModelProperty(value = "公司所属省份")
    private String orgProvince;

    @Excel(name = "公司所属城市")
    @ApiModelProperty(value = "公司所属城市")
    private String orgCity;

    @Excel(name = "公司所属地区")
    @ApiModelProperty(value = "公司所属地区")
    private String orgDistrict;

    @Excel(name = "公司详细地址")
    @ApiModelProperty(value = "公司详细地址")
    private String orgAddress;

    /**
     * The Swagger text marks this as required when adding, but the export class enforces nothing
     * and writes whatever value it holds.
     */
    @Excel(name = "法定代表人")
    @ApiModelProperty(value = "法人姓名，新增必填")
    private String legalName;



    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getParentCustomerName() {
        return parentCustomerName;
    }

    public void setParentCustomerName(String parentCustomerName) {
        this.parentCustomerName = parentCustomerName;
    }

    public String getParentCustomerCode() {
        return parentCustomerCode;
    }

    public void setParentCustomerCode(String parentCustomerCode) {
        this.parentCustomerCode = parentCustomerCode;
    }

    public String getSalesmanNames() {
        return salesmanNames;
    }

    public void setSalesmanNames(String salesmanNames) {
        this.salesmanNames = salesmanNames;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

  public String getEasCode() {
    return easCode;
  }

  public void setEasCode(String easCode) {
    this.easCode = easCode;
  }

  public String getSubjectType() {
    return subjectType;
  }

  public void setSubjectType(String subjectType) {
    this.subjectType = subjectType;
  }

  public String getOrgName() {
    return orgName;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public String getCreditCode() {
    return creditCode;
  }

  public void setCreditCode(String creditCode) {
    this.creditCode = creditCode;
  }

  public Integer getBusinessLicenseType() {
    return businessLicenseType;
  }

  public void setBusinessLicenseType(Integer businessLicenseType) {
    this.businessLicenseType = businessLicenseType;
  }

  public String getBusinessTermType() {
    return businessTermType;
  }

  public void setBusinessTermType(String businessTermType) {
    this.businessTermType = businessTermType;
  }

  public Date getTermBeginTime() {
    return termBeginTime;
  }

  public void setTermBeginTime(Date termBeginTime) {
    this.termBeginTime = termBeginTime;
  }

  /**
   * The text is recomputed from termBeginTime on every call: null becomes an empty string, and any
   * other date becomes yyyy-MM-dd. A value passed to the setter never survives a read.
   */
  public String getTermBeginTimeStr() {
    // Checking for null first means DateUtil is only given a real date, and a missing date gives a
    // blank cell rather than null text.
    if (Objects.isNull(termBeginTime)) {
      termBeginTimeStr = "";
    } else {
      termBeginTimeStr = DateUtil.getDateFormat(termBeginTime, "yyyy-MM-dd");
    }
    return termBeginTimeStr;
  }

  /**
   * The stored value is replaced by the next getTermBeginTimeStr call, so setting it has no
   * lasting effect on the export.
   */
  public void setTermBeginTimeStr(String termBeginTimeStr) {
    this.termBeginTimeStr = termBeginTimeStr;
  }

  public Date getTermEndTime() {
    return termEndTime;
  }

  public void setTermEndTime(Date termEndTime) {
    this.termEndTime = termEndTime;
  }

  /**
   * This is the same derivation as getTermBeginTimeStr, applied to termEndTime: null gives an
   * empty string, and any other date is formatted as yyyy-MM-dd.
   */
  public String getTermEndTimeStr() {
    if (Objects.isNull(termEndTime)) {
      termEndTimeStr = "";
    } else {
      termEndTimeStr = DateUtil.getDateFormat(termEndTime, "yyyy-MM-dd");
    }
    return termEndTimeStr;
  }

  /**
   * The next getTermEndTimeStr call overwrites whatever is stored here.
   */
  public void setTermEndTimeStr(String termEndTimeStr) {
    this.termEndTimeStr = termEndTimeStr;
  }

  public String getOrgProvince() {
    return orgProvince;
  }

  public void setOrgProvince(String orgProvince) {
    this.orgProvince = orgProvince;
  }

  public String getOrgCity() {
    return orgCity;
  }

  public void setOrgCity(String orgCity) {
    this.orgCity = orgCity;
  }

  public String getOrgDistrict() {
    return orgDistrict;
  }

  public void setOrgDistrict(String orgDistrict) {
    this.orgDistrict = orgDistrict;
  }

  public String getOrgAddress() {
    return orgAddress;
  }

  public void setOrgAddress(String orgAddress) {
    this.orgAddress = orgAddress;
  }

  public String getLegalName() {
    return legalName;
  }

  public void setLegalName(String legalName) {
    this.legalName = legalName;
  }
}
