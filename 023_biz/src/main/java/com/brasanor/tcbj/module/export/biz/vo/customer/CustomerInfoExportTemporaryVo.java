/*
 * Defines one spreadsheet row of customer information for an Excel export built with easypoi,
 * where each @Excel field becomes a column headed by the annotation's name. Most members are plain
 * getters and setters. The two business-term string getters are the exception: they rebuild their
 * text from the matching Date fields on every call. Those Date fields carry no @Excel annotation,
 * so the dates reach the sheet only through the string columns. Coded values such as subject type,
 * licence type, term type and whole-case ordering are turned into readable text by each
 * annotation's replace list.
 */
package com.brasanor.tcbj.module.export.biz.vo.customer;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.cube.utils.DateUtil;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

/**
 *  临时解决方案
 */
public class CustomerInfoExportTemporaryVo {


    /**
     * Width 25 gives this column more room than the columns that omit width and take the library
     * default.
     */
    @Excel(name = "所属商家名称", width = 25)
    private String merchantName;

    @Excel(name = "客户编号", width = 25)
    private String code;

    @Excel(name = "客户名称", width = 25)
    private String name;

    @Excel(name = "客户区域", width = 25)
    private String regionNames;

    /**
     * Channel, region and area use width 15, which is narrower than the name and code columns but
     * still wider than the default.
     */
    @Excel(name = "渠道", width = 15)
    private String channel;

    @Excel(name = "大区", width = 15)
    private String region;

    @Excel(name = "区域", width = 15)
    private String area;

    @Excel(name = "客户类型")
    private String customerTypeName;

    @Excel(name = "所属省份")
    private String province;

    @Excel(name = "所属城市")
    private String city;

    @Excel(name = "所属地区")
    private String county;

    @Excel(name = "详细地址")
    private String address;

    @Excel(name = "发货方式")
    private String deliverMethod;

    @Excel(name = "客户状态")
    private String statusName;

    @Excel(name = "有效开始时间")
    private String effectiveStartTime;

    @Excel(name = "失效时间")
    private String effectiveEndTime;

    /**
     * Each replace entry is written as text_value, so a stored 1 appears as 是 and 0 appears as 否.
     * ApiModelProperty only describes the field for Swagger and does not change the sheet.
     */
    @Excel(name = "是否整箱起订", replace = {"是_1", "否_0"})
    @ApiModelProperty(value = "是否整箱起订")
    private Integer ifWholeCasePurchase;
    
    @Excel(name = "外部编码", width = 25)
    private String easCode;

    /**
     * The stored codes company, individual and zooid are written as 企业, 个体户 and 个人. Any other code
     * has no entry in the list.
     */
    @Excel(name = "主体类型", replace = {"企业_company", "个体户_individual", "个人_zooid"})
    @ApiModelProperty(value = "主体类型（company：企业，individual：个体户，zooid：个人）")
    private String subjectType;

    @Excel(name = "公司名称")
    private String orgName;

    @Excel(name = "统一社会信用代码")
    private String creditCode;

    /**
     * The entry _0 pairs the value 0 with empty text, so a licence type of 0 leaves the cell
     * blank, while 1 and 2 get their names.
     */
    @Excel(name = "执照类型", replace = {"多证合一营业执照_1", "普通营业执照_2", "_0"})
    @ApiModelProperty(value = "执照类型,1:多证合一营业执照,2:普通营业执照")
    private Integer businessLicenseType;

    /**
     * Although the Swagger text reads like a number, this field is a String, so the replace list
     * matches the strings 1 and 2 and gives 短期有效 and 长期有效.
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
     * These company-address columns are separate from the customer's own province, city, county
     * and address columns above. They are filled by their own setters.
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
     * The Swagger text says this value is required when adding, but this class checks nothing and
     * exports whatever value it holds, including null.
     */
    @Excel(name = "法定代表人")
    @ApiModelProperty(value = "法人姓名，新增必填")
    private String legalName;

    public Integer getIfWholeCasePurchase() {
		return ifWholeCasePurchase;
	}

	public void setIfWholeCasePurchase(Integer ifWholeCasePurchase) {
		this.ifWholeCasePurchase = ifWholeCasePurchase;
	}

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
   * Each call rebuilds termBeginTimeStr from termBeginTime. It gives an empty string when the date
   * is null and otherwise a yyyy-MM-dd text, meaning a four-digit year, then a two-digit month and
   * a two-digit day joined by hyphens. Because of this, the column follows the Date field and not
   * any value passed to the setter.
   */
  public String getTermBeginTimeStr() {
    // A missing date gives an empty string, so DateUtil is never called with null here.
    if (Objects.isNull(termBeginTime)) {
      termBeginTimeStr = "";
    } else {
      termBeginTimeStr = DateUtil.getDateFormat(termBeginTime, "yyyy-MM-dd");
    }
    return termBeginTimeStr;
  }

  /**
   * The stored text lasts only until the next getTermBeginTimeStr call, which overwrites it.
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
   * This follows the same rule as getTermBeginTimeStr but reads termEndTime: null gives an empty
   * string, and any other date is formatted as yyyy-MM-dd.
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
   * As with the begin-date setter, the next getTermEndTimeStr call replaces this value.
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

  public String getMerchantName() {
    return merchantName;
  }

  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }

	public String getDeliverMethod() {
		return deliverMethod;
	}

	public void setDeliverMethod(String deliverMethod) {
		this.deliverMethod = deliverMethod;
	}

	/**
	 * The validity start and end are plain strings, so they are exported exactly as given, with
	 * none of the date formatting applied to the business-term columns.
	 */
	public String getEffectiveStartTime() {
		return effectiveStartTime;
	}

	public void setEffectiveStartTime(String effectiveStartTime) {
		this.effectiveStartTime = effectiveStartTime;
	}

	public String getEffectiveEndTime() {
		return effectiveEndTime;
	}

	public void setEffectiveEndTime(String effectiveEndTime) {
		this.effectiveEndTime = effectiveEndTime;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}
  
}
