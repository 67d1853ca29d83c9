/*
 * Holds one row of the us_organization_info table as a plain mutable record. Each private field is
 * bound to a column by its @Column name, and each field has a setter and a getter that store or
 * return the value exactly as given. No method reads or changes any field except its own, so
 * fields can be set in any order and nothing keeps them consistent with one another. The class
 * extends CubeBaseEo and overrides none of its members.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The table name here, not the class name, decides which table these fields map to. Renaming the
 * class leaves the mapping unchanged, while editing this string points every field at a different
 * table.
 */
@Table(
   name = "us_organization_info"
)
public class OrganizationInfoEo extends CubeBaseEo {
   @Column(
      name = "org_code"
   )
   private String orgCode;
   @Column(
      name = "org_name"
   )
   private String orgName;
   @Column(
      name = "org_type"
   )
   private String orgType;
   @Column(
      name = "simple_name"
   )
   private String simpleName;
   /**
    * Stored as text rather than a number, so whatever a caller puts here comes back unchanged.
    * Sums or numeric comparisons need the caller to parse it first.
    */
   @Column(
      name = "registered_capital"
   )
   private String registeredCapital;
   /**
    * java.util.Date is mutable, and the setter and getter pass the same instance through. Changing
    * a Date obtained from this entity therefore changes the entity's value too.
    */
   @Column(
      name = "founding_time"
   )
   private Date foundingTime;
   @Column(
      name = "credit_code"
   )
   private String creditCode;
   @Column(
      name = "tax_no"
   )
   private String taxNo;
   @Column(
      name = "org_cert_no"
   )
   private String orgCertNo;
   @Column(
      name = "business_license_no"
   )
   private String businessLicenseNo;
   @Column(
      name = "address"
   )
   private String address;
   @Column(
      name = "phone_num"
   )
   private String phoneNum;
   @Column(
      name = "account_name"
   )
   private String accountName;
   @Column(
      name = "account_num"
   )
   private String accountNum;
   @Column(
      name = "branch_account_name"
   )
   private String branchAccountName;
   @Column(
      name = "branch_account_num"
   )
   private String branchAccountNum;
   @Column(
      name = "busi_scope"
   )
   private String busiScope;
   @Column(
      name = "company_email"
   )
   private String companyEmail;
   @Column(
      name = "company_tel"
   )
   private String companyTel;
   @Column(
      name = "fax"
   )
   private String fax;
   @Column(
      name = "legal_card_num"
   )
   private String legalCardNum;
   @Column(
      name = "legal_man_card"
   )
   private String legalManCard;
   @Column(
      name = "legal_name"
   )
   private String legalName;
   @Column(
      name = "linkman"
   )
   private String linkman;
   @Column(
      name = "postcode"
   )
   private String postcode;
   /**
    * The field and the column both use this spelling. A new accessor or query must use the same
    * spelling for the mapping and the callers to line up.
    */
   @Column(
      name = "bussiness_license_url"
   )
   private String bussinessLicenseUrl;
   @Column(
      name = "logo_url"
   )
   private String logoUrl;
   /**
    * Kept as a String, so values order as text, not as numbers. For example, "100" sorts before
    * "50" in a string comparison.
    */
   @Column(
      name = "staff_num"
   )
   private String staffNum;
   @Column(
      name = "id_card_back"
   )
   private String idCardBack;
   @Column(
      name = "id_card_front"
   )
   private String idCardFront;
   /**
    * Boxed Long, so an unset reference reads back as null instead of 0. A caller that unboxes it
    * directly gets a NullPointerException on a row where it is unset.
    */
   @Column(
      name = "user_id"
   )
   private Long userId;
   @Column(
      name = "person_id"
   )
   private Long personId;
   /**
    * These Integer codes are boxed, so compare them with equals. Using == on two Integer objects
    * compares identity and can be false for equal values outside the small cached range, such as
    * two separately boxed values of 1000.
    */
   @Column(
      name = "business_license_type"
   )
   private Integer businessLicenseType;
   @Column(
      name = "business_term_type"
   )
   private Integer businessTermType;
   /**
    * Each Date in this begin and end pair is stored on its own. Nothing in this class checks that
    * either one is present or that the begin time comes before the end time.
    */
   @Column(
      name = "term_begin_time"
   )
   private Date termBeginTime;
   @Column(
      name = "term_end_time"
   )
   private Date termEndTime;
   /**
    * Unlike the neighbouring type codes, this one is a String. A stored "1" is therefore not equal
    * to an Integer 1, and comparisons must use the field's own type.
    */
   @Column(
      name = "card_effect_type"
   )
   private String cardEffectType;
   @Column(
      name = "card_effect_begin_time"
   )
   private Date cardEffectBeginTime;
   @Column(
      name = "card_effect_end_time"
   )
   private Date cardEffectEndTime;
   /**
    * Like the other Integer codes, this may be null when unset, and values must be compared with
    * equals rather than ==.
    */
   @Column(
      name = "legal_card_type"
   )
   private Integer legalCardType;
   @Column(
      name = "business_qualification"
   )
   private String businessQualification;
   @Column(
      name = "subject_type"
   )
   private String subjectType;

