/*
 * Carries one customer record out of the API as a mutable bean whose 29 fields are each read by a
 * getter and replaced by a setter. Jackson writes JSON through the getters and fills an instance
 * through the setters, using the names given in the JsonProperty annotations. Nested objects and
 * lists marked Valid are checked in turn when Bean Validation runs on an instance. equals and
 * hashCode both walk the same 29 fields in the same order and treat null as a value of its own.
 * toString renders every field for logs. None of these look at any state from BaseVo; they use
 * only the fields declared here.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;

/**
 * Has no constructor of its own, so Jackson and callers create it empty through the implicit
 * no-argument constructor and then fill it field by field with the setters.
 */
public class PCPCustomerRespDto extends BaseVo {

  @ApiModelProperty(name = "customerName",value = "客户名称")
  @JsonProperty("customerName")
  private String customerName;

  @ApiModelProperty(name = "customerCode",value = "客户编码")
  @JsonProperty("customerCode")
  private String customerCode;

  @ApiModelProperty(name = "customerShortName",value = "客户简称")
  @JsonProperty("customerShortName")
  private String customerShortName;

  /**
   * Valid makes Bean Validation descend into this nested object when the enclosing response is
   * validated; a null value is skipped, not reported.
   */
  @ApiModelProperty(name = "customerCustomArea")
  @JsonProperty("customerCustomArea")
  @Valid
  private PCPCustomAreaRespDto customerCustomArea;

  /**
   * The explicit null matches the field default, so a JSON body without customerArea leaves it
   * null, and two such instances still compare equal on this field.
   */
  @ApiModelProperty(name = "customerArea",value = "所属区域")
  @JsonProperty("customerArea")
  @Valid
  private AddressRespDto customerArea = null;

  @ApiModelProperty(name = "parentCustomerId",value = "上级客户Id")
  @JsonProperty("parentCustomerId")
  private String parentCustomerId;

  @ApiModelProperty(name = "parentCustomerName",value = "上级客户名称")
  @JsonProperty("parentCustomerName")
  private String parentCustomerName;

  /**
   * Valid on a list makes validation descend into each element in turn; a null list is skipped as
   * a whole.
   */
  @ApiModelProperty(name = "salesmans",value = "所属业务员")
  @JsonProperty("salesmans")
  @Valid
  private java.util.List<SalesmanRespDto> salesmans = null;

  @ApiModelProperty(name = "wmsUnitType",value = "WMS单位类型")
  @JsonProperty("wmsUnitType")
  private String wmsUnitType;

  @ApiModelProperty(name = "orgType",value = "ORG类型")
  @JsonProperty("orgType")
  private String orgType;

  @ApiModelProperty(name = "customerCompanyInfo")
  @JsonProperty("customerCompanyInfo")
  @Valid
  private CompanyRespDto customerCompanyInfo;

  /**
   * Like salesmans, starts null, so callers reading it must handle a missing list as well as an
   * empty one.
   */
  @ApiModelProperty(name = "contactsInfoList",value = "联系人列表")
  @JsonProperty("contactsInfoList")
  @Valid
  private java.util.List<ContactRespDto> contactsInfoList = null;

  @ApiModelProperty(name = "customerStatus")
  @JsonProperty("customerStatus")
  @Valid
  private PCPCustomerStatusRespDto customerStatus;

  @ApiModelProperty(name = "customerType")
  @JsonProperty("customerType")
  @Valid
  private PCPCustomerTypeRespDto customerType;

  @ApiModelProperty(name = "customerLevel")
  @JsonProperty("customerLevel")
  @Valid
  private PCPCustomerLevelRespDto customerLevel;

  @ApiModelProperty(name = "customerId",value = "客户ID")
  @JsonProperty("customerId")
  private String customerId;

  @ApiModelProperty(name = "targetWareHouse",value = "目标仓库")
  @JsonProperty("targetWareHouse")
  private String targetWareHouse;

