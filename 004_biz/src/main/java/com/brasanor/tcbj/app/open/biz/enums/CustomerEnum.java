/*
 * Holds customer column codes with display labels, plus further constants such as STATUS, INTERNA,
 * WAIT_AUDIT and DRAFT that share the same code-and-label shape. getNameByCode resolves a code to
 * its label, reading whatever the mutable code and name fields hold at call time, so a setter call
 * on any constant alters every later lookup made anywhere in the program.
 */
package com.brasanor.tcbj.app.open.biz.enums;

public enum CustomerEnum {
    ROW_ID("ROW_ID","客户ID"),
    CSN("CSN","助记码"),
    CUSTOMER_CODE("CUSTOMER_CODE","客户编码"),
    NAME("NAME","客户全称"),
    ALIASNAME("ALIASNAME","客户简称"),
    TAXREGISTRYNO("TAXREGISTRYNO","税务登记号"),
    TAXREGISTRATIONNUMBER("TAXREGISTRATIONNUMBER","纳税登记号"),
    BILLTYPE("BILLTYPE","开票类型编码"),
    BILLTYPENAME("BILLTYPENAME","开票类型"),
    SETTLEMODE("SETTLEMODE","财务结算方式编码"),
    SETTLEMODENAME("SETTLEMODENAME","财务结算方式"),
    DEFAULTCURRENCYCD("DEFAULTCURRENCYCD","默认币种"),
    TAXCODE("TAXCODE","销售税码编码"),
    TAXNAME("TAXNAME","销售税码"),
    PARTNERLEVEL("PARTNERLEVEL","销售渠道编码"),
    PARTNERLEVELNAME("PARTNERLEVELNAME","销售渠道"),
    DISTRICTID("DISTRICTID","大区ID"),
    DISTRICTCODE("DISTRICTCODE","大区编码"),
    DISTRICTNAME("DISTRICTNAME","大区"),
    REGIONID("REGIONID","区域ID"),
    REGIONCODE("REGIONCODE","区域编码"),
    REGIONNAME("REGIONNAME","区域"),
    PURCHASEMODE("PURCHASEMODE","购销模式"),
    CREDITLEVEL("CREDITLEVEL","信用等级"),
    CREDITMANAGEFLAG("CREDITMANAGEFLAG","是否信用管理"),
    COUNTRY("COUNTRY","国家编码"),
    COUNTRYNAME("COUNTRYNAME","国家"),
    PROVINCE("PROVINCE","省份编码"),
    PROVINCENAME("PROVINCENAME","省份"),
    CITY("CITY","城市编码"),
    CITYNAME("CITYNAME","城市"),
    COUNTY("COUNTY","区县编码"),
    COUNTYNAME("COUNTYNAME","区县"),
    COMPANYPHONE("COMPANYPHONE","公司固定电话"),
    COMPANYFAX("COMPANYFAX","公司固定传真"),
    COMPANYADDRESS("COMPANYADDRESS","公司办公地址"),
    PARPARTNERID("PARPARTNERID","上级经销商ID"),
    PARPARTNERNAME("PARPARTNERNAME","上级经销商名称"),
    ORGTYPE("ORGTYPE","组织分类编码"),
    ORGTYPENAME("ORGTYPENAME","组织分类"),
    MASTER_OU_ID("MASTER_OU_ID","组织ID"),
    MASTER_OU_NO("MASTER_OU_NO","组织编码"),
    ORGNAME("ORGNAME","组织名称"),
    STARTDATE("STARTDATE","开始时间"),
    ENDDATE("ENDDATE","结束时间"),
    EXTERNALCODE("EXTERNALCODE","EAS客户编码"),
    INOREX("INOREX","内外部标识"),
    SOURCESYSTEM("SOURCESYSTEM","源系统"),
    LEVELNAME("LEVELNAME","层级"),
    CIDP_TASK_UUID("CIDP_TASK_UUID", "UUID"),

    ASSIGN_ORG("ASSIGN_ORG","签署公司"),
    ASSIGN_ORGNAME("ASSIGN_ORGNAME","签署公司名称"),
    STATUS("STATUS","客户状态"),
    /**
     * The code here differs from the constant name, so getNameByCode("INTERNAL") finds this
     * constant while getNameByCode("INTERNA") returns null.
     */
    INTERNA("INTERNAL","大b客户"),
    EXTERNAL("EXTERNAL","小b客户"),
    WAIT_AUDIT("WAIT_AUDIT","待审核"),
    AUDIT_REJECT("AUDIT_REJECT","审核不通过"),
    AUDIT_PASS("AUDIT_PASS","审核通过"),
    INVALID("INVALID","作废"),
    DRAFT("DRAFT","草稿"),
    ROW_ID_BACK("ROW_ID_BACK","客户ID(原)"),
    START("START","开始时间");

    private String code;
    private String name;

    CustomerEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Walks the constants in declaration order and returns the label of the first whose code
     * equals the argument; unknown or null codes fall through to null. START and STARTDATE carry
     * the same label, so the result alone does not reveal which of the two codes was asked for.
     */
    public static String getNameByCode(String code) {
        CustomerEnum[] values = CustomerEnum.values();
        for (CustomerEnum t : values) {
            if (t.getCode().equals(code)) {
                return t.getName();
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
