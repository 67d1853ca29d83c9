/*
 * Carries one flat customer record. It covers identity and tax numbers, billing, settlement,
 * currency and tax settings, sales channel, district and region, credit settings, a four-level
 * address, contacts, a parent partner, organisation details, start and end times and an external
 * code, plus inside/outside, source system, level, modification stamp and brand size. Every field
 * is a String that a setter stores and a getter returns unchanged, so nothing here converts, trims
 * or validates, and null stays null. Many attributes come as a code field beside a name field, set
 * independently, and nothing keeps each pair consistent.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.mp;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Instances also carry whatever RequestDto defines. The Swagger annotations only document the
 * model.
 */
@ApiModel(value = "CxAwkPartnerReqDto",description = "大小B融合，客户视图Eo对象")
public class CxAwkPartnerReqDto  extends RequestDto {
    /**
     * The label lets dRowId hold either a partner id or an organisation id. The field does not
     * record which kind it holds; organisation details sit in dOrgtype, dOrgname and dMasterOuId.
     */
    @ApiModelProperty(name = "dRowId", value = "经销商或组织id")
    private String dRowId;
    @ApiModelProperty(name = "dCustomerCode", value = "助记码")
    private String dCustomerCode;
    @ApiModelProperty(name = "dName", value = "经销商名称")
    private String dName;
    @ApiModelProperty(name = "dAliasname", value = "简称")
    private String dAliasname;
    /**
     * The two tax numbers are stored side by side with no link between them. Setting one leaves
     * the other untouched.
     */
    @ApiModelProperty(name = "dTaxregistryno", value = "税务登记号")
    private String dTaxregistryno;
    @ApiModelProperty(name = "dTaxregistrationnumber", value = "纳税登记号，信用编码")
    private String dTaxregistrationnumber;
    /**
     * Code/name pairs start here: dBilltype and dBilltypename, dSettlemode and dSettlemodename,
     * dTaxcode and dTaxname, and dPartnerlevel and dPartnerlevelname. Each half has its own
     * setter, so changing a code without its name leaves the pair out of step.
     */
    @ApiModelProperty(name = "dBilltype", value = "“开票类型编码”")
    private String dBilltype;
    @ApiModelProperty(name = "dBilltypename", value = "开票类型")
    private String dBilltypename;
    @ApiModelProperty(name = "dSettlemode", value = "“算方式编码”")
    private String dSettlemode;
    @ApiModelProperty(name = "dSettlemodename", value = "“结算方式”")
    private String dSettlemodename;
    @ApiModelProperty(name = "dDefaultcurrencycd", value = "“默认币种”")
    private String dDefaultcurrencycd;
    @ApiModelProperty(name = "dTaxcode", value = "“销售税码编码”")
    private String dTaxcode;
    @ApiModelProperty(name = "dTaxname", value = "“销售税码”")
    private String dTaxname;
    @ApiModelProperty(name = "dPartnerlevel", value = "“销售渠道编码”")
    private String dPartnerlevel;
    @ApiModelProperty(name = "dPartnerlevelname", value = "“销售渠道”")
    private String dPartnerlevelname;
    /**
     * The district and region fields repeat the hierarchy of the sales-region view. Here, though,
     * only ids, codes and names are stored, with no status or end date for either level.
     */
    @ApiModelProperty(name = "dDistrictid", value = "“大区ID”")
    private String dDistrictid;
    @ApiModelProperty(name = "dDistrictcode", value = "“大区编码”")
    private String dDistrictcode;
    /**
     * The field is spelled dDrictname, and its accessors keep that spelling, so mappings must use
     * setDDrictname and getDDrictname.
     */
    @ApiModelProperty(name = "dDrictname", value = "“大区名称”")
    private String dDrictname;
    @ApiModelProperty(name = "dRegionid", value = "“区域ID”")
    private String dRegionid;
    @ApiModelProperty(name = "dRegioncode", value = "区域编码")
    private String dRegioncode;
    @ApiModelProperty(name = "dRegionname", value = "“区域名称”")
    private String dRegionname;
    @ApiModelProperty(name = "dPurchasemode", value = "“购物模式”")
    private String dPurchasemode;
    @ApiModelProperty(name = "dCreditlevel", value = "“信用等级”")
    private String dCreditlevel;
    /**
     * The credit flag is a String rather than a boolean. Whatever text the sender uses is kept,
     * and no truth value is derived from it here.
     */
    @ApiModelProperty(name = "dCreditmanageflag", value = "“是否信用管理”")
    private String dCreditmanageflag;
    /**
     * The address is split into country, province, city and county. Each level has a code field
     * and a name field, set separately, and nothing ties a province code to its country or a city
     * to its province.
     */
    @ApiModelProperty(name = "dCountry", value = "“国家编码”")
    private String dCountry;
    @ApiModelProperty(name = "dCountryname", value = "“国家”")
    private String dCountryname;
    @ApiModelProperty(name = "dProvince", value = "“省份编码”")
    private String dProvince;
    @ApiModelProperty(name = "dProvincename", value = "省份名称")
    private String dProvincename;
    @ApiModelProperty(name = "dCity", value = "城市编码")
    private String dCity;
    @ApiModelProperty(name = "dCityname", value = "城市名称")
    private String dCityname;
    @ApiModelProperty(name = "dCounty", value = "区")
    private String dCounty;
    @ApiModelProperty(name = "dCountyname", value = "区县名称")
    private String dCountyname;
    @ApiModelProperty(name = "dCompanyphone", value = "“公司固定电话”")
    private String dCompanyphone;
    @ApiModelProperty(name = "dCompanyfax", value = "“公司固定传真”")
    private String dCompanyfax;
    @ApiModelProperty(name = "dCompanyaddress", value = "“公司办公地址”")
    private String dCompanyaddress;
    /**
     * The parent partner is referenced only by id and name, not by an object. Reaching the
     * parent's other attributes needs a separate lookup keyed on dParpartnerid.
     */
    @ApiModelProperty(name = "dParpartnerid", value = "“上级经销商ID”")
    private String dParpartnerid;
    @ApiModelProperty(name = "dParnername", value = "“上级经销商名称”")
    private String dParnername;
    @ApiModelProperty(name = "dOrgtype", value = "“组织分类名称”")
    private String dOrgtype;
    @ApiModelProperty(name = "dOrgtypename", value = "“组织分类”")
    private String dOrgtypename;
    /**
     * dStart and dEnddate are text. Range checks or ordering on them depend on the sender's date
     * format, and nothing here stops an end before a start.
     */
    @ApiModelProperty(name = "dStart", value = "“开始时间”")
    private String dStart;
    @ApiModelProperty(name = "dOrgname", value = "“组织名称”")
    private String dOrgname;
    @ApiModelProperty(name = "dMasterOuId", value = "“组织ID”")
    private String dMasterOuId;
    @ApiModelProperty(name = "dEnddate", value = "“结束时间”")
    private String dEnddate;
    @ApiModelProperty(name = "dExternalcode", value = "“EAS客户编码”")
    private String dExternalcode;
    @ApiModelProperty(name = "dInorex", value = "内外部")
    private String dInorex;
    @ApiModelProperty(name = "dSourcesystem", value = "来源系统")
    private String dSourcesystem;
    @ApiModelProperty(name = "dLevelname", value = "层级")
    private String dLevelname;
    @ApiModelProperty(name = "modifytime", value = "最后更新日期")
    private String modifytime;
    @ApiModelProperty(name = "dBrandSize", value = "")
    private String dBrandSize;

