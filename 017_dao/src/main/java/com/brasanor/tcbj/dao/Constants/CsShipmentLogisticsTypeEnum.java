/*
 * Maps numeric logistics-mode codes to Chinese descriptions and back. Each lookup scans values()
 * in declaration order and returns null when nothing matches. Codes are not declared in numeric
 * order, and 21 is declared twice.
 */
package com.brasanor.tcbj.dao.Constants;

/**
 * @ClassName CsShipmentLogisticsTypeEnum
 * @Description 物流方式
 */
public enum CsShipmentLogisticsTypeEnum {

    /**
     * 物流方式
     */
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

    /**
     * 物流方式
     */
    private final Integer type;
    private final String desc;

    /**
     * Codes are stored boxed, so the lookups compare them with equals rather than ==.
     */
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

    /**
     * 根据描述返回类型
     *
     * @param desc
     */
    public static Integer formDesc(String desc) {
        // Matching is exact and case-sensitive; a null desc matches nothing, because equals(null)
        // is false.
        for (CsShipmentLogisticsTypeEnum e : values()) {
            if (e.getDesc().equals(desc)) {
                return e.getType();
            }
        }
        return null;
    }

    /**
     * 根据类型返回描述
     * @param type
     * @return
     */
    public static String formType(Integer type){
        for (CsShipmentLogisticsTypeEnum e : values()){
            // For type 21 the loop stops at TC_ONE before it reaches TLYS, so formType(21) returns
            // TC_ONE's description.
            if(e.getType().equals(type)){
                return e.getDesc();
            }
        }
        return null;
    }
}