  /**
   * Boxed Long, so an absent id stays null instead of 0; equals compares it with Long.equals, so
   * two distinct Long objects holding 1000 still match even though == on them would not.
   */
  @ApiModelProperty(name = "id",value = "唯一id")
  @JsonProperty("id")
  private Long id;

  @ApiModelProperty(name = "merchantId",value = "所属商家（实际存的是所属商家对应的组织即上游组织）")
  @JsonProperty("merchantId")
  private Long merchantId;

  @ApiModelProperty(name = "orgInfoId",value = "组织信息ID")
  @JsonProperty("orgInfoId")
  private Long orgInfoId;

  /**
   * The flag is documented as 1 or 0, but nothing here checks the value: any Integer is stored as
   * given, and null stays distinct from 0 in equals and hashCode.
   */
  @ApiModelProperty(name = "financialPrint",value = "是否打印金额联：1是，0否")
  @JsonProperty("financialPrint")
  private Integer financialPrint;

  @ApiModelProperty(name = "reportsPrint",value = "是否打印质检报告：1是，0否")
  @JsonProperty("reportsPrint")
  private Integer reportsPrint;

  @ApiModelProperty(name = "extraMaterial",value = "是否有额外资料：1是，0否")
  @JsonProperty("extraMaterial")
  private Integer extraMaterial;

  @ApiModelProperty(name = "shipmentEnterprise",value = "是否物流商（1:是、0:否）")
  @JsonProperty("shipmentEnterprise")
  private Integer shipmentEnterprise;

  @ApiModelProperty(name = "informationRemarks",value = "额外资料备注")
  @JsonProperty("informationRemarks")
  private String informationRemarks;

  @ApiModelProperty(name = "orgName",value = "财务组织名称")
  @JsonProperty("orgName")
  private String orgName;

  @ApiModelProperty(name = "thirdParentPartyId",value = "财务组织编码")
  @JsonProperty("thirdParentPartyId")
  private String thirdParentPartyId;

  /**
   * java.util.Date is mutable and the getter and setter pass the same reference through, so
   * changing the Date a caller holds also changes this object's equality and hash.
   */
  @ApiModelProperty(name = "updateTime",value = "更新时间")
  @JsonProperty("updateTime")
  private java.util.Date updateTime;

  @ApiModelProperty(name = "updatePerson",value = "更新人")
  @JsonProperty("updatePerson")
  private String updatePerson;

  public String getCustomerName(){
    return customerName;
  }
  public String getCustomerCode(){
    return customerCode;
  }
  public String getCustomerShortName(){
    return customerShortName;
  }
  public PCPCustomAreaRespDto getCustomerCustomArea(){
    return customerCustomArea;
  }
  public AddressRespDto getCustomerArea(){
    return customerArea;
  }
  public String getParentCustomerId(){
    return parentCustomerId;
  }
  public String getParentCustomerName(){
    return parentCustomerName;
  }
  /**
   * Returns the stored list itself, so adding to it changes this object and its hashCode.
   */
  public java.util.List<SalesmanRespDto> getSalesmans(){
    return salesmans;
  }
  public String getWmsUnitType(){
    return wmsUnitType;
  }
  public String getOrgType(){
    return orgType;
  }
  public CompanyRespDto getCustomerCompanyInfo(){
    return customerCompanyInfo;
  }
  public java.util.List<ContactRespDto> getContactsInfoList(){
    return contactsInfoList;
  }
  public PCPCustomerStatusRespDto getCustomerStatus(){
    return customerStatus;
  }
  public PCPCustomerTypeRespDto getCustomerType(){
    return customerType;
  }
  public PCPCustomerLevelRespDto getCustomerLevel(){
    return customerLevel;
  }
  public String getCustomerId(){
    return customerId;
  }
  public String getTargetWareHouse(){
    return targetWareHouse;
  }
  public Long getId(){
    return id;
  }
  public Long getMerchantId(){
    return merchantId;
  }
  public Long getOrgInfoId(){
    return orgInfoId;
  }
  public Integer getFinancialPrint(){
    return financialPrint;
  }
  public Integer getReportsPrint(){
    return reportsPrint;
  }
  public Integer getExtraMaterial(){
    return extraMaterial;
  }
  public Integer getShipmentEnterprise(){
    return shipmentEnterprise;
  }
  public String getInformationRemarks(){
    return informationRemarks;
  }
  public String getOrgName(){
    return orgName;
  }
  public String getThirdParentPartyId(){
    return thirdParentPartyId;
  }
  /**
   * Hands out the stored Date instance itself, with no defensive copy.
   */
  public java.util.Date getUpdateTime(){
    return updateTime;
  }
  public String getUpdatePerson(){
    return updatePerson;
  }
  /**
   * JsonProperty on the setter ties deserialization of the customerName property to this method,
   * matching the name used on the field and getter.
   */
  @JsonProperty("customerName")
  public void setCustomerName(final String customerName){
    this.customerName = customerName;
  }

