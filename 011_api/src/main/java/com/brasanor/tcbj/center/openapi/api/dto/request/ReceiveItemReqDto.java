/*
 * Carries one material record as plain String properties, each exposed through a getter and setter
 * pair that reads or writes its own field directly, with no validation, trimming or conversion.
 * The Swagger annotations on the fields only describe the properties for generated API
 * documentation and do not check any value. Every field starts as null, so a consumer must treat
 * any property that was never set as absent. The class extends BaseVo, and nothing here overrides
 * or calls that parent's members.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 接收物料信息
 */
@ApiModel(value = "ReceiveItemReqDto", description = "接收物料信息Dto")
public class ReceiveItemReqDto extends BaseVo {

    /**
     *物料状态
     */
    @ApiModelProperty(value = "物料状态")
    private String MATERIAL_STATUS;

    /**
     *EAS物料ID
     */
    @ApiModelProperty(value = "EAS物料ID")
    private String FID;

    /**
     *物料长编码
     */
    @ApiModelProperty(value = "物料长编码")
    private String FNUMBER;

    /**
     *物料编码
     */
    @ApiModelProperty(value = "物料编码")
    private String ZNUMBER;

    /**
     *名称
     */
    @ApiModelProperty(value = "名称")
    private String FNAME;

    /**
     *剂型代码
     */
    @ApiModelProperty(value = "剂型代码")
    private String CFJIXINGNUM;

    /**
     *剂型名称
     */
    @ApiModelProperty(value = "剂型名称")
    private String CFJIXINGNAME;

    /**
     *规格型号
     */
    @ApiModelProperty(value = "规格型号")
    private String FMODEL;

    /**
     *品牌代码
     */
    @ApiModelProperty(value = "品牌代码")
    private String CFPINPAIDNUM;

    /**
     *品牌名称
     */
    @ApiModelProperty(value = "品牌名称")
    private String CFPINPAINAME;

    /**
     *品类代码
     */
    @ApiModelProperty(value = "品类代码")
    private String CFPINLEINUM;

    /**
     *品类名称
     */
    @ApiModelProperty(value = "品类名称")
    private String CFPINLEINAME;

    /**
     *简称
     */
    @ApiModelProperty(value = "简称")
    private String FSIMPLENAME;

    /**
     *别名
     */
    @ApiModelProperty(value = "别名")
    private String FALIAS;

    /**
     *基本分类代码
     */
    @ApiModelProperty(value = "基本分类代码")
    private String GROUPNUMBER;

    /**
     *基本分类名称
     */
    @ApiModelProperty(value = "基本分类名称")
    private String GROUPNAME;

    /**
     *条形码
     */
    @ApiModelProperty(value = "条形码")
    private String FBARCODE;

    /**
     *助记码
     */
    @ApiModelProperty(value = "助记码")
    private String FHELPCODE;

    /**
     *基本计量单位代码
     */
    @ApiModelProperty(value = "基本计量单位代码")
    private String FBASEUNITNUM;

    /**
     *基本计量单位名称
     */
    @ApiModelProperty(value = "基本计量单位名称")
    private String FBASEUNIT;

    /**
     *批准文号
     */
    @ApiModelProperty(value = "批准文号")
    private String FWARRANTNUMBER;

    /**
     *注册商标
     */
    @ApiModelProperty(value = "注册商标")
    private String FREGISTEREDMARK;

    /**
     *长度
     */
    @ApiModelProperty(value = "长度")
    private String FLENGTH;

    /**
     *宽度
     */
    @ApiModelProperty(value = "宽度")
    private String FWIDTH;

    /**
     *高度
     */
    @ApiModelProperty(value = "高度")
    private String FHEIGHT;

    /**
     *长度单位代码
     */
    @ApiModelProperty(value = "长度单位代码")
    private String FLENGTHUNITNUM;

    /**
     *长度单位
     */
    @ApiModelProperty(value = "长度单位")
    private String FLENGTHUNIT;

