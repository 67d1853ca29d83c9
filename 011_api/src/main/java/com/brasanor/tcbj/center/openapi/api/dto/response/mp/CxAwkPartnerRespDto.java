/*
 * Holds one customer or organization record of a partner view as flat String fields. It covers
 * identity and alias, two tax numbers, and billing, settlement, currency and tax codes, each
 * paired with a display name. It also covers sales channel, district and region, credit settings,
 * country-to-county address codes and names, contact details, parent partner, organization type,
 * validity dates, external code, source system and level. Each setter stores its argument
 * unchanged, nulls included, and each getter returns it. No field is derived from or checked
 * against another, so keeping a code in step with its name, or an id with its parent, is left to
 * the code that fills the object.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.mp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations only shape the generated API description. State lives entirely in the
 * private fields and is reached through the public get and set pairs below.
 */
@ApiModel(value = "CxAwkPartnerRespDto", description = "大小B融合，客户视图Eo对象")
public class CxAwkPartnerRespDto extends BaseRespDto {
    /**
     * 经销商或组织id
     */
    @ApiModelProperty(name = "dRowId", value = "经销商或组织id")
    private String dRowId;

    /**
     * 助记码
     */
    @ApiModelProperty(name = "dCustomerCode", value = "助记码")
    private String dCustomerCode;

    /**
     * 经销商名称
     */
    @ApiModelProperty(name = "dName", value = "经销商名称")
    private String dName;

    /**
     * 简称
     */
    @ApiModelProperty(name = "dAliasname", value = "简称")
    private String dAliasname;

    /**
     * 税务登记号
     */
    @ApiModelProperty(name = "dTaxregistryno", value = "税务登记号")
    private String dTaxregistryno;

    /**
     * 纳税登记号，信用编码
     */
    @ApiModelProperty(name = "dTaxregistrationnumber", value = "纳税登记号，信用编码")
    private String dTaxregistrationnumber;

    /**
     * “开票类型编码”
     */
    @ApiModelProperty(name = "dBilltype", value = "“开票类型编码”")
    private String dBilltype;

    /**
     * 开票类型
     */
    @ApiModelProperty(name = "dBilltypename", value = "开票类型")
    private String dBilltypename;

    /**
     * “结算方式编码”
     */
    @ApiModelProperty(name = "dSettlemode", value = "“算方式编码”")
    private String dSettlemode;

    /**
     * “结算方式”
     */
    @ApiModelProperty(name = "dSettlemodename", value = "“结算方式”")
    private String dSettlemodename;

    /**
     * “默认币种”
     */
    @ApiModelProperty(name = "dDefaultcurrencycd", value = "“默认币种”")
    private String dDefaultcurrencycd;

    /**
     * “销售税码编码”
     */
    @ApiModelProperty(name = "dTaxcode", value = "“销售税码编码”")
    private String dTaxcode;

    /**
     * “销售税码”
     */
    @ApiModelProperty(name = "dTaxname", value = "“销售税码”")
    private String dTaxname;

    /**
     * “销售渠道编码”
     */
    @ApiModelProperty(name = "dPartnerlevel", value = "“销售渠道编码”")
    private String dPartnerlevel;

    /**
     * “销售渠道”
     */
    @ApiModelProperty(name = "dPartnerlevelname", value = "“销售渠道”")
    private String dPartnerlevelname;

    /**
     * “大区ID”
     */
    @ApiModelProperty(name = "dDistrictid", value = "“大区ID”")
    private String dDistrictid;

    /**
     * “大区编码”
     */
    @ApiModelProperty(name = "dDistrictcode", value = "“大区编码”")
    private String dDistrictcode;

    /**
     * “大区名称”
     */
    @ApiModelProperty(name = "dDrictname", value = "“大区名称”")
    private String dDrictname;

    /**
     * “区域ID”
     */
    @ApiModelProperty(name = "dRegionid", value = "“区域ID”")
    private String dRegionid;

    /**
     * 区域编码
     */
    @ApiModelProperty(name = "dRegioncode", value = "区域编码")
    private String dRegioncode;

    /**
     * “区域名称”
     */
    @ApiModelProperty(name = "dRegionname", value = "“区域名称”")
    private String dRegionname;

    /**
     * “购物模式”
     */
    @ApiModelProperty(name = "dPurchasemode", value = "“购物模式”")
    private String dPurchasemode;

    /**
     * “信用等级”
     */
    @ApiModelProperty(name = "dCreditlevel", value = "“信用等级”")
    private String dCreditlevel;

    /**
     * “是否信用管理”
     */
    @ApiModelProperty(name = "dCreditmanageflag", value = "“是否信用管理”")
    private String dCreditmanageflag;

