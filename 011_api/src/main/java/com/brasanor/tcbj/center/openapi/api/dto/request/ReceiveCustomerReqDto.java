/*
 * Holds one customer record received through the open API as a flat bean of String properties,
 * each labelled with a Swagger annotation for the generated API documentation. Callers fill it
 * through the setters and read it back through the getters. No method validates, converts or links
 * values, so each field holds exactly what was last set, including null, and starts as null. Its
 * superclass BaseVo is extended without any of its members being used here.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The value given here is the model name that appears in the Swagger schema, so renaming the class
 * does not rename the model in the documentation unless this annotation is edited as well.
 */
@ApiModel(value = "ReceiveCustomerReqDto", description = "接收客户信息Dto")
public class ReceiveCustomerReqDto extends BaseVo {

    /**
     * Every field is a String, including identifiers, dates and flags, so this class imposes no
     * format on any of them. The text in each ApiModelProperty only labels the field in the
     * documentation and has no effect on how values are bound or checked.
     */
    @ApiModelProperty(value = "客户ID")
    private String ROW_ID;
    @ApiModelProperty(value = "客户编码")
    private String CUSTOMER_CODE;
    @ApiModelProperty(value = "客户全称")
    private String NAME;
    @ApiModelProperty(value = "客户简称")
    private String ALIASNAME;
    /**
     * This tax registration field and the next one are stored independently. Setting one never
     * fills or checks the other, so a record may carry either, both, or neither.
     */
    @ApiModelProperty(value = "税务登记号")
    private String TAXREGISTRYNO;
    @ApiModelProperty(value = "纳税登记号")
    private String TAXREGISTRATIONNUMBER;
    /**
     * Coded values come in pairs, a code field followed by its display-name field, as here with
     * the billing type. Nothing ties a pair together, so a code and a name that disagree are kept
     * exactly as given.
     */
    @ApiModelProperty(value = "开票类型编码")
    private String BILLTYPE;
    @ApiModelProperty(value = "开票类型")
    private String BILLTYPENAME;
    @ApiModelProperty(value = "财务结算方式编码")
    private String SETTLEMODE;
    @ApiModelProperty(value = "财务结算方式")
    private String SETTLEMODENAME;
    @ApiModelProperty(value = "默认币种")
    private String DEFAULTCURRENCYCD;
    @ApiModelProperty(value = "销售税码编码")
    private String TAXCODE;
    @ApiModelProperty(value = "销售税码")
    private String TAXNAME;
    @ApiModelProperty(value = "销售渠道编码")
    private String PARTNERLEVEL;
    @ApiModelProperty(value = "销售渠道")
    private String PARTNERLEVELNAME;
    /**
     * The district and region are each described by an ID, a code and a name held in separate
     * fields. Nothing here checks that the three refer to the same entry, or that a region belongs
     * to the district.
     */
    @ApiModelProperty(value = "大区ID")
    private String DISTRICTID;
    @ApiModelProperty(value = "大区编码")
    private String DISTRICTCODE;
    @ApiModelProperty(value = "大区")
    private String DISTRICTNAME;
    @ApiModelProperty(value = "区域ID")
    private String REGIONID;
    @ApiModelProperty(value = "区域编码")
    private String REGIONCODE;
    @ApiModelProperty(value = "区域")
    private String REGIONNAME;
    @ApiModelProperty(value = "购销模式")
    private String PURCHASEMODE;
    @ApiModelProperty(value = "信用等级")
    private String CREDITLEVEL;
    /**
     * The credit-management flag is kept as text rather than a boolean, so any value the sender
     * supplies, including empty or unexpected text, passes through unchanged.
     */
    @ApiModelProperty(value = "是否信用管理")
    private String CREDITMANAGEFLAG;
    @ApiModelProperty(value = "国家编码")
    private String COUNTRY;
    @ApiModelProperty(value = "国家")
    private String COUNTRYNAME;
    @ApiModelProperty(value = "省份编码")
    private String PROVINCE;
    @ApiModelProperty(value = "省份")
    private String PROVINCENAME;
    @ApiModelProperty(value = "城市编码")
    private String CITY;
    @ApiModelProperty(value = "城市")
    private String CITYNAME;
    @ApiModelProperty(value = "区县编码")
    private String COUNTY;
    @ApiModelProperty(value = "区县")
    private String COUNTYNAME;
    @ApiModelProperty(value = "公司固定电话")
    private String COMPANYPHONE;
    @ApiModelProperty(value = "公司固定传真")
    private String COMPANYFAX;
    @ApiModelProperty(value = "公司办公地址")
    private String COMPANYADDRESS;
    /**
     * The parent partner is carried only as an ID and a name. This class does not resolve or look
     * up the ID, so a mismatched name is kept alongside it.
     */
    @ApiModelProperty(value = "上级经销商ID")
    private String PARPARTNERID;
    @ApiModelProperty(value = "上级经销商名称")
    private String PARPARTNERNAME;
    @ApiModelProperty(value = "组织分类编码")
    private String ORGTYPE;
    @ApiModelProperty(value = "组织分类")
    private String ORGTYPENAME;
    @ApiModelProperty(value = "组织ID")
    private String MASTER_OU_ID;
    @ApiModelProperty(value = "组织名称")
    private String ORGNAME;
    /**
     * The start and end values are plain strings. There is no parsing and no check that the start
     * comes before the end, so any comparison must first parse them elsewhere.
     */
    @ApiModelProperty(value = "开始时间")
    private String STARTDATE;
    @ApiModelProperty(value = "结束时间")
    private String ENDDATE;
    @ApiModelProperty(value = "EAS客户编码")
    private String EXTERNALCODE;
    @ApiModelProperty(value = "内外部标识")
    private String INOREX;
    @ApiModelProperty(value = "源系统")
    private String SOURCESYSTEM;
    @ApiModelProperty(value = "层级")
    private String LEVELNAME;

