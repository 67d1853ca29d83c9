/*
 * Describes one row of a pharmacy (store) spreadsheet export, where each annotated String field
 * becomes one column with the Chinese header given in its EasyPOI @Excel annotation. A caller
 * fills a row through the setters, and the library reads the fields back when it writes the sheet.
 * The class holds no logic, so every value, including yes/no flags and status labels, must already
 * be formatted as display text before it is set.
 */
package com.brasanor.tcbj.module.export.biz.vo.customer;

import cn.afterturn.easypoi.excel.annotation.Excel;

/**
 * Plain mutable bean with an implicit no-argument constructor. Because no field uses a replace,
 * format or dictionary attribute, the exporter writes each String exactly as it was set, and any
 * translation of codes into labels has to happen before the row is built.
 */
public class StoreExportVo {

    /**
     * The header text is the column title shown to users. Renaming a field leaves the sheet
     * unchanged, but editing a name attribute changes what users see.
     */
    @Excel(name = "药店名称（公司名称）")
    private String storeName;

    @Excel(name = "统一社会信用代码")
    private String socialCreditNum;

    /**
     * Stores the whether-a-customer flag as text rather than a boolean, so values such as yes or
     * no must be produced by the caller.
     */
    @Excel(name = "是否客户")
    private String ifCustomer;

    @Excel(name = "客户编号")
    private String customerCode;

    /**
     * Customer usage status, kept in its own column apart from the plain status column held in
     * state.
     */
    @Excel(name = "客户使用状态")
    private String statusName;

    @Excel(name = "药店分类")
    private String storeType;

    /**
     * The next four fields describe the store's superior company (name, credit code, customer flag
     * and customer code). They mirror the store's own identity columns above, so a row can be
     * compared with its parent.
     */
    @Excel(name = "上级公司")
    private String storeParentName;

    @Excel(name = "上级统一社会信用代码")
    private String parentSocialCreditNum;

    @Excel(name = "上级是否客户")
    private String ifParentCustomer;

    @Excel(name = "上级客户编号")
    private String parentCustomerCode;

    /**
     * Superior distributor, given as three columns (name, credit code and customer code) that
     * follow the same pattern as the parent company block.
     */
    @Excel(name = "上级分销商")
    private String parentDistributionName;

    @Excel(name = "分销商统一社会信用代码")
    private String distributionCreditCode;

    @Excel(name = "分销商客户编号")
    private String distributionCustomerCode;

    @Excel(name = "所在省份")
    private String province;

    @Excel(name = "所在城市")
    private String city;

    @Excel(name = "所在地区")
    private String district;

    @Excel(name = "详细地址")
    private String storeAddr;

    /**
     * Medical insurance pharmacy flag, also held as display text.
     */
    @Excel(name = "医保药店")
    private String isInsurance;

    /**
     * The field named dbln fills the drug business licence column declared in the annotation.
     */
    @Excel(name = "药品经营许可证")
    private String dbln;

    /**
     * General status column, separate from the customer usage status held in statusName.
     */
    @Excel(name = "状态")
    private String state;

    @Excel(name = "是否供货")
    private String ifSupply;

    /**
     * Store category, which is a different column from storeType even though both headers describe
     * a pharmacy classification. Nothing in this class ties the two together.
     */
    @Excel(name = "药店类别")
    private String storeCategoryName;

    /**
     * Brand names, written as a single cell. Its width of 20 makes the column wider than the
     * library default, giving room for joined brand lists.
     */
    @Excel(name = "经营品牌", width = 20)
    private String brandNames;

    /**
     * Getters and setters do not follow field order. Column order comes from the annotated fields,
     * not from these accessors.
     */
    public String getStoreCategoryName() {
        return storeCategoryName;
    }

    public void setStoreCategoryName(String storeCategoryName) {
        this.storeCategoryName = storeCategoryName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSocialCreditNum() {
        return socialCreditNum;
    }

    public void setSocialCreditNum(String socialCreditNum) {
        this.socialCreditNum = socialCreditNum;
    }

    public String getIfCustomer() {
        return ifCustomer;
    }

    public void setIfCustomer(String ifCustomer) {
        this.ifCustomer = ifCustomer;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStoreParentName() {
        return storeParentName;
    }

    public void setStoreParentName(String storeParentName) {
        this.storeParentName = storeParentName;
    }

    public String getParentSocialCreditNum() {
        return parentSocialCreditNum;
    }

    public void setParentSocialCreditNum(String parentSocialCreditNum) {
        this.parentSocialCreditNum = parentSocialCreditNum;
    }

    public String getIfParentCustomer() {
        return ifParentCustomer;
    }

    public void setIfParentCustomer(String ifParentCustomer) {
        this.ifParentCustomer = ifParentCustomer;
    }

    public String getParentCustomerCode() {
        return parentCustomerCode;
    }

    public void setParentCustomerCode(String parentCustomerCode) {
        this.parentCustomerCode = parentCustomerCode;
    }

    public String getParentDistributionName() {
        return parentDistributionName;
    }

    public void setParentDistributionName(String parentDistributionName) {
        this.parentDistributionName = parentDistributionName;
    }

    public String getDistributionCreditCode() {
        return distributionCreditCode;
    }

    public void setDistributionCreditCode(String distributionCreditCode) {
        this.distributionCreditCode = distributionCreditCode;
    }

    public String getDistributionCustomerCode() {
        return distributionCustomerCode;
    }

    public void setDistributionCustomerCode(String distributionCustomerCode) {
        this.distributionCustomerCode = distributionCustomerCode;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public String getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(String isInsurance) {
        this.isInsurance = isInsurance;
    }

    public String getDbln() {
        return dbln;
    }

    public void setDbln(String dbln) {
        this.dbln = dbln;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIfSupply() {
        return ifSupply;
    }

    public void setIfSupply(String ifSupply) {
        this.ifSupply = ifSupply;
    }

    public String getBrandNames() {
        return brandNames;
    }

    public void setBrandNames(String brandNames) {
        this.brandNames = brandNames;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