    /**
     * “国家编码”
     */
    @ApiModelProperty(name = "dCountry", value = "“国家编码”")
    private String dCountry;

    /**
     * “国家”
     */
    @ApiModelProperty(name = "dCountryname", value = "“国家”")
    private String dCountryname;

    /**
     * “省份编码”
     */
    @ApiModelProperty(name = "dProvince", value = "“省份编码”")
    private String dProvince;

    /**
     * 省份名称
     */
    @ApiModelProperty(name = "dProvincename", value = "省份名称")
    private String dProvincename;

    /**
     * 城市编码
     */
    @ApiModelProperty(name = "dCity", value = "城市编码")
    private String dCity;

    /**
     * 城市名称
     */
    @ApiModelProperty(name = "dCityname", value = "城市名称")
    private String dCityname;

    /**
     * 区
     */
    @ApiModelProperty(name = "dCounty", value = "区")
    private String dCounty;

    /**
     * 区县名称
     */
    @ApiModelProperty(name = "dCountyname", value = "区县名称")
    private String dCountyname;

    /**
     * “公司固定电话”
     */
    @ApiModelProperty(name = "dCompanyphone", value = "“公司固定电话”")
    private String dCompanyphone;

    /**
     * “公司固定传真”
     */
    @ApiModelProperty(name = "dCompanyfax", value = "“公司固定传真”")
    private String dCompanyfax;

    /**
     * “公司办公地址”
     */
    @ApiModelProperty(name = "dCompanyaddress", value = "“公司办公地址”")
    private String dCompanyaddress;

    /**
     * “上级经销商ID”
     */
    @ApiModelProperty(name = "dParpartnerid", value = "“上级经销商ID”")
    private String dParpartnerid;

    /**
     * “上级经销商名称”
     */
    @ApiModelProperty(name = "dParnername", value = "“上级经销商名称”")
    private String dParnername;

    /**
     * “组织分类”
     */
    @ApiModelProperty(name = "dOrgtype", value = "“组织分类名称”")
    private String dOrgtype;

    /**
     * “组织分类名称”
     */
    @ApiModelProperty(name = "dOrgtypename", value = "“组织分类”")
    private String dOrgtypename;

    /**
     * “开始时间”
     */
    @ApiModelProperty(name = "dStart", value = "“开始时间”")
    private String dStart;

    /**
     * “组织名称”
     */
    @ApiModelProperty(name = "dOrgname", value = "“组织名称”")
    private String dOrgname;

    /**
     * “组织ID”
     */
    @ApiModelProperty(name = "dMasterOuId", value = "“组织ID”")
    private String dMasterOuId;

    /**
     * “结束时间”
     */
    @ApiModelProperty(name = "dEnddate", value = "“结束时间”")
    private String dEnddate;

    /**
     * “EAS客户编码”
     */
    @ApiModelProperty(name = "dExternalcode", value = "“EAS客户编码”")
    private String dExternalcode;

    /**
     * 内外部
     */
    @ApiModelProperty(name = "dInorex", value = "内外部")
    private String dInorex;

    /**
     * 来源系统
     */
    @ApiModelProperty(name = "dSourcesystem", value = "来源系统")
    private String dSourcesystem;

    /**
     * 层级
     */
    @ApiModelProperty(name = "dLevelname", value = "层级")
    private String dLevelname;

    /**
     * 最后更新日期
     */
    @ApiModelProperty(name = "modifytime", value = "最后更新日期")
    private String modifytime;

    /**
     * This is the only field without a Javadoc comment. Its accessors come last in the class and,
     * like the rest, store and return the string as given.
     */
    @ApiModelProperty(name = "dBrandSize", value = "")
    private String dBrandSize;


    /**
     * Every accessor puts an upper-case D straight after get or set. Under the JavaBeans naming
     * rule the bean properties therefore read DRowId, DName and so on, differing from the
     * d-prefixed field names, and tools that copy or serialize by property name see the upper-case
     * form.
     */
    public void setDRowId(String dRowId) {
        this.dRowId = dRowId;
    }

    public String getDRowId() {
        return dRowId;
    }

    /**
     * The mnemonic code is a field separate from dRowId and dExternalcode; nothing here keeps them
     * consistent or unique.
     */
    public void setDCustomerCode(String dCustomerCode) {
        this.dCustomerCode = dCustomerCode;
    }

    public String getDCustomerCode() {
        return dCustomerCode;
    }

    public void setDName(String dName) {
        this.dName = dName;
    }

    public String getDName() {
        return dName;
    }

    public void setDAliasname(String dAliasname) {
        this.dAliasname = dAliasname;
    }

    public String getDAliasname() {
        return dAliasname;
    }