    /**
     *体积
     */
    @ApiModelProperty(value = "体积")
    private String FVOLUME;

    /**
     *体积单位代码
     */
    @ApiModelProperty(value = "体积单位代码")
    private String FVOLUMNUNITNUM;

    /**
     *体积单位
     */
    @ApiModelProperty(value = "体积单位")
    private String FVOLUMNUNIT;

    /**
     *毛重
     */
    @ApiModelProperty(value = "毛重")
    private String FGROSSWEIGHT;

    /**
     *净重
     */
    @ApiModelProperty(value = "净重")
    private String FNETWEIGHT;

    /**
     *重量单位代码
     */
    @ApiModelProperty(value = "重量单位代码")
    private String FWEIGHTUNITNUM;

    /**
     *重量单位
     */
    @ApiModelProperty(value = "重量单位")
    private String FWEIGHTUNIT;

    /**
     *生产厂商
     */
    @ApiModelProperty(value = "生产厂商")
    private String CFPRODUCERS;

    /**
     *保质期
     */
    @ApiModelProperty(value = "保质期")
    private String FPERIODVALID;

    /**
     *保质期单位
     */
    @ApiModelProperty(value = "保质期单位")
    private String FPERIODVALIDUNIT;

    /**
     *过敏原
     */
    @ApiModelProperty(value = "过敏原")
    private String FPICTURENUMBER;

    /**
     *添加剂
     */
    @ApiModelProperty(value = "添加剂")
    private String CFADDITIVE;
    /**
     * UUID
     */
    @ApiModelProperty(value = "UUID")
    private String CIDP_TASK_UUID;

    /**
     * The task UUID accessors sit apart from the others but work the same way: the setter stores
     * whatever reference it is given, null included, and the getter returns it unchanged.
     */
    public String getCIDP_TASK_UUID() {
        return CIDP_TASK_UUID;
    }

    public void setCIDP_TASK_UUID(String CIDP_TASK_UUID) {
        this.CIDP_TASK_UUID = CIDP_TASK_UUID;
    }


