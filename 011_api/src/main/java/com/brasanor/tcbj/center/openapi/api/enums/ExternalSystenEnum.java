/*
 * Pairs each external system constant with a display name and a code, and looks systems up by
 * code. Every code here is identical to its constant's name(), so getByCode(x) finds the same
 * constant that valueOf(x) would, except that a miss returns null instead of throwing.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * cidp对接外系统统一接口定义
 */
public enum ExternalSystenEnum {
    ACCOUNTS("账务中台", "ACCOUNTS"),
    EAS("EAS", "EAS"),
    CSP("营销云", "CSP"),
    WZ_WMS("唯智WMS", "WZ_WMS"),
    RQ_WMS("荣庆WMS", "RQ_WMS"),
    MDM("MDM", "MDM"),
    E3("E3", "E3"),
    E3BS("E3百胜", "E3BS"),
    E3BS2("E3百胜", "E3BS2"),
    E3MY("E3麦优", "E3MY"),
    QA("QA", "QA"),
    INVOICING_MANAGEMENT("进销存", "INVOICING_MANAGEMENT"),
    LIMS("LIMS", "LIMS"),
    ANTI_COUNTERFEITING("防伪系统", "ANTI_COUNTERFEITING"),
    LOGISTICS("物流公司", "LOGISTICS"),
    NUTRITION("营养家", "NUTRITION"),
    SAP("SAP", "SAP"),
    OA("OA", "OA"),
    ;

    ExternalSystenEnum(String systenName, String code) {
        this.systenName = systenName;
        this.code = code;
    }

    private String systenName;
    private String code;

    public String getSystenName() {
        return systenName;
    }

    public String getCode() {
        return code;
    }


    /**
     * Exact, case-sensitive match. A null or unknown code returns null.
     */
    public static ExternalSystenEnum getByCode(String code){
        for (ExternalSystenEnum value : ExternalSystenEnum.values()) {
            if(value.getCode().equals(code)){
                return value;
            }
        }
        return null;
    }

    /**
     * Display names are not unique: E3BS and E3BS2 share one, so a name cannot be mapped back to a
     * single code.
     */
    public static String getName(String code){
        for (ExternalSystenEnum value : ExternalSystenEnum.values()) {
            if(value.getCode().equals(code)){
                return value.systenName;
            }
        }
        return "";
    }


    public static boolean checkByCode(String code){
        for (ExternalSystenEnum value : ExternalSystenEnum.values()) {
            if(value.getCode().equals(code)){
                return true;
            }
        }
        return false;
    }

}