  @JsonProperty("customerCode")
  public void setCustomerCode(final String customerCode){
    this.customerCode = customerCode;
  }

  @JsonProperty("customerShortName")
  public void setCustomerShortName(final String customerShortName){
    this.customerShortName = customerShortName;
  }

  @JsonProperty("customerCustomArea")
  public void setCustomerCustomArea(final PCPCustomAreaRespDto customerCustomArea){
    this.customerCustomArea = customerCustomArea;
  }

  @JsonProperty("customerArea")
  public void setCustomerArea(final AddressRespDto customerArea){
    this.customerArea = customerArea;
  }

  @JsonProperty("parentCustomerId")
  public void setParentCustomerId(final String parentCustomerId){
    this.parentCustomerId = parentCustomerId;
  }

  @JsonProperty("parentCustomerName")
  public void setParentCustomerName(final String parentCustomerName){
    this.parentCustomerName = parentCustomerName;
  }

  /**
   * Keeps the caller's list reference as is; later changes to that list show up here.
   */
  @JsonProperty("salesmans")
  public void setSalesmans(final java.util.List<SalesmanRespDto> salesmans){
    this.salesmans = salesmans;
  }

  @JsonProperty("wmsUnitType")
  public void setWmsUnitType(final String wmsUnitType){
    this.wmsUnitType = wmsUnitType;
  }

  @JsonProperty("orgType")
  public void setOrgType(final String orgType){
    this.orgType = orgType;
  }

  @JsonProperty("customerCompanyInfo")
  public void setCustomerCompanyInfo(final CompanyRespDto customerCompanyInfo){
    this.customerCompanyInfo = customerCompanyInfo;
  }

  @JsonProperty("contactsInfoList")
  public void setContactsInfoList(final java.util.List<ContactRespDto> contactsInfoList){
    // Accepts null as well as an empty list, and the two are not equal in equals.
    this.contactsInfoList = contactsInfoList;
  }

  @JsonProperty("customerStatus")
  public void setCustomerStatus(final PCPCustomerStatusRespDto customerStatus){
    this.customerStatus = customerStatus;
  }

  @JsonProperty("customerType")
  public void setCustomerType(final PCPCustomerTypeRespDto customerType){
    this.customerType = customerType;
  }

  @JsonProperty("customerLevel")
  public void setCustomerLevel(final PCPCustomerLevelRespDto customerLevel){
    this.customerLevel = customerLevel;
  }

  @JsonProperty("customerId")
  public void setCustomerId(final String customerId){
    this.customerId = customerId;
  }

  @JsonProperty("targetWareHouse")
  public void setTargetWareHouse(final String targetWareHouse){
    this.targetWareHouse = targetWareHouse;
  }

  /**
   * Stores the boxed value without any check, so null and negative ids are kept as given.
   */
  @JsonProperty("id")
  public void setId(final Long id){
    this.id = id;
  }

