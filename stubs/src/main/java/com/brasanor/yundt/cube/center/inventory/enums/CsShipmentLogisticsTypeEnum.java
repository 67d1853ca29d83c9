package com.brasanor.yundt.cube.center.inventory.enums;

/** Stand-in for a constant of the platform inventory center (outside code): carrying modes (same numbers as the report center's own list). */
public enum CsShipmentLogisticsTypeEnum {
    ZERO(0, "海柜"),
    ONE(1, "整车"),
    TWO(2, "零担"),
    LAND(3, "陆运"),
    STRAND(4, "标快"),
    PACKAGE(5, "快递包裹"),
    STAND(6, "标准快递"),
    QUICK(7, "特快专线"),
    OMS(8, "电商标快"),
    CARD(9, "顺丰卡航"),
    SF(10, "顺丰特快包裹"),
    SF_QUICK(11, "顺丰特快"),
    SF_STRAND(12, "顺丰标快"),
    TC(13, "TC零担"),
    TC_ONE(21, "TC整车"),
    TC_ZT(22, "TC自提"),
    ZT(14, "自提"),
    QT(15, "其他"),
    YCFH(16, "延迟发货"),
    DF(17, "到付"),
    SFGP(18, "顺丰干配"),
    KD(19, "快递"),
    ZBYS(20, "整板运输"),
    TLYS(21, "铁路运输");

    private final Integer type;
    private final String desc;

    CsShipmentLogisticsTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /** The type number of a description, or null. */
    public static Integer formDesc(String desc) {
        CsShipmentLogisticsTypeEnum value = getEnumByName(desc);
        return value == null ? null : value.type;
    }

    /** The description of a type number (the first one declared with it), or null. */
    public static String formType(Integer type) {
        for (CsShipmentLogisticsTypeEnum value : values()) {
            if (value.type.equals(type)) {
                return value.desc;
            }
        }
        return null;
    }

    /** The description of a type number, or null. */
    public static String getDescByType(Integer type) {
        return formType(type);
    }

    /** The type of a description, or null. */
    public static CsShipmentLogisticsTypeEnum getEnumByName(String desc) {
        for (CsShipmentLogisticsTypeEnum value : values()) {
            if (value.desc.equals(desc)) {
                return value;
            }
        }
        return null;
    }
}