   /**
    * Each setter assigns its argument directly, with no trimming, checking or conversion. Null and
    * empty strings are stored as given and returned as given by the matching getter.
    */
   public void setOrgCode(String orgCode) {
      this.orgCode = orgCode;
   }

   public String getOrgCode() {
      return this.orgCode;
   }

   public void setOrgName(String orgName) {
      this.orgName = orgName;
   }

   public String getOrgName() {
      return this.orgName;
   }

   public void setOrgType(String orgType) {
      this.orgType = orgType;
   }

   public String getOrgType() {
      return this.orgType;
   }

   public void setSimpleName(String simpleName) {
      this.simpleName = simpleName;
   }

   public String getSimpleName() {
      return this.simpleName;
   }

   public void setRegisteredCapital(String registeredCapital) {
      this.registeredCapital = registeredCapital;
   }

   public String getRegisteredCapital() {
      return this.registeredCapital;
   }

   /**
    * Keeps the caller's Date object itself rather than a copy. Later changes the caller makes to
    * that object show up in this entity.
    */
   public void setFoundingTime(Date foundingTime) {
      this.foundingTime = foundingTime;
   }

   /**
    * Returns the stored instance, so the caller and this entity share one Date object.
    */
   public Date getFoundingTime() {
      return this.foundingTime;
   }

   public void setCreditCode(String creditCode) {
      this.creditCode = creditCode;
   }

   public String getCreditCode() {
      return this.creditCode;
   }

   public void setTaxNo(String taxNo) {
      this.taxNo = taxNo;
   }

   public String getTaxNo() {
      return this.taxNo;
   }

   public void setOrgCertNo(String orgCertNo) {
      this.orgCertNo = orgCertNo;
   }

   public String getOrgCertNo() {
      return this.orgCertNo;
   }

   public void setBusinessLicenseNo(String businessLicenseNo) {
      this.businessLicenseNo = businessLicenseNo;
   }