  @JsonProperty("merchantId")
  public void setMerchantId(final Long merchantId){
    this.merchantId = merchantId;
  }

  @JsonProperty("orgInfoId")
  public void setOrgInfoId(final Long orgInfoId){
    this.orgInfoId = orgInfoId;
  }

  @JsonProperty("financialPrint")
  public void setFinancialPrint(final Integer financialPrint){
    this.financialPrint = financialPrint;
  }

  @JsonProperty("reportsPrint")
  public void setReportsPrint(final Integer reportsPrint){
    this.reportsPrint = reportsPrint;
  }

  @JsonProperty("extraMaterial")
  public void setExtraMaterial(final Integer extraMaterial){
    this.extraMaterial = extraMaterial;
  }

  @JsonProperty("shipmentEnterprise")
  public void setShipmentEnterprise(final Integer shipmentEnterprise){
    this.shipmentEnterprise = shipmentEnterprise;
  }

  @JsonProperty("informationRemarks")
  public void setInformationRemarks(final String informationRemarks){
    this.informationRemarks = informationRemarks;
  }

  @JsonProperty("orgName")
  public void setOrgName(final String orgName){
    this.orgName = orgName;
  }

  @JsonProperty("thirdParentPartyId")
  public void setThirdParentPartyId(final String thirdParentPartyId){
    this.thirdParentPartyId = thirdParentPartyId;
  }

  /**
   * Keeps the caller's Date reference, so that Date and this object share later changes.
   */
  @JsonProperty("updateTime")
  public void setUpdateTime(final java.util.Date updateTime){
    this.updateTime = updateTime;
  }

  @JsonProperty("updatePerson")
  public void setUpdatePerson(final String updatePerson){
    // Last setter; no setter reads or changes any other field, so they can be called in any order.
    this.updatePerson = updatePerson;
  }

