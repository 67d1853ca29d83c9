/*
 * Carries a company's registration profile as an API response. It covers identity codes, the legal
 * representative, capital and currency, status dates, listed-stock details, business scope and
 * location, plus a nested IndustryAllDto for the industry classification. Each field has a Swagger
 * @ApiModelProperty description for the generated API docs, and every accessor pair only stores or
 * returns its field, with no checks or conversion. Numeric fields are primitives, so a value that
 * was never set reads as 0 and cannot be told apart from a real zero. String, List and nested
 * fields stay null instead.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.company;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CompanyResultInfoDto",description = "公司详细信息")
public class CompanyResultInfoDto {

    /**
     * historyNames holds former names as one string, while historyNameList holds them as a list.
     * The setters are independent, so nothing keeps the two in step, and a caller may find one
     * filled and the other null.
     */
    @ApiModelProperty(value = "曾用名")
    private String historyNames;
    @ApiModelProperty(value = "注销日期")
    private String cancelDate;
    /**
     * regStatus is a free-form String, and no set of allowed values is enforced here.
     */
    @ApiModelProperty(value = "注册日期")
    private String regStatus;
    /**
     * regCapital and actualCapital are text, so amounts written with units or currency words pass
     * through unchanged. The currency, when given, sits separately in regCapitalCurrency or
     * actualCapitalCurrency.
     */
    @ApiModelProperty(value = "注册资本")
    private String regCapital;
    @ApiModelProperty(value = "所属城市")
    private String city;
    @ApiModelProperty(value = "人员规模")
    private String staffNumRange;
    @ApiModelProperty(value = "股票号")
    private String bondNum;
    @ApiModelProperty(value = "曾用名")
    private List<String> historyNameList;
    @ApiModelProperty(value = "行业")
    private String industry;
    @ApiModelProperty(value = "股票名")
    private String bondName;
    @ApiModelProperty(value = "吊销日期")
    private String revokeDate;
    /**
     * The description codes type as 1 for a person and 2 for a company. The setter accepts any
     * int, and an unset instance reads 0, which matches neither code.
     */
    @ApiModelProperty(value = "法人类型，1 人 2 公司")
    private int type;
    /**
     * updateTimes is a long, as are approvedTime, fromTime and estiblishTime, so these moments
     * travel as numbers. cancelDate, revokeDate and toTime are Strings, so a client reading dates
     * must handle both forms. This class does not fix the unit of the numbers.
     */
    @ApiModelProperty(value = "更新时间")
    private long updateTimes;
    @ApiModelProperty(value = "法人")
    private String legalPersonName;
    @ApiModelProperty(value = "吊销原因")
    private String revokeReason;
    @ApiModelProperty(value = "注册号")
    private String regNumber;
    @ApiModelProperty(value = "信用代码")
    private String creditCode;
    /**
     * property3 is the field whose description labels it as the English name. The bean property
     * name, and so the accessor pair, stays property3.
     */
    @ApiModelProperty(value = "英文名")
    private String property3;
    @ApiModelProperty(value = "股票曾用名")
    private String usedBondName;
    @ApiModelProperty(value = "核准时间")
    private long approvedTime;
    @ApiModelProperty(value = "经营开始时间")
    private long fromTime;
    /**
     * socialStaffNum is a count held as an int, while staffNumRange is a text band. The two are
     * set separately and are not cross-checked.
     */
    @ApiModelProperty(value = "参保人数")
    private int socialStaffNum;
    @ApiModelProperty(value = "实收注册资本币种 人民币 美元 欧元 等")
    private String actualCapitalCurrency;
    @ApiModelProperty(value = "简称")
    private String alias;
    @ApiModelProperty(value = "企业类型")
    private String companyOrgType;
    /**
     * id is a primitive long, so 0 means either unset or a real id of 0.
     */
    @ApiModelProperty(value = "企业ID")
    private long id;
    @ApiModelProperty(value = "注销原因")
    private String cancelReason;
    @ApiModelProperty(value = "组织机构代码")
    private String orgNumber;
    /**
     * toTime is a String although fromTime is a long, so the start and end of the operating period
     * arrive in different types.
     */
    @ApiModelProperty(value = "经营结束时间")
    private String toTime;
    @ApiModelProperty(value = "实收注册资金")
    private String actualCapital;
    /**
     * estiblishTime keeps this spelling in both the field and its accessors, so the bean property
     * name is estiblishTime.
     */
    @ApiModelProperty(value = "成立日期")
    private long estiblishTime;
    @ApiModelProperty(value = "登记机关")
    private String regInstitute;
    @ApiModelProperty(value = "经营范围")
    private String businessScope;
    @ApiModelProperty(value = "纳税人识别号")
    private String taxNumber;
    @ApiModelProperty(value = "注册地址")
    private String regLocation;
    @ApiModelProperty(value = "注册资本币种 人民币 美元 欧元 等")
    private String regCapitalCurrency;
    @ApiModelProperty(value = "企业标签")
    private String tags;
    @ApiModelProperty(value = "区")
    private String district;
    @ApiModelProperty(value = "股票类型")
    private String bondType;
    @ApiModelProperty(value = "企业名称")
    private String name;
    /**
     * percentileScore is a plain int, and no range is checked here.
     */
    @ApiModelProperty(value = "企业评分")
    private int percentileScore;
    /**
     * industryAll is a nested object with its own four classification fields. The getter returns
     * the held reference, so changes made through it show in this instance.
     */
    @ApiModelProperty(value = "国民经济行业分类")
    private IndustryAllDto industryAll;
    /**
     * Per its description, isMicroEnt uses 0 for no and 1 for yes. An unset instance also reads 0,
     * so it cannot be told apart from a confirmed no.
     */
    @ApiModelProperty(value = "是否是小微企业 0不是 1是")
    private int isMicroEnt;
    /**
     * base holds the province abbreviation as text, kept separate from city and district.
     */
    @ApiModelProperty(value = "省份简称")
    private String base;

    public void setHistoryNames(String historyNames) {
        this.historyNames = historyNames;
    }
    public String getHistoryNames() {
        return historyNames;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }
    public String getCancelDate() {
        return cancelDate;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }
    public String getRegStatus() {
        return regStatus;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }
    public String getRegCapital() {
        return regCapital;
    }

    public void setCity(String city) {
        this.city = city;
    }
    public String getCity() {
        return city;
    }

    public void setStaffNumRange(String staffNumRange) {
        this.staffNumRange = staffNumRange;
    }
    public String getStaffNumRange() {
        return staffNumRange;
    }

    public void setBondNum(String bondNum) {
        this.bondNum = bondNum;
    }
    public String getBondNum() {
        return bondNum;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list appear here. A
     * null argument leaves the field null.
     */
    public void setHistoryNameList(List<String> historyNameList) {
        this.historyNameList = historyNameList;
    }
    public List<String> getHistoryNameList() {
        return historyNameList;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }
    public String getIndustry() {
        return industry;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }
    public String getBondName() {
        return bondName;
    }

    public void setRevokeDate(String revokeDate) {
        this.revokeDate = revokeDate;
    }
    public String getRevokeDate() {
        return revokeDate;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public void setUpdateTimes(long updateTimes) {
        this.updateTimes = updateTimes;
    }
    public long getUpdateTimes() {
        return updateTimes;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }
    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setRevokeReason(String revokeReason) {
        this.revokeReason = revokeReason;
    }
    public String getRevokeReason() {
        return revokeReason;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }
    public String getRegNumber() {
        return regNumber;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }
    public String getCreditCode() {
        return creditCode;
    }

    public void setProperty3(String property3) {
        this.property3 = property3;
    }
    public String getProperty3() {
        return property3;
    }

    public void setUsedBondName(String usedBondName) {
        this.usedBondName = usedBondName;
    }
    public String getUsedBondName() {
        return usedBondName;
    }

    public void setApprovedTime(long approvedTime) {
        this.approvedTime = approvedTime;
    }
    public long getApprovedTime() {
        return approvedTime;
    }

    public void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }
    public long getFromTime() {
        return fromTime;
    }

    public void setSocialStaffNum(int socialStaffNum) {
        this.socialStaffNum = socialStaffNum;
    }
    public int getSocialStaffNum() {
        return socialStaffNum;
    }

    public void setActualCapitalCurrency(String actualCapitalCurrency) {
        this.actualCapitalCurrency = actualCapitalCurrency;
    }
    public String getActualCapitalCurrency() {
        return actualCapitalCurrency;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
    public String getAlias() {
        return alias;
    }

    public void setCompanyOrgType(String companyOrgType) {
        this.companyOrgType = companyOrgType;
    }
    public String getCompanyOrgType() {
        return companyOrgType;
    }

    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
    public String getCancelReason() {
        return cancelReason;
    }

    public void setOrgNumber(String orgNumber) {
        this.orgNumber = orgNumber;
    }
    public String getOrgNumber() {
        return orgNumber;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }
    public String getToTime() {
        return toTime;
    }

    public void setActualCapital(String actualCapital) {
        this.actualCapital = actualCapital;
    }
    public String getActualCapital() {
        return actualCapital;
    }

    public void setEstiblishTime(long estiblishTime) {
        this.estiblishTime = estiblishTime;
    }
    public long getEstiblishTime() {
        return estiblishTime;
    }

    public void setRegInstitute(String regInstitute) {
        this.regInstitute = regInstitute;
    }
    public String getRegInstitute() {
        return regInstitute;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }
    public String getBusinessScope() {
        return businessScope;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }
    public String getTaxNumber() {
        return taxNumber;
    }

    public void setRegLocation(String regLocation) {
        this.regLocation = regLocation;
    }
    public String getRegLocation() {
        return regLocation;
    }

    public void setRegCapitalCurrency(String regCapitalCurrency) {
        this.regCapitalCurrency = regCapitalCurrency;
    }
    public String getRegCapitalCurrency() {
        return regCapitalCurrency;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
    public String getTags() {
        return tags;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
    public String getDistrict() {
        return district;
    }

    public void setBondType(String bondType) {
        this.bondType = bondType;
    }
    public String getBondType() {
        return bondType;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setPercentileScore(int percentileScore) {
        this.percentileScore = percentileScore;
    }
    public int getPercentileScore() {
        return percentileScore;
    }

    /**
     * Keeps the given IndustryAllDto reference. Null is accepted, and getIndustryAll returns null
     * until a value is set.
     */
    public void setIndustryAll(IndustryAllDto industryAll) {
        this.industryAll = industryAll;
    }
    public IndustryAllDto getIndustryAll() {
        return industryAll;
    }

    public void setIsMicroEnt(int isMicroEnt) {
        this.isMicroEnt = isMicroEnt;
    }
    public int getIsMicroEnt() {
        return isMicroEnt;
    }

    public void setBase(String base) {
        this.base = base;
    }
    public String getBase() {
        return base;
    }
}