    /**
     * Two tax identifiers sit side by side: this one and dTaxregistrationnumber, which the field
     * comments call the credit code. Setting one leaves the other unchanged.
     */
    public void setDTaxregistryno(String dTaxregistryno) {
        this.dTaxregistryno = dTaxregistryno;
    }

    public String getDTaxregistryno() {
        return dTaxregistryno;
    }

    public void setDTaxregistrationnumber(String dTaxregistrationnumber) {
        this.dTaxregistrationnumber = dTaxregistrationnumber;
    }

    public String getDTaxregistrationnumber() {
        return dTaxregistrationnumber;
    }

    /**
     * Code fields such as dBilltype pair with a name field such as dBilltypename. Each setter
     * touches only its own field, so a caller that changes a code must also set the matching name,
     * or the pair will disagree.
     */
    public void setDBilltype(String dBilltype) {
        this.dBilltype = dBilltype;
    }

    public String getDBilltype() {
        return dBilltype;
    }

    public void setDBilltypename(String dBilltypename) {
        this.dBilltypename = dBilltypename;
    }

    public String getDBilltypename() {
        return dBilltypename;
    }

    public void setDSettlemode(String dSettlemode) {
        this.dSettlemode = dSettlemode;
    }

    public String getDSettlemode() {
        return dSettlemode;
    }

    public void setDSettlemodename(String dSettlemodename) {
        this.dSettlemodename = dSettlemodename;
    }

    public String getDSettlemodename() {
        return dSettlemodename;
    }

    /**
     * The default currency is stored as given, with no check against any list of currencies.
     */
    public void setDDefaultcurrencycd(String dDefaultcurrencycd) {
        this.dDefaultcurrencycd = dDefaultcurrencycd;
    }

    public String getDDefaultcurrencycd() {
        return dDefaultcurrencycd;
    }

    public void setDTaxcode(String dTaxcode) {
        this.dTaxcode = dTaxcode;
    }

    public String getDTaxcode() {
        return dTaxcode;
    }

    public void setDTaxname(String dTaxname) {
        this.dTaxname = dTaxname;
    }

    public String getDTaxname() {
        return dTaxname;
    }

    /**
     * Per its field comment, the partner level field holds the sales-channel code; its label goes
     * in dPartnerlevelname.
     */
    public void setDPartnerlevel(String dPartnerlevel) {
        this.dPartnerlevel = dPartnerlevel;
    }

    public String getDPartnerlevel() {
        return dPartnerlevel;
    }

    public void setDPartnerlevelname(String dPartnerlevelname) {
        this.dPartnerlevelname = dPartnerlevelname;
    }

    public String getDPartnerlevelname() {
        return dPartnerlevelname;
    }

    /**
     * By their field comments, the district and region ids point to rows of the district and
     * region levels. Nothing in this class resolves or validates them.
     */
    public void setDDistrictid(String dDistrictid) {
        this.dDistrictid = dDistrictid;
    }

    public String getDDistrictid() {
        return dDistrictid;
    }

    public void setDDistrictcode(String dDistrictcode) {
        this.dDistrictcode = dDistrictcode;
    }

    public String getDDistrictcode() {
        return dDistrictcode;
    }

    /**
     * The accessor follows the field's spelling, DDrictname, so callers wanting the district name
     * must use setDDrictname and getDDrictname.
     */
    public void setDDrictname(String dDrictname) {
        this.dDrictname = dDrictname;
    }

    public String getDDrictname() {
        return dDrictname;
    }

    public void setDRegionid(String dRegionid) {
        this.dRegionid = dRegionid;
    }

    public String getDRegionid() {
        return dRegionid;
    }

    public void setDRegioncode(String dRegioncode) {
        this.dRegioncode = dRegioncode;
    }

    public String getDRegioncode() {
        return dRegioncode;
    }

    public void setDRegionname(String dRegionname) {
        this.dRegionname = dRegionname;
    }

    public String getDRegionname() {
        return dRegionname;
    }

    public void setDPurchasemode(String dPurchasemode) {
        this.dPurchasemode = dPurchasemode;
    }

    public String getDPurchasemode() {
        return dPurchasemode;
    }

    public void setDCreditlevel(String dCreditlevel) {
        this.dCreditlevel = dCreditlevel;
    }

    public String getDCreditlevel() {
        return dCreditlevel;
    }

    /**
     * The credit-management flag is a String rather than a boolean, so whatever value the source
     * sends, null included, passes through unchanged.
     */
    public void setDCreditmanageflag(String dCreditmanageflag) {
        this.dCreditmanageflag = dCreditmanageflag;
    }

    public String getDCreditmanageflag() {
        return dCreditmanageflag;
    }

    public void setDCountry(String dCountry) {
        this.dCountry = dCountry;
    }

    public String getDCountry() {
        return dCountry;
    }

