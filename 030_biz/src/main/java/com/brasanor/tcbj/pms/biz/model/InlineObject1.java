/*
 * Defines a JSON-bound model for a paged lookup: two required BigDecimal paging fields, pageSize
 * and pageNum, plus seven optional String filter fields. Jackson fills the fields through the
 * @JsonProperty setters, and Bean Validation enforces @NotNull on the two paging fields when a
 * validator runs. Every field is plain mutable state with no defaults, so any property missing
 * from the JSON stays null. equals, hashCode and toString all read the fields through the getters,
 * in the same fixed order, and treat null as an ordinary value.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value="InlineObject1", description="")
public class InlineObject1 {

  /**
   * Required: a null pageSize is reported as a constraint violation, but only when a validator
   * actually checks this object; Jackson itself still accepts a missing value.
   */
  @NotNull
  @Valid
  @ApiModelProperty(name="pageSize", required=true, value="\u6bcf\u9875\u5927\u5c0f")
 @JsonProperty("pageSize")   private BigDecimal pageSize;

  @NotNull
  @Valid
  @ApiModelProperty(name="pageNum", required=true, value="\u9875\u7801")
 @JsonProperty("pageNum")   private BigDecimal pageNum;

  /**
   * This and the following String fields are optional filters with no constraints; they stay null
   * when the JSON omits them.
   */
  @ApiModelProperty(name="warehouseType", value="\u4ed3\u5e93\u7c7b\u578b")
 @JsonProperty("warehouseType")   private String warehouseType;

  @ApiModelProperty(name="warehouseName", value="\u4ed3\u5e93\u540d\u79f0")
 @JsonProperty("warehouseName")   private String warehouseName;

  @ApiModelProperty(name="numberStatus", value="\u5e93\u5b58\u5927\u4e8e0")
 @JsonProperty("numberStatus")   private String numberStatus;

  @ApiModelProperty(name="artNo", value="\u5546\u54c1\u8d27\u53f7")
 @JsonProperty("artNo")   private String artNo;

  @ApiModelProperty(name="cargoName", value="\u5546\u54c1\u540d\u79f0")
 @JsonProperty("cargoName")   private String cargoName;

  @ApiModelProperty(name="cargoCode", value="\u5546\u54c1\u7f16\u7801")
 @JsonProperty("cargoCode")   private String cargoCode;

  @ApiModelProperty(name="categoryCode", value="\u5546\u54c1\u7c7b\u76ee")
 @JsonProperty("categoryCode")   private String categoryCode;


  /**
   *Get pageSize
   * @return pageSize
   **/
  public BigDecimal getPageSize() {
    // equals, hashCode and toString read through these getters, so a subclass that overrides one
    // changes all three.
    return pageSize;
  }


  /**
   *Get pageNum
   * @return pageNum
   **/
  public BigDecimal getPageNum() {
    return pageNum;
  }


  /**
   *Get warehouseType
   * @return warehouseType
   **/
  public String getWarehouseType() {
    return warehouseType;
  }


  /**
   *Get warehouseName
   * @return warehouseName
   **/
  public String getWarehouseName() {
    return warehouseName;
  }


  /**
   *Get numberStatus
   * @return numberStatus
   **/
  public String getNumberStatus() {
    return numberStatus;
  }


  /**
   *Get artNo
   * @return artNo
   **/
  public String getArtNo() {
    return artNo;
  }


  /**
   *Get cargoName
   * @return cargoName
   **/
  public String getCargoName() {
    return cargoName;
  }


  /**
   *Get cargoCode
   * @return cargoCode
   **/
  public String getCargoCode() {
    return cargoCode;
  }


  /**
   *Get categoryCode
   * @return categoryCode
   **/
  public String getCategoryCode() {
    return categoryCode;
  }


  /**
   *Set pageSize
   *@param  pageSize
  **/
  @JsonProperty("pageSize")
  public void setPageSize(final BigDecimal pageSize) {
    // The setters store the value as given, with no trimming, range check or null check, so a
    // negative or fractional page value is kept unchanged.
    this.pageSize = pageSize;
  }


  /**
   *Set pageNum
   *@param  pageNum
  **/
  @JsonProperty("pageNum")
  public void setPageNum(final BigDecimal pageNum) {
    this.pageNum = pageNum;
  }


  /**
   *Set warehouseType
   *@param  warehouseType
  **/
  @JsonProperty("warehouseType")
  public void setWarehouseType(final String warehouseType) {
    this.warehouseType = warehouseType;
  }


  /**
   *Set warehouseName
   *@param  warehouseName
  **/
  @JsonProperty("warehouseName")
  public void setWarehouseName(final String warehouseName) {
    this.warehouseName = warehouseName;
  }


  /**
   *Set numberStatus
   *@param  numberStatus
  **/
  @JsonProperty("numberStatus")
  public void setNumberStatus(final String numberStatus) {
    this.numberStatus = numberStatus;
  }


  /**
   *Set artNo
   *@param  artNo
  **/
  @JsonProperty("artNo")
  public void setArtNo(final String artNo) {
    this.artNo = artNo;
  }


  /**
   *Set cargoName
   *@param  cargoName
  **/
  @JsonProperty("cargoName")
  public void setCargoName(final String cargoName) {
    this.cargoName = cargoName;
  }


  /**
   *Set cargoCode
   *@param  cargoCode
  **/
  @JsonProperty("cargoCode")
  public void setCargoCode(final String cargoCode) {
    this.cargoCode = cargoCode;
  }


  /**
   *Set categoryCode
   *@param  categoryCode
  **/
  @JsonProperty("categoryCode")
  public void setCategoryCode(final String categoryCode) {
    this.categoryCode = categoryCode;
  }


  /**
   * Compares all nine fields in declaration order and returns false at the first pair that
   * differs.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this)
      return true;
    if (!(o instanceof InlineObject1))
      return false;
    InlineObject1 other =(InlineObject1)o;
    // The reverse check through canEqual keeps equality symmetric: a subclass that narrows
    // canEqual to its own type is never equal to a plain InlineObject1.
    if(!other.canEqual(this))
      return false;
      Object thisPageSize =this.getPageSize();
      Object otherPageSize = other.getPageSize();
      // A null field equals only another null. Because BigDecimal.equals also compares scale, a
      // pageSize of 10 and one of 10.0 make the two objects unequal.
      if (thisPageSize== null ? otherPageSize != null: !thisPageSize.equals(otherPageSize))
        return false;
      Object thisPageNum =this.getPageNum();
      Object otherPageNum = other.getPageNum();
      if (thisPageNum== null ? otherPageNum != null: !thisPageNum.equals(otherPageNum))
        return false;
      Object thisWarehouseType =this.getWarehouseType();
      Object otherWarehouseType = other.getWarehouseType();
      if (thisWarehouseType== null ? otherWarehouseType != null: !thisWarehouseType.equals(otherWarehouseType))
        return false;
      Object thisWarehouseName =this.getWarehouseName();
      Object otherWarehouseName = other.getWarehouseName();
      if (thisWarehouseName== null ? otherWarehouseName != null: !thisWarehouseName.equals(otherWarehouseName))
        return false;
      Object thisNumberStatus =this.getNumberStatus();
      Object otherNumberStatus = other.getNumberStatus();
      if (thisNumberStatus== null ? otherNumberStatus != null: !thisNumberStatus.equals(otherNumberStatus))
        return false;
      Object thisArtNo =this.getArtNo();
      Object otherArtNo = other.getArtNo();
      if (thisArtNo== null ? otherArtNo != null: !thisArtNo.equals(otherArtNo))
        return false;
      Object thisCargoName =this.getCargoName();
      Object otherCargoName = other.getCargoName();
      if (thisCargoName== null ? otherCargoName != null: !thisCargoName.equals(otherCargoName))
        return false;
      Object thisCargoCode =this.getCargoCode();
      Object otherCargoCode = other.getCargoCode();
      if (thisCargoCode== null ? otherCargoCode != null: !thisCargoCode.equals(otherCargoCode))
        return false;
      Object thisCategoryCode =this.getCategoryCode();
      Object otherCategoryCode = other.getCategoryCode();
      if (thisCategoryCode== null ? otherCategoryCode != null: !thisCategoryCode.equals(otherCategoryCode))
        return false;
      // Reached only when all nine fields matched.
      return true;
  }


  /**
   * Returns true for this class and any subclass; equals relies on it for the symmetric type check
   * described there.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof InlineObject1;
  }


  @Override
  public int hashCode() {
      // Folds each field into the result with multiplier 59 and uses 43 in place of a null field.
      // The same fields are used as in equals, so equal objects always get equal hashes.
      int PRIME =59;
      int result =1;
      Object pageSizeValue =this.getPageSize();
      // With every field null, the first step gives 1 * 59 + 43 = 102 and the second gives 102 *
      // 59 + 43 = 6061. Later steps can overflow int and wrap around, which is harmless for a
      // hash.
      result = result * PRIME + (pageSizeValue == null ? 43: pageSizeValue.hashCode());
      Object pageNumValue =this.getPageNum();
      result = result * PRIME + (pageNumValue == null ? 43: pageNumValue.hashCode());
      Object warehouseTypeValue =this.getWarehouseType();
      result = result * PRIME + (warehouseTypeValue == null ? 43: warehouseTypeValue.hashCode());
      Object warehouseNameValue =this.getWarehouseName();
      result = result * PRIME + (warehouseNameValue == null ? 43: warehouseNameValue.hashCode());
      Object numberStatusValue =this.getNumberStatus();
      result = result * PRIME + (numberStatusValue == null ? 43: numberStatusValue.hashCode());
      Object artNoValue =this.getArtNo();
      result = result * PRIME + (artNoValue == null ? 43: artNoValue.hashCode());
      Object cargoNameValue =this.getCargoName();
      result = result * PRIME + (cargoNameValue == null ? 43: cargoNameValue.hashCode());
      Object cargoCodeValue =this.getCargoCode();
      result = result * PRIME + (cargoCodeValue == null ? 43: cargoCodeValue.hashCode());
      Object categoryCodeValue =this.getCategoryCode();
      result = result * PRIME + (categoryCodeValue == null ? 43: categoryCodeValue.hashCode());
     return result;
  }


  public String toString(){

      // Prints every field through its getter, so null fields print as "null".
      return "InlineObject1(pageSize="+this.getPageSize()+", pageNum="+this.getPageNum()+", warehouseType="+this.getWarehouseType()+", warehouseName="+this.getWarehouseName()+", numberStatus="+this.getNumberStatus()+", artNo="+this.getArtNo()+", cargoName="+this.getCargoName()+", cargoCode="+this.getCargoCode()+", categoryCode="+this.getCategoryCode()+")";
  }
}