    /**
     * Unlike the customer fields above, this identifier is not generated or defaulted here. It
     * stays null until a caller sets it explicitly.
     */
    @ApiModelProperty(value = "UUID")
    private String CIDP_TASK_UUID;

    /**
     * Accessor names are the field names with get or set in front, unchanged. Under the JavaBeans
     * decapitalize rule, a name whose first two characters are uppercase keeps its case, so
     * bean-based tools see properties named exactly like the fields, such as CIDP_TASK_UUID.
     * Renaming a field or its accessor therefore changes the property name those tools report.
     */
    public String getCIDP_TASK_UUID() {
        return CIDP_TASK_UUID;
    }

    /**
     * Each setter overwrites the field without any check. Passing null clears the value, and
     * repeated calls keep only the last one.
     */
    public void setCIDP_TASK_UUID(String CIDP_TASK_UUID) {
        this.CIDP_TASK_UUID = CIDP_TASK_UUID;
    }

    public String getROW_ID() {
        return ROW_ID;
    }

    public void setROW_ID(String ROW_ID) {
        this.ROW_ID = ROW_ID;
    }

    public String getCUSTOMER_CODE() {
        return CUSTOMER_CODE;
    }

    public void setCUSTOMER_CODE(String CUSTOMER_CODE) {
        this.CUSTOMER_CODE = CUSTOMER_CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getALIASNAME() {
        return ALIASNAME;
    }

    public void setALIASNAME(String ALIASNAME) {
        this.ALIASNAME = ALIASNAME;
    }

    public String getTAXREGISTRYNO() {
        return TAXREGISTRYNO;
    }

    public void setTAXREGISTRYNO(String TAXREGISTRYNO) {
        this.TAXREGISTRYNO = TAXREGISTRYNO;
    }

    /**
     * This getter reads only its own field. When this one is null it does not fall back to
     * TAXREGISTRYNO, so a caller that wants either value must check both.
     */
    public String getTAXREGISTRATIONNUMBER() {
        return TAXREGISTRATIONNUMBER;
    }

    public void setTAXREGISTRATIONNUMBER(String TAXREGISTRATIONNUMBER) {
        this.TAXREGISTRATIONNUMBER = TAXREGISTRATIONNUMBER;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getSETTLEMODE() {
        return SETTLEMODE;
    }

    public void setSETTLEMODE(String SETTLEMODE) {
        this.SETTLEMODE = SETTLEMODE;
    }

    public String getSETTLEMODENAME() {
        return SETTLEMODENAME;
    }

    public void setSETTLEMODENAME(String SETTLEMODENAME) {
        this.SETTLEMODENAME = SETTLEMODENAME;
    }

    public String getDEFAULTCURRENCYCD() {
        return DEFAULTCURRENCYCD;
    }

    public void setDEFAULTCURRENCYCD(String DEFAULTCURRENCYCD) {
        this.DEFAULTCURRENCYCD = DEFAULTCURRENCYCD;
    }

    public String getTAXCODE() {
        return TAXCODE;
    }

    public void setTAXCODE(String TAXCODE) {
        this.TAXCODE = TAXCODE;
    }

    public String getTAXNAME() {
        return TAXNAME;
    }

    public void setTAXNAME(String TAXNAME) {
        this.TAXNAME = TAXNAME;
    }

    public String getPARTNERLEVEL() {
        return PARTNERLEVEL;
    }

    public void setPARTNERLEVEL(String PARTNERLEVEL) {
        this.PARTNERLEVEL = PARTNERLEVEL;
    }

    public String getPARTNERLEVELNAME() {
        return PARTNERLEVELNAME;
    }

    public void setPARTNERLEVELNAME(String PARTNERLEVELNAME) {
        this.PARTNERLEVELNAME = PARTNERLEVELNAME;
    }

    public String getDISTRICTID() {
        return DISTRICTID;
    }

    public void setDISTRICTID(String DISTRICTID) {
        this.DISTRICTID = DISTRICTID;
    }

    public String getDISTRICTCODE() {
        return DISTRICTCODE;
    }

    public void setDISTRICTCODE(String DISTRICTCODE) {
        this.DISTRICTCODE = DISTRICTCODE;
    }

    public String getDISTRICTNAME() {
        return DISTRICTNAME;
    }

    public void setDISTRICTNAME(String DISTRICTNAME) {
        this.DISTRICTNAME = DISTRICTNAME;
    }

    public String getREGIONID() {
        return REGIONID;
    }

    public void setREGIONID(String REGIONID) {
        this.REGIONID = REGIONID;
    }

    public String getREGIONCODE() {
        return REGIONCODE;
    }

    public void setREGIONCODE(String REGIONCODE) {
        this.REGIONCODE = REGIONCODE;
    }

    public String getREGIONNAME() {
        return REGIONNAME;
    }

    public void setREGIONNAME(String REGIONNAME) {
        this.REGIONNAME = REGIONNAME;
    }

    public String getPURCHASEMODE() {
        return PURCHASEMODE;
    }

    public void setPURCHASEMODE(String PURCHASEMODE) {
        this.PURCHASEMODE = PURCHASEMODE;
    }

    public String getCREDITLEVEL() {
        return CREDITLEVEL;
    }

    public void setCREDITLEVEL(String CREDITLEVEL) {
        this.CREDITLEVEL = CREDITLEVEL;
    }

    /**
     * The flag is returned as the raw string that was set. A caller treating it as a yes/no value
     * has to decide for itself how to read null or unrecognised text.
     */
    public String getCREDITMANAGEFLAG() {
        return CREDITMANAGEFLAG;
    }

    public void setCREDITMANAGEFLAG(String CREDITMANAGEFLAG) {
        this.CREDITMANAGEFLAG = CREDITMANAGEFLAG;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public String getCOUNTRYNAME() {
        return COUNTRYNAME;
    }

    public void setCOUNTRYNAME(String COUNTRYNAME) {
        this.COUNTRYNAME = COUNTRYNAME;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public String getPROVINCENAME() {
        return PROVINCENAME;
    }

    public void setPROVINCENAME(String PROVINCENAME) {
        this.PROVINCENAME = PROVINCENAME;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public String getCOUNTYNAME() {
        return COUNTYNAME;
    }

    public void setCOUNTYNAME(String COUNTYNAME) {
        this.COUNTYNAME = COUNTYNAME;
    }

    public String getCOMPANYPHONE() {
        return COMPANYPHONE;
    }

    public void setCOMPANYPHONE(String COMPANYPHONE) {
        this.COMPANYPHONE = COMPANYPHONE;
    }

    public String getCOMPANYFAX() {
        return COMPANYFAX;
    }

    public void setCOMPANYFAX(String COMPANYFAX) {
        this.COMPANYFAX = COMPANYFAX;
    }

    public String getCOMPANYADDRESS() {
        return COMPANYADDRESS;
    }

    public void setCOMPANYADDRESS(String COMPANYADDRESS) {
        this.COMPANYADDRESS = COMPANYADDRESS;
    }

    public String getPARPARTNERID() {
        return PARPARTNERID;
    }

    public void setPARPARTNERID(String PARPARTNERID) {
        this.PARPARTNERID = PARPARTNERID;
    }

    public String getPARPARTNERNAME() {
        return PARPARTNERNAME;
    }

    public void setPARPARTNERNAME(String PARPARTNERNAME) {
        this.PARPARTNERNAME = PARPARTNERNAME;
    }

    public String getORGTYPE() {
        return ORGTYPE;
    }

    public void setORGTYPE(String ORGTYPE) {
        this.ORGTYPE = ORGTYPE;
    }

    public String getORGTYPENAME() {
        return ORGTYPENAME;
    }

    public void setORGTYPENAME(String ORGTYPENAME) {
        this.ORGTYPENAME = ORGTYPENAME;
    }

    public String getMASTER_OU_ID() {
        return MASTER_OU_ID;
    }

    public void setMASTER_OU_ID(String MASTER_OU_ID) {
        this.MASTER_OU_ID = MASTER_OU_ID;
    }

    public String getORGNAME() {
        return ORGNAME;
    }

    public void setORGNAME(String ORGNAME) {
        this.ORGNAME = ORGNAME;
    }

    /**
     * The start value is returned unparsed, in whatever date format the sender used. If it was
     * never set, the result is null.
     */
    public String getSTARTDATE() {
        return STARTDATE;
    }

    public void setSTARTDATE(String STARTDATE) {
        this.STARTDATE = STARTDATE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getEXTERNALCODE() {
        return EXTERNALCODE;
    }

    /**
     * This setter stores the external customer code apart from CUSTOMER_CODE. Changing one leaves
     * the other untouched.
     */
    public void setEXTERNALCODE(String EXTERNALCODE) {
        this.EXTERNALCODE = EXTERNALCODE;
    }

    public String getINOREX() {
        return INOREX;
    }

    public void setINOREX(String INOREX) {
        this.INOREX = INOREX;
    }

    public String getSOURCESYSTEM() {
        return SOURCESYSTEM;
    }

    public void setSOURCESYSTEM(String SOURCESYSTEM) {
        this.SOURCESYSTEM = SOURCESYSTEM;
    }

    public String getLEVELNAME() {
        return LEVELNAME;
    }

    /**
     * The last setter follows the same rule as the rest: the level text is stored as given, and no
     * list of allowed levels is checked.
     */
    public void setLEVELNAME(String LEVELNAME) {
        this.LEVELNAME = LEVELNAME;
    }
}