   public String getBusinessLicenseNo() {
      return this.businessLicenseNo;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   public String getAddress() {
      return this.address;
   }

   public void setPhoneNum(String phoneNum) {
      this.phoneNum = phoneNum;
   }

   public String getPhoneNum() {
      return this.phoneNum;
   }

   public void setAccountName(String accountName) {
      this.accountName = accountName;
   }

   public String getAccountName() {
      return this.accountName;
   }

   public void setAccountNum(String accountNum) {
      this.accountNum = accountNum;
   }

   public String getAccountNum() {
      return this.accountNum;
   }

   public void setBranchAccountName(String branchAccountName) {
      this.branchAccountName = branchAccountName;
   }

   public String getBranchAccountName() {
      return this.branchAccountName;
   }

   public void setBranchAccountNum(String branchAccountNum) {
      this.branchAccountNum = branchAccountNum;
   }

   public String getBranchAccountNum() {
      return this.branchAccountNum;
   }

   public void setBusiScope(String busiScope) {
      this.busiScope = busiScope;
   }

   public String getBusiScope() {
      return this.busiScope;
   }

   public void setCompanyEmail(String companyEmail) {
      this.companyEmail = companyEmail;
   }

   public String getCompanyEmail() {
      return this.companyEmail;
   }

   public void setCompanyTel(String companyTel) {
      this.companyTel = companyTel;
   }

   public String getCompanyTel() {
      return this.companyTel;
   }

   public void setFax(String fax) {
      this.fax = fax;
   }

   public String getFax() {
      return this.fax;
   }

   public void setLegalCardNum(String legalCardNum) {
      this.legalCardNum = legalCardNum;
   }

   public String getLegalCardNum() {
      return this.legalCardNum;
   }

   public void setLegalManCard(String legalManCard) {
      this.legalManCard = legalManCard;
   }

   public String getLegalManCard() {
      return this.legalManCard;
   }

   public void setLegalName(String legalName) {
      this.legalName = legalName;
   }

   public String getLegalName() {
      return this.legalName;
   }

   public void setLinkman(String linkman) {
      this.linkman = linkman;
   }

   public String getLinkman() {
      return this.linkman;
   }

   public void setPostcode(String postcode) {
      this.postcode = postcode;
   }

   public String getPostcode() {
      return this.postcode;
   }

   public void setBussinessLicenseUrl(String bussinessLicenseUrl) {
      this.bussinessLicenseUrl = bussinessLicenseUrl;
   }

   public String getBussinessLicenseUrl() {
      return this.bussinessLicenseUrl;
   }

   public void setLogoUrl(String logoUrl) {
      this.logoUrl = logoUrl;
   }

   public String getLogoUrl() {
      return this.logoUrl;
   }

   public void setStaffNum(String staffNum) {
      this.staffNum = staffNum;
   }

   public String getStaffNum() {
      return this.staffNum;
   }

   public void setIdCardBack(String idCardBack) {
      this.idCardBack = idCardBack;
   }

   public String getIdCardBack() {
      return this.idCardBack;
   }

   public void setIdCardFront(String idCardFront) {
      this.idCardFront = idCardFront;
   }

   public String getIdCardFront() {
      return this.idCardFront;
   }

   public void setUserId(Long userId) {
      this.userId = userId;
   }

   public Long getUserId() {
      return this.userId;
   }

   public void setPersonId(Long personId) {
      this.personId = personId;
   }

   public Long getPersonId() {
      return this.personId;
   }

   public void setBusinessLicenseType(Integer businessLicenseType) {
      this.businessLicenseType = businessLicenseType;
   }

   public Integer getBusinessLicenseType() {
      return this.businessLicenseType;
   }

   public void setBusinessTermType(Integer businessTermType) {
      this.businessTermType = businessTermType;
   }

   public Integer getBusinessTermType() {
      return this.businessTermType;
   }

   public void setTermBeginTime(Date termBeginTime) {
      this.termBeginTime = termBeginTime;
   }

   public Date getTermBeginTime() {
      return this.termBeginTime;
   }

   public void setTermEndTime(Date termEndTime) {
      this.termEndTime = termEndTime;
   }

   public Date getTermEndTime() {
      return this.termEndTime;
   }

   public void setCardEffectType(String cardEffectType) {
      this.cardEffectType = cardEffectType;
   }

   public String getCardEffectType() {
      return this.cardEffectType;
   }

   public void setCardEffectBeginTime(Date cardEffectBeginTime) {
      this.cardEffectBeginTime = cardEffectBeginTime;
   }

   public Date getCardEffectBeginTime() {
      return this.cardEffectBeginTime;
   }

   public void setCardEffectEndTime(Date cardEffectEndTime) {
      this.cardEffectEndTime = cardEffectEndTime;
   }

   public Date getCardEffectEndTime() {
      return this.cardEffectEndTime;
   }

   public void setLegalCardType(Integer legalCardType) {
      this.legalCardType = legalCardType;
   }

   public Integer getLegalCardType() {
      return this.legalCardType;
   }

   public void setBusinessQualification(String businessQualification) {
      this.businessQualification = businessQualification;
   }

   public String getBusinessQualification() {
      return this.businessQualification;
   }

   public void setSubjectType(String subjectType) {
      this.subjectType = subjectType;
   }

   public String getSubjectType() {
      return this.subjectType;
   }
}
