/*
 * Defines a paged lookup model that extends BaseVo and carries the same nine JSON properties:
 * required BigDecimal pageSize and pageNum, and seven optional String filters. Fields can be set
 * in two ways: Jackson uses the @JsonProperty setX setters, and code can use the fluent methods
 * named after each field, which return this so calls can be chained. Each field is mutable and
 * left null until it is set. equals, hashCode and toString read only the nine fields declared here
 * through their getters; none of them calls into BaseVo.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Anything inherited from BaseVo plays no part in equals, hashCode or toString below, so two
 * objects that differ only in inherited state compare as equal.
 */
@ApiModel(value="InlineObject2", description="")
public class InlineObject2 extends BaseVo{

  @NotNull
  @Valid
  @ApiModelProperty(name="pageSize", required=true, value="")
 @JsonProperty("pageSize")   private BigDecimal pageSize;

  /**
   * Required in the same way as pageSize; the constraint checks only for null, not for range.
   */
  @NotNull
  @Valid
  @ApiModelProperty(name="pageNum", required=true, value="")
 @JsonProperty("pageNum")   private BigDecimal pageNum;

  /**
   * This and the following String fields are optional, have no constraints and stay null when they
   * are absent from the JSON.
   */
  @ApiModelProperty(name="warehouseType", value="")
 @JsonProperty("warehouseType")   private String warehouseType;

  @ApiModelProperty(name="warehouseName", value="")
 @JsonProperty("warehouseName")   private String warehouseName;

  @ApiModelProperty(name="numberStatus", value="")
 @JsonProperty("numberStatus")   private String numberStatus;

  @ApiModelProperty(name="artNo", value="")
 @JsonProperty("artNo")   private String artNo;

  @ApiModelProperty(name="cargoName", value="")
 @JsonProperty("cargoName")   private String cargoName;

  @ApiModelProperty(name="cargoCode", value="")
 @JsonProperty("cargoCode")   private String cargoCode;

  @ApiModelProperty(name="categoryCode", value="")
 @JsonProperty("categoryCode")   private String categoryCode;


   public InlineObject2 pageSize(BigDecimal pageSize){
    this.pageSize = pageSize;
    return this;
   }


   /**
    * Fluent form of setPageNum; it stores the value unchecked, including null, and returns the
    * same instance.
    */
   public InlineObject2 pageNum(BigDecimal pageNum){
    this.pageNum = pageNum;
    return this;
   }


   public InlineObject2 warehouseType(String warehouseType){
    this.warehouseType = warehouseType;
    return this;
   }


   public InlineObject2 warehouseName(String warehouseName){
    this.warehouseName = warehouseName;
    return this;
   }


   public InlineObject2 numberStatus(String numberStatus){
    this.numberStatus = numberStatus;
    return this;
   }


   public InlineObject2 artNo(String artNo){
    this.artNo = artNo;
    return this;
   }


   public InlineObject2 cargoName(String cargoName){
    this.cargoName = cargoName;
    return this;
   }


   public InlineObject2 cargoCode(String cargoCode){
    this.cargoCode = cargoCode;
    return this;
   }


   /**
    * Like the other fluent methods, it mutates this object rather than returning a copy, so any
    * reference held elsewhere sees the change.
    */
   public InlineObject2 categoryCode(String categoryCode){
    this.categoryCode = categoryCode;
    return this;
   }


  /**
   *Get pageSize
   * @return pageSize
   **/
  public BigDecimal getPageSize() {
    // Getters return the stored reference directly; equals, hashCode and toString all go through
    // them.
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
    // The setters are the path Jackson uses to deserialize. They accept null and any numeric value
    // without checking.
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
   * Checks the nine declared fields in order and returns false at the first pair that differs; a
   * null field matches only a null.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this)
      return true;
    if (!(o instanceof InlineObject2))
      return false;
    InlineObject2 other =(InlineObject2)o;
    // The reverse canEqual check keeps equality symmetric when a subclass narrows what it can
    // equal.
    if(!other.canEqual(this))
      return false;
      Object thisPageSize =this.getPageSize();
      Object otherPageSize = other.getPageSize();
      // BigDecimal equality includes scale, so a pageSize of 5 and one of 5.00 count as different
      // values here.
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
      // Reached only when all nine field pairs matched.
      return true;
  }


  /**
   * Accepts this class and its subclasses; equals calls it on the other object to reject pairs
   * that a subclass marks as incompatible.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof InlineObject2;
  }


  @Override
  public int hashCode() {
      // Uses the same fold as in equals: multiplier 59, with 43 in place of a null field. Because
      // it uses the same fields, equal objects always hash alike.
      int PRIME =59;
      int result =1;
      Object pageSizeValue =this.getPageSize();
      // With pageSize null and pageNum null, the result goes from 1 to 102 and then to 6061; int
      // overflow in later steps only wraps the value.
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

      // Lists the nine declared fields through their getters, with null shown as "null"; inherited
      // BaseVo state is not printed.
      return "InlineObject2(pageSize="+this.getPageSize()+", pageNum="+this.getPageNum()+", warehouseType="+this.getWarehouseType()+", warehouseName="+this.getWarehouseName()+", numberStatus="+this.getNumberStatus()+", artNo="+this.getArtNo()+", cargoName="+this.getCargoName()+", cargoCode="+this.getCargoCode()+", categoryCode="+this.getCategoryCode()+")";
  }
}
