/*
 * Maps one row of the store-assessment snapshot table. Each field is bound to a column by @Column,
 * and each is reached through a plain getter and setter that does no checking or conversion. Id
 * fields such as merchant and salesman, status, and business type are boxed numbers that may be
 * null, and every other field except the snapshot time is a String.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>门店考核快照</p >
 */
@Table(name = "cs_customer_check_relation_snapshot")
public class CustomerCheckRelationSnapshotEo extends CubeBaseEo {

    /**
     * 门店ID
     */
    @Column(name = "store_id")
    private String storeId;

    /**
     * 快照时间
     */
    @Column(name = "snapshot_time")
    private Date snapshotTime;

    /**
     * 门店编号
     */
    @Column(name = "store_no")
    private String storeNo;

    /**
     * 门店名称
     */
    @Column(name = "store_name")
    private String storeName;

    /**
     * 门店状态
     */
    @Column(name = "store_state")
    private String storeState;
    /**
     * 省
     */
    @Column(name = "province")
    private String province;

    /**
     * 省编码
     */
    @Column(name = "province_code")
    private String provinceCode;

    /**
     * 市
     */
    @Column(name = "city")
    private String city;

    /**
     * 市编码
     */
    @Column(name = "city_code")
    private String cityCode;

    /**
     * 区
     */
    @Column(name = "district")
    private String district;

    /**
     * 区编码
     */
    @Column(name = "district_code")
    private String districtCode;

    /**
     * 详细地址
     */
    @Column(name = "store_addr")
    private String storeAddr;

    /**
     * 统一社会信用代码
     */
    @Column(name = "credit_code")
    private String creditCode;

    /**
     * 渠道类型
     */
    @Column(name = "store_type")
    private String storeType;

    /**
     * 渠道编码
     */
    @Column(name = "store_category_code")
    private String storeCategoryCode;

    /**
     * 服务商名称
     */
    @Column(name = "distribution_name")
    private String distributionName;

    /**
     * 服务商编号
     */
    @Column(name = "distribution_code")
    private String distributionCode;

    /**
     * 服务商信用代码
     */
    @Column(name = "distribution_credit_code")
    private String distributionCreditCode;

    /**
     * 上级门店编码
     */
    @Column(name = "parent_store_no")
    private String parentStoreNo;

    /**
     * 上级门店名称
     */
    @Column(name = "parent_store_name")
    private String parentStoreName;

    /**
     * 上级门店信用编码
     */
    @Column(name = "parent_credit_code")
    private String parentCreditCode;

    /**
     * 商户ID
     */
    @Column(name = "merchant_id")
    private Long merchantId;

    /**
     * 业务员ID
     */
    @Column(name = "salesman_id")
    private Long salesmanId;

    /**
     * 业务员代码
     */
    @Column(name = "salesman_code")
    private String salesmanCode;

    /**
     * 业务员姓名
     */
    @Column(name = "salesman_name")
    private String salesmanName;

    /**
     * 业务员电话
     */
    @Column(name = "salesman_phone")
    private String salesmanPhone;

    /**
     * 业务员类型
     */
    @Column(name = "salesman_type")
    private String salesmanType;

    /**
     * 状态
     */
    @Column(name = "status")
    private Integer status;

    /**
     * 业务类型
     */
    @Column(name = "biz_type")
    private Long bizType;

    /**
     * Assigns the value as is. Blank or null ids are not rejected at this level.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Returns the stored Date instance itself, so any change the caller makes to it also changes
     * this entity.
     */
    public Date getSnapshotTime() {
        return snapshotTime;
    }

    /**
     * Keeps the caller's Date reference without copying it.
     */
    public void setSnapshotTime(Date snapshotTime) {
        this.snapshotTime = snapshotTime;
    }

    /**
     * Store number and store id are set separately, and nothing here keeps them consistent.
     */
    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Store state is free text held in a String, and no set of allowed values is enforced.
     */
    public void setStoreState(String storeState) {
        this.storeState = storeState;
    }

    public String getStoreState() {
        return storeState;
    }

    /**
     * Province name and province code are separate columns, and setting one never updates the
     * other.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * City name and city code are kept apart in the same way as the province pair.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * District name and district code are kept apart in the same way as the province pair.
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    /**
     * Credit code is held as a plain String with no length or format check.
     */
    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /**
     * Store type and store category code are separate columns, set independently of each other.
     */
    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreCategoryCode(String storeCategoryCode) {
        this.storeCategoryCode = storeCategoryCode;
    }

    public String getStoreCategoryCode() {
        return storeCategoryCode;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public String getDistributionName() {
        return distributionName;
    }

    /**
     * The service-provider name, number and credit code are three columns, each set on its own.
     */
    public void setDistributionCode(String distributionCode) {
        this.distributionCode = distributionCode;
    }

    public String getDistributionCode() {
        return distributionCode;
    }


    public void setDistributionCreditCode(String distributionCreditCode) {
        this.distributionCreditCode = distributionCreditCode;
    }

    public String getDistributionCreditCode() {
        return distributionCreditCode;
    }

    /**
     * The parent store number, name and credit code are three columns, each set on its own. Null
     * is allowed for a store with no parent.
     */
    public void setParentStoreNo(String parentStoreNo) {
        this.parentStoreNo = parentStoreNo;
    }

    public String getParentStoreNo() {
        return parentStoreNo;
    }

    public void setParentStoreName(String parentStoreName) {
        this.parentStoreName = parentStoreName;
    }

    public String getParentStoreName() {
        return parentStoreName;
    }


    public void setParentCreditCode(String parentCreditCode) {
        this.parentCreditCode = parentCreditCode;
    }

    public String getParentCreditCode() {
        return parentCreditCode;
    }

    /**
     * Boxed Long, so null is accepted. A caller that unboxes the getter's result has to handle
     * null.
     */
    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    /**
     * Salesman id is a Long, but salesman code, name, phone and type are Strings, each set
     * separately.
     */
    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public Long getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanPhone(String salesmanPhone) {
        this.salesmanPhone = salesmanPhone;
    }

    public String getSalesmanPhone() {
        return salesmanPhone;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public String getSalesmanType() {
        return salesmanType;
    }

    /**
     * Boxed Integer, and the code checks no range of status values.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Business type is a Long, unlike the Integer status above.
     */
    public void setBizType(Long bizType) {
        this.bizType = bizType;
    }

    public Long getBizType() {
        return bizType;
    }

}
