/*
 * Holds one row of mp_cx_awk_partner as plain text. The row carries a row id and customer code,
 * names and two tax-number columns, and code-plus-name pairs for bill type, settle mode, tax,
 * partner level and org type. It also carries district and region links, credit settings, a
 * country-province-city-county address with codes and names, company contact details, start and
 * end markers, external and source-system codes, a modify time and a brand size. Every field is a
 * String bound by @Column, with a setter and getter that store or return it without checks or
 * conversion.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "mp_cx_awk_partner")
public class CxAwkPartnerEo extends BaseEo{
    /**
     * D_ROW_ID and D_CUSTOMER_CODE are kept side by side. Nothing in this class marks either one
     * as a key or enforces uniqueness.
     */
    @Column(name="D_ROW_ID")
	private String dRowId;
    @Column(name="D_CUSTOMER_CODE")
	private String dCustomerCode;
    @Column(name="D_NAME")
	private String dName;
    @Column(name="D_ALIASNAME")
	private String dAliasname;
    /**
     * D_TAXREGISTRYNO and D_TAXREGISTRATIONNUMBER are mapped separately and never reconciled, so
     * setting one leaves the other unchanged.
     */
    @Column(name="D_TAXREGISTRYNO")
	private String dTaxregistryno;
    @Column(name="D_TAXREGISTRATIONNUMBER")
	private String dTaxregistrationnumber;
    /**
     * Several attributes come as a code column followed by a name column. Each pair is stored
     * independently, so changing a code here does not refresh its name.
     */
    @Column(name="D_BILLTYPE")
	private String dBilltype;
    @Column(name="D_BILLTYPENAME")
	private String dBilltypename;
    @Column(name="D_SETTLEMODE")
	private String dSettlemode;
    @Column(name="D_SETTLEMODENAME")
	private String dSettlemodename;
    /**
     * The default currency is a single code column with no paired name column.
     */
    @Column(name="D_DEFAULTCURRENCYCD")
	private String dDefaultcurrencycd;
    @Column(name="D_TAXCODE")
	private String dTaxcode;
    @Column(name="D_TAXNAME")
	private String dTaxname;
    @Column(name="D_PARTNERLEVEL")
	private String dPartnerlevel;
    @Column(name="D_PARTNERLEVELNAME")
	private String dPartnerlevelname;
    /**
     * The district and region links each come as an id, a code and a name. The district name
     * column is D_DRICTNAME, and the field follows that spelling.
     */
    @Column(name="D_DISTRICTID")
	private String dDistrictid;
    @Column(name="D_DISTRICTCODE")
	private String dDistrictcode;
    @Column(name="D_DRICTNAME")
	private String dDrictname;
    @Column(name="D_REGIONID")
	private String dRegionid;
    @Column(name="D_REGIONCODE")
	private String dRegioncode;
    @Column(name="D_REGIONNAME")
	private String dRegionname;
    @Column(name="D_PURCHASEMODE")
	private String dPurchasemode;
    /**
     * The credit level and credit manage flag are text. No boolean or numeric conversion happens
     * here, so they hold whatever the column returns.
     */
    @Column(name="D_CREDITLEVEL")
	private String dCreditlevel;
    @Column(name="D_CREDITMANAGEFLAG")
	private String dCreditmanageflag;
    /**
     * The address runs country, province, city, county, and each level is stored as a code column
     * followed by a name column.
     */
    @Column(name="D_COUNTRY")
	private String dCountry;
    @Column(name="D_COUNTRYNAME")
	private String dCountryname;
    @Column(name="D_PROVINCE")
	private String dProvince;
    @Column(name="D_PROVINCENAME")
	private String dProvincename;
    @Column(name="D_CITY")
	private String dCity;
    @Column(name="D_CITYNAME")
	private String dCityname;
    @Column(name="D_COUNTY")
	private String dCounty;
    @Column(name="D_COUNTYNAME")
	private String dCountyname;
    @Column(name="D_COMPANYPHONE")
	private String dCompanyphone;
    @Column(name="D_COMPANYFAX")
	private String dCompanyfax;
    @Column(name="D_COMPANYADDRESS")
	private String dCompanyaddress;
    /**
     * dParpartnerid and dParnername are plain text columns. Nothing here resolves them to another
     * object or checks that they match each other.
     */
    @Column(name="D_PARPARTNERID")
	private String dParpartnerid;
    @Column(name="D_PARNERNAME")
	private String dParnername;
    @Column(name="D_ORGTYPE")
	private String dOrgtype;
    @Column(name="D_ORGTYPENAME")
	private String dOrgtypename;
    /**
     * D_START and D_ENDDATE are both text, not date types. No parsing and no ordering check
     * between them happens in this class.
     */
    @Column(name="D_START")
	private String dStart;
    @Column(name="D_ORGNAME")
	private String dOrgname;
    @Column(name="D_MASTER_OU_ID")
	private String dMasterOuId;
    @Column(name="D_ENDDATE")
	private String dEnddate;
    @Column(name="D_EXTERNALCODE")
	private String dExternalcode;
    /**
     * dInorex holds the D_INOREX value as text, and no set of allowed values is enforced here.
     */
    @Column(name="D_INOREX")
	private String dInorex;
    @Column(name="D_SOURCESYSTEM")
	private String dSourcesystem;
    @Column(name="D_LEVELNAME")
	private String dLevelname;
    /**
     * MODIFYTIME has no D_ prefix, so its accessors are getModifytime and setModifytime rather
     * than D-prefixed names.
     */
    @Column(name="MODIFYTIME")
	private String modifytime;
    @Column(name="D_BRAND_SIZE")
	private String dBrandSize;

	/**
	 * Each setter below stores its argument as given, with no null check or trimming, and each
	 * getter returns the stored reference. Accessor names capitalize the leading d, so field
	 * dRowId is reached through setDRowId and getDRowId.
	 */
	public void setDRowId(String dRowId){
		this.dRowId = dRowId;
	}

	public String getDRowId(){
		return this.dRowId;
	}

	public void setDCustomerCode(String dCustomerCode){
		this.dCustomerCode = dCustomerCode;
	}

	public String getDCustomerCode(){
		return this.dCustomerCode;
	}

	public void setDName(String dName){
		this.dName = dName;
	}

	public String getDName(){
		return this.dName;
	}

	public void setDAliasname(String dAliasname){
		this.dAliasname = dAliasname;
	}

	public String getDAliasname(){
		return this.dAliasname;
	}

	public void setDTaxregistryno(String dTaxregistryno){
		this.dTaxregistryno = dTaxregistryno;
	}

	public String getDTaxregistryno(){
		return this.dTaxregistryno;
	}

	public void setDTaxregistrationnumber(String dTaxregistrationnumber){
		this.dTaxregistrationnumber = dTaxregistrationnumber;
	}

	public String getDTaxregistrationnumber(){
		return this.dTaxregistrationnumber;
	}

	public void setDBilltype(String dBilltype){
		this.dBilltype = dBilltype;
	}

	public String getDBilltype(){
		return this.dBilltype;
	}

	public void setDBilltypename(String dBilltypename){
		this.dBilltypename = dBilltypename;
	}

	public String getDBilltypename(){
		return this.dBilltypename;
	}

	public void setDSettlemode(String dSettlemode){
		this.dSettlemode = dSettlemode;
	}

	public String getDSettlemode(){
		return this.dSettlemode;
	}

	public void setDSettlemodename(String dSettlemodename){
		this.dSettlemodename = dSettlemodename;
	}

	public String getDSettlemodename(){
		return this.dSettlemodename;
	}

	public void setDDefaultcurrencycd(String dDefaultcurrencycd){
		this.dDefaultcurrencycd = dDefaultcurrencycd;
	}

	public String getDDefaultcurrencycd(){
		return this.dDefaultcurrencycd;
	}

	public void setDTaxcode(String dTaxcode){
		this.dTaxcode = dTaxcode;
	}

	public String getDTaxcode(){
		return this.dTaxcode;
	}

	public void setDTaxname(String dTaxname){
		this.dTaxname = dTaxname;
	}

	public String getDTaxname(){
		return this.dTaxname;
	}

	public void setDPartnerlevel(String dPartnerlevel){
		this.dPartnerlevel = dPartnerlevel;
	}

	public String getDPartnerlevel(){
		return this.dPartnerlevel;
	}

	public void setDPartnerlevelname(String dPartnerlevelname){
		this.dPartnerlevelname = dPartnerlevelname;
	}

	public String getDPartnerlevelname(){
		return this.dPartnerlevelname;
	}

	public void setDDistrictid(String dDistrictid){
		this.dDistrictid = dDistrictid;
	}

	public String getDDistrictid(){
		return this.dDistrictid;
	}

	public void setDDistrictcode(String dDistrictcode){
		this.dDistrictcode = dDistrictcode;
	}

	public String getDDistrictcode(){
		return this.dDistrictcode;
	}

	public void setDDrictname(String dDrictname){
		this.dDrictname = dDrictname;
	}

	public String getDDrictname(){
		return this.dDrictname;
	}

	/**
	 * This pair reads and writes dRegionid, mapped to D_REGIONID. Unlike ChannelRegionViewEo, this
	 * class has no separate dRegionId field.
	 */
	public void setDRegionid(String dRegionid){
		this.dRegionid = dRegionid;
	}

	public String getDRegionid(){
		return this.dRegionid;
	}

	public void setDRegioncode(String dRegioncode){
		this.dRegioncode = dRegioncode;
	}

	public String getDRegioncode(){
		return this.dRegioncode;
	}

	public void setDRegionname(String dRegionname){
		this.dRegionname = dRegionname;
	}

	public String getDRegionname(){
		return this.dRegionname;
	}

	public void setDPurchasemode(String dPurchasemode){
		this.dPurchasemode = dPurchasemode;
	}

	public String getDPurchasemode(){
		return this.dPurchasemode;
	}

	public void setDCreditlevel(String dCreditlevel){
		this.dCreditlevel = dCreditlevel;
	}

	public String getDCreditlevel(){
		return this.dCreditlevel;
	}

	public void setDCreditmanageflag(String dCreditmanageflag){
		this.dCreditmanageflag = dCreditmanageflag;
	}

	public String getDCreditmanageflag(){
		return this.dCreditmanageflag;
	}

	public void setDCountry(String dCountry){
		this.dCountry = dCountry;
	}

	public String getDCountry(){
		return this.dCountry;
	}

	public void setDCountryname(String dCountryname){
		this.dCountryname = dCountryname;
	}

	public String getDCountryname(){
		return this.dCountryname;
	}

	public void setDProvince(String dProvince){
		this.dProvince = dProvince;
	}

	public String getDProvince(){
		return this.dProvince;
	}

	public void setDProvincename(String dProvincename){
		this.dProvincename = dProvincename;
	}

	public String getDProvincename(){
		return this.dProvincename;
	}

	public void setDCity(String dCity){
		this.dCity = dCity;
	}

	public String getDCity(){
		return this.dCity;
	}

	public void setDCityname(String dCityname){
		this.dCityname = dCityname;
	}

	public String getDCityname(){
		return this.dCityname;
	}

	public void setDCounty(String dCounty){
		this.dCounty = dCounty;
	}

	public String getDCounty(){
		return this.dCounty;
	}

	public void setDCountyname(String dCountyname){
		this.dCountyname = dCountyname;
	}

	public String getDCountyname(){
		return this.dCountyname;
	}

	public void setDCompanyphone(String dCompanyphone){
		this.dCompanyphone = dCompanyphone;
	}

	public String getDCompanyphone(){
		return this.dCompanyphone;
	}

	public void setDCompanyfax(String dCompanyfax){
		this.dCompanyfax = dCompanyfax;
	}

	public String getDCompanyfax(){
		return this.dCompanyfax;
	}

	public void setDCompanyaddress(String dCompanyaddress){
		this.dCompanyaddress = dCompanyaddress;
	}

	public String getDCompanyaddress(){
		return this.dCompanyaddress;
	}

	public void setDParpartnerid(String dParpartnerid){
		this.dParpartnerid = dParpartnerid;
	}

	public String getDParpartnerid(){
		return this.dParpartnerid;
	}

	public void setDParnername(String dParnername){
		this.dParnername = dParnername;
	}

	public String getDParnername(){
		return this.dParnername;
	}

	public void setDOrgtype(String dOrgtype){
		this.dOrgtype = dOrgtype;
	}

	public String getDOrgtype(){
		return this.dOrgtype;
	}

	public void setDOrgtypename(String dOrgtypename){
		this.dOrgtypename = dOrgtypename;
	}

	public String getDOrgtypename(){
		return this.dOrgtypename;
	}

	public void setDStart(String dStart){
		this.dStart = dStart;
	}

	public String getDStart(){
		return this.dStart;
	}

	public void setDOrgname(String dOrgname){
		this.dOrgname = dOrgname;
	}

	public String getDOrgname(){
		return this.dOrgname;
	}

	public void setDMasterOuId(String dMasterOuId){
		this.dMasterOuId = dMasterOuId;
	}

	public String getDMasterOuId(){
		return this.dMasterOuId;
	}

	public void setDEnddate(String dEnddate){
		this.dEnddate = dEnddate;
	}

	public String getDEnddate(){
		return this.dEnddate;
	}

	public void setDExternalcode(String dExternalcode){
		this.dExternalcode = dExternalcode;
	}

	public String getDExternalcode(){
		return this.dExternalcode;
	}

	public void setDInorex(String dInorex){
		this.dInorex = dInorex;
	}

	public String getDInorex(){
		return this.dInorex;
	}

	public void setDSourcesystem(String dSourcesystem){
		this.dSourcesystem = dSourcesystem;
	}

	public String getDSourcesystem(){
		return this.dSourcesystem;
	}

	public void setDLevelname(String dLevelname){
		this.dLevelname = dLevelname;
	}

	public String getDLevelname(){
		return this.dLevelname;
	}

	public void setModifytime(String modifytime){
		this.modifytime = modifytime;
	}

	public String getModifytime(){
		return this.modifytime;
	}

	/**
	 * The brand size is text like every other field, and no size parsing happens here.
	 */
	public void setDBrandSize(String dBrandSize){
		this.dBrandSize = dBrandSize;
	}

	public String getDBrandSize(){
		return this.dBrandSize;
	}
}
