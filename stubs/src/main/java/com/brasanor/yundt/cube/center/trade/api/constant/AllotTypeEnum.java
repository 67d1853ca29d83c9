package com.brasanor.yundt.cube.center.trade.api.constant;

/** Stand-in for a constant of the platform trade center (outside code): allot types. */
public enum AllotTypeEnum {
    MAIYOU_BC_ALLOT("maiyou_bc_allot", "麦优B-C调拨"),
    MAIYOU_CC_ALLOT("maiyou_cc_allot", "麦优C-C调拨"),
    MAIYOU_CC_ALLOT_OUT("maiyou_cc_allot_out", "麦优C-C调拨出库"),
    MAIYOU_BC_SAME_ORG_ALLOT("MAIYOU_BC_SAME_ORG_ALLOT", "MAIYOU_BC_SAME_ORG_ALLOT");

    private final String type;
    private final String desc;

    AllotTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