    /**
     * The property names keep the upper-case field spelling; under standard JavaBeans
     * introspection a name such as MATERIAL_STATUS stays exactly as written, because its first two
     * letters are both capitals and so are not lower-cased.
     */
    public String getMATERIAL_STATUS() {
        return MATERIAL_STATUS;
    }
    public void setMATERIAL_STATUS(String MATERIAL_STATUS) {
        this.MATERIAL_STATUS = MATERIAL_STATUS;
    }
    /**
     * Each setter touches only its own field and no accessor updates a related one, so FID,
     * FNUMBER and ZNUMBER can disagree with each other unless the caller sets them together.
     */
    public String getFID() {
        return FID;
    }
    public void setFID(String FID) {
        this.FID = FID;
    }
    public String getFNUMBER() {
        return FNUMBER;
    }
    public void setFNUMBER(String FNUMBER) {
        this.FNUMBER = FNUMBER;
    }
    public String getZNUMBER() {
        return ZNUMBER;
    }
    public void setZNUMBER(String ZNUMBER) {
        this.ZNUMBER = ZNUMBER;
    }
    public String getFNAME() {
        return FNAME;
    }
    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }
    /**
     * Codes and names come in separate pairs, such as CFJIXINGNUM and CFJIXINGNAME; nothing checks
     * that a name belongs to its code, and either one may be null while the other is set.
     */
    public String getCFJIXINGNUM() {
        return CFJIXINGNUM;
    }
    public void setCFJIXINGNUM(String CFJIXINGNUM) {
        this.CFJIXINGNUM = CFJIXINGNUM;
    }
    public String getCFJIXINGNAME() {
        return CFJIXINGNAME;
    }
    public void setCFJIXINGNAME(String CFJIXINGNAME) {
        this.CFJIXINGNAME = CFJIXINGNAME;
    }
    public String getFMODEL() {
        return FMODEL;
    }
    public void setFMODEL(String FMODEL) {
        this.FMODEL = FMODEL;
    }
    public String getCFPINPAIDNUM() {
        return CFPINPAIDNUM;
    }
    public void setCFPINPAIDNUM(String CFPINPAIDNUM) {
        this.CFPINPAIDNUM = CFPINPAIDNUM;
    }
    public String getCFPINPAINAME() {
        return CFPINPAINAME;
    }
    public void setCFPINPAINAME(String CFPINPAINAME) {
        this.CFPINPAINAME = CFPINPAINAME;
    }
    public String getCFPINLEINUM() {
        return CFPINLEINUM;
    }
    public void setCFPINLEINUM(String CFPINLEINUM) {
        this.CFPINLEINUM = CFPINLEINUM;
    }
    public String getCFPINLEINAME() {
        return CFPINLEINAME;
    }
    public void setCFPINLEINAME(String CFPINLEINAME) {
        this.CFPINLEINAME = CFPINLEINAME;
    }
    public String getFSIMPLENAME() {
        return FSIMPLENAME;
    }
    public void setFSIMPLENAME(String FSIMPLENAME) {
        this.FSIMPLENAME = FSIMPLENAME;
    }
    public String getFALIAS() {
        return FALIAS;
    }
    public void setFALIAS(String FALIAS) {
        this.FALIAS = FALIAS;
    }
    public String getGROUPNUMBER() {
        return GROUPNUMBER;
    }
    public void setGROUPNUMBER(String GROUPNUMBER) {
        this.GROUPNUMBER = GROUPNUMBER;
    }
    public String getGROUPNAME() {
        return GROUPNAME;
    }
    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }
    /**
     * The barcode is held as a String, so a value with leading zeros such as "0069" keeps all four
     * characters, which a numeric type would reduce to 69.
     */
    public String getFBARCODE() {
        return FBARCODE;
    }
    public void setFBARCODE(String FBARCODE) {
        this.FBARCODE = FBARCODE;
    }
    public String getFHELPCODE() {
        return FHELPCODE;
    }
    public void setFHELPCODE(String FHELPCODE) {
        this.FHELPCODE = FHELPCODE;
    }
    public String getFBASEUNITNUM() {
        return FBASEUNITNUM;
    }
    public void setFBASEUNITNUM(String FBASEUNITNUM) {
        this.FBASEUNITNUM = FBASEUNITNUM;
    }
    public String getFBASEUNIT() {
        return FBASEUNIT;
    }
    public void setFBASEUNIT(String FBASEUNIT) {
        this.FBASEUNIT = FBASEUNIT;
    }
    public String getFWARRANTNUMBER() {
        return FWARRANTNUMBER;
    }
    public void setFWARRANTNUMBER(String FWARRANTNUMBER) {
        this.FWARRANTNUMBER = FWARRANTNUMBER;
    }
    public String getFREGISTEREDMARK() {
        return FREGISTEREDMARK;
    }
    public void setFREGISTEREDMARK(String FREGISTEREDMARK) {
        this.FREGISTEREDMARK = FREGISTEREDMARK;
    }
    /**
     * Dimensions are stored as text rather than numbers, so a value such as "12.50" keeps its
     * exact characters and nothing is parsed here; any arithmetic needs the caller to convert the
     * text and handle input that is not a number.
     */
    public String getFLENGTH() {
        return FLENGTH;
    }
    public void setFLENGTH(String FLENGTH) {
        this.FLENGTH = FLENGTH;
    }
    public String getFWIDTH() {
        return FWIDTH;
    }
    public void setFWIDTH(String FWIDTH) {
        this.FWIDTH = FWIDTH;
    }
    public String getFHEIGHT() {
        return FHEIGHT;
    }
    public void setFHEIGHT(String FHEIGHT) {
        this.FHEIGHT = FHEIGHT;
    }
    /**
     * A single pair of length-unit fields serves the three dimensions; the class stores it
     * independently and never applies it to FLENGTH, FWIDTH or FHEIGHT.
     */
    public String getFLENGTHUNITNUM() {
        return FLENGTHUNITNUM;
    }
    public void setFLENGTHUNITNUM(String FLENGTHUNITNUM) {
        this.FLENGTHUNITNUM = FLENGTHUNITNUM;
    }
    public String getFLENGTHUNIT() {
        return FLENGTHUNIT;
    }
    public void setFLENGTHUNIT(String FLENGTHUNIT) {
        this.FLENGTHUNIT = FLENGTHUNIT;
    }
    /**
     * Volume is its own field with its own unit pair and is never derived from the dimensions:
     * setting FLENGTH, FWIDTH and FHEIGHT to "2", "3" and "4" leaves FVOLUME as it was, not "24".
     */
    public String getFVOLUME() {
        return FVOLUME;
    }
    public void setFVOLUME(String FVOLUME) {
        this.FVOLUME = FVOLUME;
    }
    public String getFVOLUMNUNITNUM() {
        return FVOLUMNUNITNUM;
    }
    public void setFVOLUMNUNITNUM(String FVOLUMNUNITNUM) {
        this.FVOLUMNUNITNUM = FVOLUMNUNITNUM;
    }
    public String getFVOLUMNUNIT() {
        return FVOLUMNUNIT;
    }
    public void setFVOLUMNUNIT(String FVOLUMNUNIT) {
        this.FVOLUMNUNIT = FVOLUMNUNIT;
    }
    /**
     * Gross and net weight are never compared, so a net weight of "5" with a gross weight of "3"
     * is accepted and stored as given.
     */
    public String getFGROSSWEIGHT() {
        return FGROSSWEIGHT;
    }
    public void setFGROSSWEIGHT(String FGROSSWEIGHT) {
        this.FGROSSWEIGHT = FGROSSWEIGHT;
    }
    public String getFNETWEIGHT() {
        return FNETWEIGHT;
    }
    public void setFNETWEIGHT(String FNETWEIGHT) {
        this.FNETWEIGHT = FNETWEIGHT;
    }
    public String getFWEIGHTUNITNUM() {
        return FWEIGHTUNITNUM;
    }
    public void setFWEIGHTUNITNUM(String FWEIGHTUNITNUM) {
        this.FWEIGHTUNITNUM = FWEIGHTUNITNUM;
    }
    public String getFWEIGHTUNIT() {
        return FWEIGHTUNIT;
    }
    public void setFWEIGHTUNIT(String FWEIGHTUNIT) {
        this.FWEIGHTUNIT = FWEIGHTUNIT;
    }
    public String getCFPRODUCERS() {
        return CFPRODUCERS;
    }
    public void setCFPRODUCERS(String CFPRODUCERS) {
        this.CFPRODUCERS = CFPRODUCERS;
    }
    /**
     * The shelf-life value and its unit are kept apart; a value of "12" whose unit is null is
     * stored as is, and the class gives it no default unit.
     */
    public String getFPERIODVALID() {
        return FPERIODVALID;
    }
    public void setFPERIODVALID(String FPERIODVALID) {
        this.FPERIODVALID = FPERIODVALID;
    }
    public String getFPERIODVALIDUNIT() {
        return FPERIODVALIDUNIT;
    }
    public void setFPERIODVALIDUNIT(String FPERIODVALIDUNIT) {
        this.FPERIODVALIDUNIT = FPERIODVALIDUNIT;
    }
    public String getFPICTURENUMBER() {
        return FPICTURENUMBER;
    }
    public void setFPICTURENUMBER(String FPICTURENUMBER) {
        this.FPICTURENUMBER = FPICTURENUMBER;
    }
    public String getCFADDITIVE() {
        return CFADDITIVE;
    }
    public void setCFADDITIVE(String CFADDITIVE) {
        this.CFADDITIVE = CFADDITIVE;
    }
}