  /**
   * Compares field by field and returns false at the first difference, checking the seven Long and
   * Integer fields first and then the rest in declaration order, ending with updatePerson.
   */
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here without any field access.
    if (!(o instanceof PCPCustomerRespDto)) {
      return false;
    }
    PCPCustomerRespDto other = (PCPCustomerRespDto)o;
    // Asks the other object whether it accepts this one, so a subclass that overrides canEqual to
    // demand its own type makes equality fail in both directions rather than only one.
    if (!other.canEqual(this)) {
      return false;
    }
    Object this$id = getId();
    Object other$id = other.getId();
    // Two nulls count as equal; a null on only one side is unequal; otherwise the non-null value's
    // equals decides, so Long values compare by number rather than by identity.
    if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
      return false;
    }
    Object this$merchantId = getMerchantId();
    Object other$merchantId = other.getMerchantId();
    if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) {
      return false;
    }
    Object this$orgInfoId = getOrgInfoId();
    Object other$orgInfoId = other.getOrgInfoId();
    if (this$orgInfoId == null ? other$orgInfoId != null : !this$orgInfoId.equals(other$orgInfoId)) {
      return false;
    }
    Object this$financialPrint = getFinancialPrint();
    Object other$financialPrint = other.getFinancialPrint();
    if (this$financialPrint == null ? other$financialPrint != null : !this$financialPrint.equals(other$financialPrint)) {
      return false;
    }
    Object this$reportsPrint = getReportsPrint();
    Object other$reportsPrint = other.getReportsPrint();
    if (this$reportsPrint == null ? other$reportsPrint != null : !this$reportsPrint.equals(other$reportsPrint)) {
      return false;
    }
    Object this$extraMaterial = getExtraMaterial();
    Object other$extraMaterial = other.getExtraMaterial();
    if (this$extraMaterial == null ? other$extraMaterial != null : !this$extraMaterial.equals(other$extraMaterial)) {
      return false;
    }
    Object this$shipmentEnterprise = getShipmentEnterprise();
    Object other$shipmentEnterprise = other.getShipmentEnterprise();
    if (this$shipmentEnterprise == null ? other$shipmentEnterprise != null : !this$shipmentEnterprise.equals(other$shipmentEnterprise)) {
      return false;
    }
    Object this$customerName = getCustomerName();
    Object other$customerName = other.getCustomerName();
    if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName)) {
      return false;
    }
    Object this$customerCode = getCustomerCode();
    Object other$customerCode = other.getCustomerCode();
    if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode)) {
      return false;
    }
    Object this$customerShortName = getCustomerShortName();
    Object other$customerShortName = other.getCustomerShortName();
    if (this$customerShortName == null ? other$customerShortName != null : !this$customerShortName.equals(other$customerShortName)) {
      return false;
    }
    Object this$customerCustomArea = getCustomerCustomArea();
    Object other$customerCustomArea = other.getCustomerCustomArea();
    if (this$customerCustomArea == null ? other$customerCustomArea != null : !this$customerCustomArea.equals(other$customerCustomArea)) {
      return false;
    }
    Object this$customerArea = getCustomerArea();
    Object other$customerArea = other.getCustomerArea();
    if (this$customerArea == null ? other$customerArea != null : !this$customerArea.equals(other$customerArea)) {
      return false;
    }
    Object this$parentCustomerId = getParentCustomerId();
    Object other$parentCustomerId = other.getParentCustomerId();
    if (this$parentCustomerId == null ? other$parentCustomerId != null : !this$parentCustomerId.equals(other$parentCustomerId)) {
      return false;
    }
    Object this$parentCustomerName = getParentCustomerName();
    Object other$parentCustomerName = other.getParentCustomerName();
    if (this$parentCustomerName == null ? other$parentCustomerName != null : !this$parentCustomerName.equals(other$parentCustomerName)) {
      return false;
    }
    // List.equals matches element by element in order, so the same salesmen in another order make
    // the objects unequal.
    Object this$salesmans = getSalesmans();
    Object other$salesmans = other.getSalesmans();
    if (this$salesmans == null ? other$salesmans != null : !this$salesmans.equals(other$salesmans)) {
      return false;
    }
    Object this$wmsUnitType = getWmsUnitType();
    Object other$wmsUnitType = other.getWmsUnitType();
    if (this$wmsUnitType == null ? other$wmsUnitType != null : !this$wmsUnitType.equals(other$wmsUnitType)) {
      return false;
    }
    Object this$orgType = getOrgType();
    Object other$orgType = other.getOrgType();
    if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType)) {
      return false;
    }
    Object this$customerCompanyInfo = getCustomerCompanyInfo();
    Object other$customerCompanyInfo = other.getCustomerCompanyInfo();
    if (this$customerCompanyInfo == null ? other$customerCompanyInfo != null : !this$customerCompanyInfo.equals(other$customerCompanyInfo)) {
      return false;
    }
    // As with salesmans, order matters, and each ContactRespDto's own equals decides element
    // matches.
    Object this$contactsInfoList = getContactsInfoList();
    Object other$contactsInfoList = other.getContactsInfoList();
    if (this$contactsInfoList == null ? other$contactsInfoList != null : !this$contactsInfoList.equals(other$contactsInfoList)) {
      return false;
    }
    Object this$customerStatus = getCustomerStatus();
    Object other$customerStatus = other.getCustomerStatus();
    if (this$customerStatus == null ? other$customerStatus != null : !this$customerStatus.equals(other$customerStatus)) {
      return false;
    }
    Object this$customerType = getCustomerType();
    Object other$customerType = other.getCustomerType();
    if (this$customerType == null ? other$customerType != null : !this$customerType.equals(other$customerType)) {
      return false;
    }
    Object this$customerLevel = getCustomerLevel();
    Object other$customerLevel = other.getCustomerLevel();
    if (this$customerLevel == null ? other$customerLevel != null : !this$customerLevel.equals(other$customerLevel)) {
      return false;
    }
    Object this$customerId = getCustomerId();
    Object other$customerId = other.getCustomerId();
    if (this$customerId == null ? other$customerId != null : !this$customerId.equals(other$customerId)) {
      return false;
    }
    Object this$targetWareHouse = getTargetWareHouse();
    Object other$targetWareHouse = other.getTargetWareHouse();
    if (this$targetWareHouse == null ? other$targetWareHouse != null : !this$targetWareHouse.equals(other$targetWareHouse)) {
      return false;
    }
    Object this$informationRemarks = getInformationRemarks();
    Object other$informationRemarks = other.getInformationRemarks();
    if (this$informationRemarks == null ? other$informationRemarks != null : !this$informationRemarks.equals(other$informationRemarks)) {
      return false;
    }
    Object this$orgName = getOrgName();
    Object other$orgName = other.getOrgName();
    if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
      return false;
    }
    Object this$thirdParentPartyId = getThirdParentPartyId();
    Object other$thirdParentPartyId = other.getThirdParentPartyId();
    if (this$thirdParentPartyId == null ? other$thirdParentPartyId != null : !this$thirdParentPartyId.equals(other$thirdParentPartyId)) {
      return false;
    }
    // Date.equals compares the millisecond values, so two distinct Date objects for the same
    // instant match.
    Object this$updateTime = getUpdateTime();
    Object other$updateTime = other.getUpdateTime();
    if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
      return false;
    }
    Object this$updatePerson = getUpdatePerson();
    Object other$updatePerson = other.getUpdatePerson();
    // Last field folds into the return: the same null-aware test, negated, yields true only when
    // updatePerson matches as well.
    return !(this$updatePerson == null ? other$updatePerson != null : !this$updatePerson.equals(other$updatePerson));
  }

  /**
   * Subclasses can override this to refuse comparison with plain instances; equals calls it on the
   * other object so both sides must agree.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof PCPCustomerRespDto;
  }

  /**
   * Mixes the same 29 fields as equals, in the same order, so objects that equals accepts always
   * hash alike.
   */
  public int hashCode() {
    int PRIME = 59;
    // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null; with
    // id = 5L the first step gives 1*59+5 = 64, and a null merchantId then gives 64*59+43 = 3819.
    int result = 1;
    Object $id = getId();
    // Long.hashCode mixes the high and low 32 bits, so small ids such as 5 hash to themselves.
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    Object $merchantId = getMerchantId();
    result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
    Object $orgInfoId = getOrgInfoId();
    result = result * PRIME + ($orgInfoId == null ? 43 : $orgInfoId.hashCode());
    Object $financialPrint = getFinancialPrint();
    result = result * PRIME + ($financialPrint == null ? 43 : $financialPrint.hashCode());
    Object $reportsPrint = getReportsPrint();
    result = result * PRIME + ($reportsPrint == null ? 43 : $reportsPrint.hashCode());
    Object $extraMaterial = getExtraMaterial();
    result = result * PRIME + ($extraMaterial == null ? 43 : $extraMaterial.hashCode());
    Object $shipmentEnterprise = getShipmentEnterprise();
    result = result * PRIME + ($shipmentEnterprise == null ? 43 : $shipmentEnterprise.hashCode());
    Object $customerName = getCustomerName();
    result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
    Object $customerCode = getCustomerCode();
    result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
    Object $customerShortName = getCustomerShortName();
    result = result * PRIME + ($customerShortName == null ? 43 : $customerShortName.hashCode());
    Object $customerCustomArea = getCustomerCustomArea();
    result = result * PRIME + ($customerCustomArea == null ? 43 : $customerCustomArea.hashCode());
    Object $customerArea = getCustomerArea();
    result = result * PRIME + ($customerArea == null ? 43 : $customerArea.hashCode());
    Object $parentCustomerId = getParentCustomerId();
    result = result * PRIME + ($parentCustomerId == null ? 43 : $parentCustomerId.hashCode());
    Object $parentCustomerName = getParentCustomerName();
    result = result * PRIME + ($parentCustomerName == null ? 43 : $parentCustomerName.hashCode());
    Object $salesmans = getSalesmans();
    // A List's hash depends on its elements and their order, so reordering salesmen changes the
    // result, in step with equals.
    result = result * PRIME + ($salesmans == null ? 43 : $salesmans.hashCode());
    Object $wmsUnitType = getWmsUnitType();
    result = result * PRIME + ($wmsUnitType == null ? 43 : $wmsUnitType.hashCode());
    Object $orgType = getOrgType();
    result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
    Object $customerCompanyInfo = getCustomerCompanyInfo();
    result = result * PRIME + ($customerCompanyInfo == null ? 43 : $customerCompanyInfo.hashCode());
    Object $contactsInfoList = getContactsInfoList();
    result = result * PRIME + ($contactsInfoList == null ? 43 : $contactsInfoList.hashCode());
    Object $customerStatus = getCustomerStatus();
    result = result * PRIME + ($customerStatus == null ? 43 : $customerStatus.hashCode());
    Object $customerType = getCustomerType();
    result = result * PRIME + ($customerType == null ? 43 : $customerType.hashCode());
    Object $customerLevel = getCustomerLevel();
    result = result * PRIME + ($customerLevel == null ? 43 : $customerLevel.hashCode());
    Object $customerId = getCustomerId();
    result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
    Object $targetWareHouse = getTargetWareHouse();
    result = result * PRIME + ($targetWareHouse == null ? 43 : $targetWareHouse.hashCode());
    Object $informationRemarks = getInformationRemarks();
    result = result * PRIME + ($informationRemarks == null ? 43 : $informationRemarks.hashCode());
    Object $orgName = getOrgName();
    result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
    Object $thirdParentPartyId = getThirdParentPartyId();
    result = result * PRIME + ($thirdParentPartyId == null ? 43 : $thirdParentPartyId.hashCode());
    Object $updateTime = getUpdateTime();
    result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
    Object $updatePerson = getUpdatePerson();
    result = result * PRIME + ($updatePerson == null ? 43 : $updatePerson.hashCode());
    // int arithmetic wraps silently on overflow, which is expected here; after 29 steps the result
    // is usually far past the int range and wrapped.
    return result;
  }

  /**
   * Lists fields in declaration order, not the order equals checks them; nested objects and lists
   * appear through their own toString, and null fields print as null.
   */
  public String toString() {
    return "PCPCustomerRespDto(customerName=" + getCustomerName() + ", customerCode=" + getCustomerCode() + ", customerShortName=" + getCustomerShortName() + ", customerCustomArea=" + getCustomerCustomArea() + ", customerArea=" + getCustomerArea() + ", parentCustomerId=" + getParentCustomerId() + ", parentCustomerName=" + getParentCustomerName() + ", salesmans=" + getSalesmans() + ", wmsUnitType=" + getWmsUnitType() + ", orgType=" + getOrgType() + ", customerCompanyInfo=" + getCustomerCompanyInfo() + ", contactsInfoList=" + getContactsInfoList() + ", customerStatus=" + getCustomerStatus() + ", customerType=" + getCustomerType() + ", customerLevel=" + getCustomerLevel() + ", customerId=" + getCustomerId() + ", targetWareHouse=" + getTargetWareHouse() + ", id=" + getId() + ", merchantId=" + getMerchantId() + ", orgInfoId=" + getOrgInfoId() + ", financialPrint=" + getFinancialPrint() + ", reportsPrint=" + getReportsPrint() + ", extraMaterial=" + getExtraMaterial() + ", shipmentEnterprise=" + getShipmentEnterprise() + ", informationRemarks=" + getInformationRemarks() + ", orgName=" + getOrgName() + ", thirdParentPartyId=" + getThirdParentPartyId() + ", updateTime=" + getUpdateTime() + ", updatePerson=" + getUpdatePerson() + ")";
  }
}
