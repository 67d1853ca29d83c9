/*
 * Carries one customer record for synchronisation, on top of whatever WmsBaseDto supplies. It
 * holds identifiers in this system and in outside systems, organisation and merchant links, region
 * and postal address, salesmen, classification codes, audit state, and several 0/1 printing and
 * shipping options. Every field is a nullable boxed or reference type, reached through a plain
 * getter and setter with no validation, defaulting or syncing between fields. The coded fields are
 * Integers or Strings whose allowed values appear only in the annotations, so nothing stops an
 * out-of-range value from being stored.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * The annotation only describes the model for generated API documentation; it does not bind or
 * validate any field.
 */
@ApiModel(value = "WmsCustomerReqDto", description = "客户资料同步")
public class WmsCustomerReqDto extends WmsBaseDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /**
     * 扩展信息
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
    /**
     * 组织信息ID
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;
    /**
     * 外部编码
     */
    @ApiModelProperty(name = "externalCode", value = "外部编码")
    private String externalCode;
    /**
     * 大b的组织id
     */
    @ApiModelProperty(name = "orgId", value = "大b的组织id")
    private Long orgId;
    /**
     * 管理员ID
     */
    @ApiModelProperty(name = "userId", value = "管理员ID")
    private Long userId;
    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    /**
     * 编号
     */
    @ApiModelProperty(name = "code", value = "编号")
    private String code;
    /**
     * 父客户ID
     */
    @ApiModelProperty(name = "parentCustomerId", value = "父客户ID")
    private Long parentCustomerId;
    /**
     * 客户类型ID
     */
    @ApiModelProperty(name = "customerTypeId", value = "客户类型ID")
    private Long customerTypeId;
    /**
     * 区域ID
     */
    @ApiModelProperty(name = "regionId", value = "区域ID")
    private Long regionId;
    /**
     * 区域编码
     */
    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;
    /**
     * 区域编码集合
     */
    @ApiModelProperty(name = "regionCodeList", value = "区域编码集合")
    private List<String> regionCodeList;
    /**
     * 区域名称集合
     */
    @ApiModelProperty(name = "regionNameList", value = "区域名称集合")
    private List<String> regionNameList;
    /**
     * 区域
     */
    @ApiModelProperty(name = "region", value = "区域编码名称")
    private String region;
    /**
     * 省份编码
     */
    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;
    /**
     * 省份
     */
    @ApiModelProperty(name = "province", value = "省份")
    private String province;
    /**
     * 地市编码
     */
    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;
    /**
     * 地市
     */
    @ApiModelProperty(name = "city", value = "地市")
    private String city;
    /**
     * 区编码
     */
    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;
    /**
     * 区
     */
    @ApiModelProperty(name = "county", value = "区")
    private String county;
    /**
     * 国家
     */
    @ApiModelProperty(name = "country", value = "国家")
    private String country;
    /**
     * 详细地址
     */
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;
    /**
     * 业务员
     */
    @ApiModelProperty(name = "salesmanId", value = "业务员")
    private Long salesmanId;
    /**
     * 业务员id集合
     */
    @ApiModelProperty(name = "salesmanIds", value = "业务员id集合")
    private List<Long> salesmanIds;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 状态
     */
    @ApiModelProperty(name = "statusId", value = "状态")
    private Long statusId;
    /**
     * 客户分组id
     */
    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;
    /**
     * 客户级别id
     */
    @ApiModelProperty(name = "levelId", value = "客户级别id")
    private Long levelId;
    /**
     * 所属商家（实际存的是所属商家对应的组织即上游组织）
     */
    @ApiModelProperty(name = "merchantId", value = "所属商家（实际存的是所属商家对应的组织即上游组织）")
    private Long merchantId;
    /**
     * 客户类型（1：品牌商，2：经销商，3：零售商）
     */
    @ApiModelProperty(name = "type", value = "客户类型（1：品牌商，2：经销商，3：零售商）")
    private Integer type;
    /**
     * 渠道类型（1：品牌方运营端，2：大B卖家端）
     */
    @ApiModelProperty(name = "channel", value = "渠道类型（1：品牌方运营端，2：大B卖家端）")
    private Integer channel;
    /**
     * 审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过、INVALID：作废、DRAFT：草稿）
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过、INVALID：作废、DRAFT：草稿）")
    private String auditStatus;
    /**
     * 客户ID
     */
    @ApiModelProperty(name = "thirdPartyId", value = "客户ID")
    private String thirdPartyId;
    /**
     * 客户简称
     */
    @ApiModelProperty(name = "aliasname", value = "客户简称")
    private String aliasname;
    /**
     * 第三方客户父级ID
     */
    @ApiModelProperty(name = "thirdParentPartyId", value = "第三方客户父级ID")
    private String thirdParentPartyId;
    /**
     * EAS编码
     */
    @ApiModelProperty(name = "easCode", value = "EAS编码")
    private String easCode;
    /**
     * 签署公司
     */
    @ApiModelProperty(name = "signingCompany", value = "签署公司")
    private String signingCompany;
    /**
     * 是否认证统一社会信用代码  0否，1是
     */
    @ApiModelProperty(name = "ifCertification", value = "是否认证统一社会信用代码  0否，1是")
    private Integer ifCertification;
    /**
     * 认证截止时间
     */
    @ApiModelProperty(name = "certificationDeadline", value = "认证截止时间")
    private Date certificationDeadline;
    /**
     * 发货方式  1：商家发货  2：厂家发货
     */
    @ApiModelProperty(name = "deliverMethod", value = "发货方式  1：商家发货  2：厂家发货")
    private Integer deliverMethod;
    /**
     * 是否打印金額連  1：是  0：否
     */
    @ApiModelProperty(name = "financialPrint", value = "是否打印金額連  1：是  0：否")
    private Integer financialPrint;
    /**
     * 是否打印质检报告：1是，0否
     */
    @ApiModelProperty(name = "reportsPrint", value = "是否打印质检报告：1是，0否")
    private Integer reportsPrint;
    /**
     * 是否有额外资料：1是，0否
     */
    @ApiModelProperty(name = "extraMaterial", value = "是否有额外资料：1是，0否")
    private Integer extraMaterial;
    /**
     * 额外资料备注
     */
    @ApiModelProperty(name = "informationRemarks", value = "额外资料备注")
    private String informationRemarks;
    /**
     * 是否为物流商：1是，0否
     */
    @ApiModelProperty(name = "shipmentEnterprise", value = "是否为物流商：1是，0否")
    private Integer shipmentEnterprise;

    /**
     * The Long id is null until set; a caller unboxing it to long must check for null first.
     */
    public Long getId() {
        return id;
    }

    public String getExtension() {
        return extension;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    /**
     * externalCode, code, easCode and thirdPartyId are all separate strings; none is derived from
     * another, so each one must be filled by the sender.
     */
    public String getExternalCode() {
        return externalCode;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Holds only the parent's numeric id, not the parent record.
     */
    public Long getParentCustomerId() {
        return parentCustomerId;
    }

    public Long getCustomerTypeId() {
        return customerTypeId;
    }

    public Long getRegionId() {
        return regionId;
    }

    /**
     * regionCode, regionCodeList and region are independent: setting the single code does not add
     * it to the list, and the list is not checked against it.
     */
    public String getRegionCode() {
        return regionCode;
    }

    /**
     * Returns the list object held by this request, not a copy, so adding to the returned list
     * changes what this request carries; null if never set.
     */
    public List<String> getRegionCodeList() {
        return regionCodeList;
    }

    /**
     * Like regionCodeList, the name list is kept by reference, and no code here pairs it index by
     * index with the code list.
     */
    public List<String> getRegionNameList() {
        return regionNameList;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Each place level has a code field and a name field, stored separately, so a code and its
     * name can disagree, or one can be null, without error.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCounty() {
        return county;
    }

    public String getCountry() {
        return country;
    }

    public String getAddress() {
        return address;
    }

    /**
     * salesmanId and salesmanIds are stored apart; the single id is not required to appear in the
     * list.
     */
    public Long getSalesmanId() {
        return salesmanId;
    }

    public List<Long> getSalesmanIds() {
        return salesmanIds;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStatusId() {
        return statusId;
    }

    public Long getCustomerGroupId() {
        return customerGroupId;
    }

    public Long getLevelId() {
        return levelId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    /**
     * The Integer type code is returned as stored; a value outside the documented 1 to 3, or null,
     * passes through unchanged.
     */
    public Integer getType() {
        return type;
    }

    public Integer getChannel() {
        return channel;
    }

    /**
     * auditStatus is a free String, so an unknown code, or a documented code in different letter
     * case, is kept exactly as given.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public String getAliasname() {
        return aliasname;
    }

    public String getThirdParentPartyId() {
        return thirdParentPartyId;
    }

    public String getEasCode() {
        return easCode;
    }

    public String getSigningCompany() {
        return signingCompany;
    }

    /**
     * This flag and financialPrint, reportsPrint, extraMaterial and shipmentEnterprise are
     * Integers, so null is a third state distinct from 0; unboxing null to int throws
     * NullPointerException.
     */
    public Integer getIfCertification() {
        return ifCertification;
    }

    /**
     * Returns the same Date instance that was set, so changes made through it show up in this
     * request.
     */
    public Date getCertificationDeadline() {
        return certificationDeadline;
    }

    /**
     * The documented codes are 1 and 2, but 0 or null is stored without error.
     */
    public Integer getDeliverMethod() {
        return deliverMethod;
    }

    public Integer getFinancialPrint() {
        return financialPrint;
    }

    public Integer getReportsPrint() {
        return reportsPrint;
    }

    public Integer getExtraMaterial() {
        return extraMaterial;
    }

    /**
     * informationRemarks is not tied to extraMaterial: text can be present while the flag is 0 or
     * null.
     */
    public String getInformationRemarks() {
        return informationRemarks;
    }

    public Integer getShipmentEnterprise() {
        return shipmentEnterprise;
    }

    /**
     * Setters assign the argument directly and replace any earlier value; null is accepted and
     * clears the field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParentCustomerId(Long parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    public void setCustomerTypeId(Long customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list are
     * seen through getRegionCodeList.
     */
    public void setRegionCodeList(List<String> regionCodeList) {
        this.regionCodeList = regionCodeList;
    }

    public void setRegionNameList(List<String> regionNameList) {
        this.regionNameList = regionNameList;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    /**
     * Same reference rule as the region lists: the given list is stored as is, and null or an
     * empty list is accepted.
     */
    public void setSalesmanIds(List<Long> salesmanIds) {
        this.salesmanIds = salesmanIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatusId(Long statusId) {
        this.statusId = statusId;
    }

    public void setCustomerGroupId(Long customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * No range check: setType(4) stores 4, and getType later returns 4.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    /**
     * Stores any string, including one not among the documented audit codes.
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setAliasname(String aliasname) {
        this.aliasname = aliasname;
    }

    public void setThirdParentPartyId(String thirdParentPartyId) {
        this.thirdParentPartyId = thirdParentPartyId;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public void setSigningCompany(String signingCompany) {
        this.signingCompany = signingCompany;
    }

    public void setIfCertification(Integer ifCertification) {
        this.ifCertification = ifCertification;
    }

    /**
     * Keeps the given Date object, so mutating it afterwards changes this deadline as well.
     */
    public void setCertificationDeadline(Date certificationDeadline) {
        this.certificationDeadline = certificationDeadline;
    }

    public void setDeliverMethod(Integer deliverMethod) {
        this.deliverMethod = deliverMethod;
    }

    public void setFinancialPrint(Integer financialPrint) {
        this.financialPrint = financialPrint;
    }

    public void setReportsPrint(Integer reportsPrint) {
        this.reportsPrint = reportsPrint;
    }

    public void setExtraMaterial(Integer extraMaterial) {
        this.extraMaterial = extraMaterial;
    }

    public void setInformationRemarks(String informationRemarks) {
        this.informationRemarks = informationRemarks;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained.
     */
    public void setShipmentEnterprise(Integer shipmentEnterprise) {
        this.shipmentEnterprise = shipmentEnterprise;
    }
}