    /**
     * Each accessor capitalises the leading d, so JavaBeans introspection sees properties such as
     * DRowId and DCustomerCode. The lower-case names appear only in the annotations' name
     * attributes.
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

    /**
     * The district-name accessors keep the dDrictname spelling, unlike dDistrictid and
     * dDistrictcode.
     */
    public void setDDrictname(String dDrictname){
        this.dDrictname = dDrictname;
    }

    public String getDDrictname(){
            return this.dDrictname;
    }

    /**
     * This class has only the lower-case-i region field for the region id. The sales-region view
     * keeps both a dRegionId and a dRegionid, so copying between the two classes needs care over
     * which one is meant.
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

    /**
     * The flag passes through untouched as text. Callers that branch on it must compare strings
     * themselves.
     */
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

    /**
     * The parent-partner setters take whatever id and name are given. Nothing prevents a record
     * from naming its own dRowId as its parent.
     */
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

    /**
     * The accessors keep the capital O and U of dMasterOuId after the capitalised D, giving
     * setDMasterOuId and getDMasterOuId.
     */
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

    /**
     * dInorex is free text, and the class does not limit it to an inside or outside value.
     */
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

    /**
     * modifytime has no d prefix, so its accessors are setModifytime and getModifytime, unlike
     * most of the other accessors here.
     */
    public void setModifytime(String modifytime){
        this.modifytime = modifytime;
    }

    public String getModifytime(){
            return this.modifytime;
    }

    /**
     * dBrandSize follows the same store-and-return pattern as every other field. Like the rest, it
     * applies no default, so an unset value reads back as null.
     */
    public void setDBrandSize(String dBrandSize) {
        this.dBrandSize = dBrandSize;
    }

    public String getDBrandSize() {
        return dBrandSize;
    }
}