    public void setDCountryname(String dCountryname) {
        this.dCountryname = dCountryname;
    }

    public String getDCountryname() {
        return dCountryname;
    }

    /**
     * Address parts come as code-and-name pairs for province, city and county, each set on its
     * own. Changing the province code does not reset the city or county fields.
     */
    public void setDProvince(String dProvince) {
        this.dProvince = dProvince;
    }

    public String getDProvince() {
        return dProvince;
    }

    public void setDProvincename(String dProvincename) {
        this.dProvincename = dProvincename;
    }

    public String getDProvincename() {
        return dProvincename;
    }

    public void setDCity(String dCity) {
        this.dCity = dCity;
    }

    public String getDCity() {
        return dCity;
    }

    public void setDCityname(String dCityname) {
        this.dCityname = dCityname;
    }

    public String getDCityname() {
        return dCityname;
    }

    public void setDCounty(String dCounty) {
        this.dCounty = dCounty;
    }

    public String getDCounty() {
        return dCounty;
    }

    public void setDCountyname(String dCountyname) {
        this.dCountyname = dCountyname;
    }

    public String getDCountyname() {
        return dCountyname;
    }

    public void setDCompanyphone(String dCompanyphone) {
        this.dCompanyphone = dCompanyphone;
    }

    public String getDCompanyphone() {
        return dCompanyphone;
    }

    public void setDCompanyfax(String dCompanyfax) {
        this.dCompanyfax = dCompanyfax;
    }

    public String getDCompanyfax() {
        return dCompanyfax;
    }

    public void setDCompanyaddress(String dCompanyaddress) {
        this.dCompanyaddress = dCompanyaddress;
    }

    public String getDCompanyaddress() {
        return dCompanyaddress;
    }

    /**
     * The parent partner id and name are independent strings. Nothing here checks that the id
     * matches another partner's dRowId.
     */
    public void setDParpartnerid(String dParpartnerid) {
        this.dParpartnerid = dParpartnerid;
    }

    public String getDParpartnerid() {
        return dParpartnerid;
    }

    public void setDParnername(String dParnername) {
        this.dParnername = dParnername;
    }

    public String getDParnername() {
        return dParnername;
    }

    /**
     * dOrgtype and dOrgtypename form another code-and-name pair, and each is set separately.
     */
    public void setDOrgtype(String dOrgtype) {
        this.dOrgtype = dOrgtype;
    }

    public String getDOrgtype() {
        return dOrgtype;
    }

    public void setDOrgtypename(String dOrgtypename) {
        this.dOrgtypename = dOrgtypename;
    }

    public String getDOrgtypename() {
        return dOrgtypename;
    }

    /**
     * Start and end dates are raw strings; nothing checks their format or that dStart comes before
     * dEnddate.
     */
    public void setDStart(String dStart) {
        this.dStart = dStart;
    }

    public String getDStart() {
        return dStart;
    }

    public void setDOrgname(String dOrgname) {
        this.dOrgname = dOrgname;
    }

    public String getDOrgname() {
        return dOrgname;
    }

    /**
     * The organization id is kept apart from dRowId, which per its field comment may hold either a
     * dealer id or an organization id.
     */
    public void setDMasterOuId(String dMasterOuId) {
        this.dMasterOuId = dMasterOuId;
    }

    public String getDMasterOuId() {
        return dMasterOuId;
    }

    public void setDEnddate(String dEnddate) {
        this.dEnddate = dEnddate;
    }

    public String getDEnddate() {
        return dEnddate;
    }

    /**
     * The external customer code is stored as given, and no link to dCustomerCode is maintained.
     */
    public void setDExternalcode(String dExternalcode) {
        this.dExternalcode = dExternalcode;
    }

    public String getDExternalcode() {
        return dExternalcode;
    }

    public void setDInorex(String dInorex) {
        this.dInorex = dInorex;
    }

    public String getDInorex() {
        return dInorex;
    }

    /**
     * The source system and level name are free-form strings with no fixed set of values behind
     * them in this class.
     */
    public void setDSourcesystem(String dSourcesystem) {
        this.dSourcesystem = dSourcesystem;
    }

    public String getDSourcesystem() {
        return dSourcesystem;
    }

    public void setDLevelname(String dLevelname) {
        this.dLevelname = dLevelname;
    }

    public String getDLevelname() {
        return dLevelname;
    }

    /**
     * As with the sales-region view, the lower-case m after set keeps the bean property identical
     * to the field name modifytime.
     */
    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public String getModifytime() {
        return modifytime;
    }

    public void setDBrandSize(String dBrandSize) {
        this.dBrandSize = dBrandSize;
    }

    public String getDBrandSize() {
        return dBrandSize;
    }
}
