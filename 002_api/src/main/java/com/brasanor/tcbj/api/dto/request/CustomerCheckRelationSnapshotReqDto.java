/*
 * Holds one flat record of a store, its region, its distribution and parent entries and an
 * assigned salesman, stamped with a snapshot time, as a request body that inherits from
 * RequestDto. Every property is a private field with a plain setter and getter pair and no
 * validation, defaults or cross-field checks. Values go in through the setters and come out
 * through the getters unchanged, so keeping related fields consistent, such as a name and its
 * code, is left to whoever fills the object.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * Eo对象
 * </p>
 *
 */
@ApiModel(value = "CustomerCheckRelationSnapshotReqDto", description = "Eo对象")
public class CustomerCheckRelationSnapshotReqDto extends RequestDto {

    /**
     * id is a Long wrapper, so null stands for an unset value; unboxing it into a primitive long
     * while it is null throws a NullPointerException.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /**
     * snapshotTime holds a java.util.Date, which is mutable; the setter keeps the caller's object
     * and the getter hands back that same object, so a change made through either reference shows
     * up in this DTO too.
     */
    @ApiModelProperty(name = "snapshotTime", value = "")
    private Date snapshotTime;
    /**
     * storeId is a String while merchantId and salesmanId below are Long, so the identifiers in
     * this class do not share one type and need separate handling when compared or converted.
     */
    @ApiModelProperty(name = "storeId", value = "")
    private String storeId;
    @ApiModelProperty(name = "storeNo", value = "")
    private String storeNo;
    @ApiModelProperty(name = "storeName", value = "")
    private String storeName;
    @ApiModelProperty(name = "storeState", value = "")
    private String storeState;
    /**
     * Each region level comes as a display name plus a code field; nothing here ties the two
     * together, so setting province without provinceCode leaves them out of step.
     */
    @ApiModelProperty(name = "province", value = "")
    private String province;
    @ApiModelProperty(name = "provinceCode", value = "")
    private String provinceCode;
    @ApiModelProperty(name = "city", value = "")
    private String city;
    @ApiModelProperty(name = "cityCode", value = "")
    private String cityCode;
    @ApiModelProperty(name = "district", value = "")
    private String district;
    @ApiModelProperty(name = "districtCode", value = "")
    private String districtCode;
    @ApiModelProperty(name = "storeAddr", value = "")
    private String storeAddr;
    /**
     * The record has three credit code fields: creditCode for the store itself,
     * distributionCreditCode for the distribution entry and parentCreditCode for the parent store,
     * each stored on its own as plain text.
     */
    @ApiModelProperty(name = "creditCode", value = "")
    private String creditCode;
    @ApiModelProperty(name = "storeType", value = "")
    private String storeType;
    @ApiModelProperty(name = "storeCategoryCode", value = "")
    private String storeCategoryCode;
    @ApiModelProperty(name = "distributionName", value = "")
    private String distributionName;
    @ApiModelProperty(name = "distributionCode", value = "")
    private String distributionCode;
    @ApiModelProperty(name = "distributionCreditCode", value = "")
    private String distributionCreditCode;
    /**
     * The parent store is described only by number, name and credit code; unlike the store itself,
     * it has no id field here.
     */
    @ApiModelProperty(name = "parentStoreNo", value = "")
    private String parentStoreNo;
    @ApiModelProperty(name = "parentStoreName", value = "")
    private String parentStoreName;
    @ApiModelProperty(name = "parentCreditCode", value = "")
    private String parentCreditCode;
    /**
     * merchantId and salesmanId are wrappers, so an omitted value reads back as null rather than
     * zero.
     */
    @ApiModelProperty(name = "merchantId", value = "")
    private Long merchantId;
    @ApiModelProperty(name = "salesmanId", value = "")
    private Long salesmanId;
    @ApiModelProperty(name = "salesmanCode", value = "")
    private String salesmanCode;
    @ApiModelProperty(name = "salesmanName", value = "")
    private String salesmanName;
    @ApiModelProperty(name = "salesmanPhone", value = "")
    private String salesmanPhone;
    @ApiModelProperty(name = "salesmanType", value = "")
    private String salesmanType;
    /**
     * status is an Integer and bizType a Long; both may be null, and no mapping from their numbers
     * to meanings is defined in this class.
     */
    @ApiModelProperty(name = "status", value = "")
    private Integer status;
    @ApiModelProperty(name = "bizType", value = "")
    private Long bizType;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Stores the reference as given, including null; no defensive copy is taken.
     */
    public void setSnapshotTime(Date snapshotTime) {
        this.snapshotTime = snapshotTime;
    }

    /**
     * Returns the same Date object held in the field, so a caller that modifies it alters this
     * DTO's state.
     */
    public Date getSnapshotTime() {
        return this.snapshotTime;
    }

    /**
     * Like every setter in the class, this assigns the argument directly with no trimming, so
     * surrounding spaces or an empty string are kept as sent.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return this.storeId;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getStoreNo() {
        return this.storeNo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public void setStoreState(String storeState) {
        this.storeState = storeState;
    }

    public String getStoreState() {
        return this.storeState;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public String getStoreAddr() {
        return this.storeAddr;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getCreditCode() {
        return this.creditCode;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStoreType() {
        return this.storeType;
    }

    public void setStoreCategoryCode(String storeCategoryCode) {
        this.storeCategoryCode = storeCategoryCode;
    }

    public String getStoreCategoryCode() {
        return this.storeCategoryCode;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public String getDistributionName() {
        return this.distributionName;
    }

    public void setDistributionCode(String distributionCode) {
        this.distributionCode = distributionCode;
    }

    public String getDistributionCode() {
        return this.distributionCode;
    }

    public void setDistributionCreditCode(String distributionCreditCode) {
        this.distributionCreditCode = distributionCreditCode;
    }

    public String getDistributionCreditCode() {
        return this.distributionCreditCode;
    }

    public void setParentStoreNo(String parentStoreNo) {
        this.parentStoreNo = parentStoreNo;
    }

    public String getParentStoreNo() {
        return this.parentStoreNo;
    }

    public void setParentStoreName(String parentStoreName) {
        this.parentStoreName = parentStoreName;
    }

    public String getParentStoreName() {
        return this.parentStoreName;
    }

    public void setParentCreditCode(String parentCreditCode) {
        this.parentCreditCode = parentCreditCode;
    }

    public String getParentCreditCode() {
        return this.parentCreditCode;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public Long getSalesmanId() {
        return this.salesmanId;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public String getSalesmanCode() {
        return this.salesmanCode;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getSalesmanName() {
        return this.salesmanName;
    }

    public void setSalesmanPhone(String salesmanPhone) {
        this.salesmanPhone = salesmanPhone;
    }

    public String getSalesmanPhone() {
        return this.salesmanPhone;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public String getSalesmanType() {
        return this.salesmanType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Accepts any Long, including null or negative values, since no range check is applied.
     */
    public void setBizType(Long bizType) {
        this.bizType = bizType;
    }

    public Long getBizType() {
        return this.bizType;
    }

}
