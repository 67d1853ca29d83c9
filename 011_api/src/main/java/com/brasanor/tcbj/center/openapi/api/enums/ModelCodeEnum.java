/*
 * Lists master-data model codes, each carrying only a display label, and checks whether a string
 * is one of the constant names. The check goes by name() rather than by the label, because labels
 * repeat.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

public enum ModelCodeEnum {
    /**
     * 客户
     */
    CUSTOMER("客户"),
    /**
     * PCP客户
     */
    PCP_CUSTOMER("客户"),
    /**
     * PCP人员信息
     */
    PSN("PCP人员信息"),
    /**
     * 中B租户
     */
    CUSTOMER_ZB("中B租户"),
    /**
     * 物料
     */
    MATERIAL("物料"),
    /**
     * 地址
     */
    ADDRESS("地址"),

    /**
     * 仓库
     */
    WAREHOUSE("仓库"),

    /**
     * PCP供应商
     */
    SUPPLIER("PCP供应商"),

    /**
     * PCP物料附带参数
     */
    PCP_ITEM_EXTEND("PCP物料附带参数"),
    /**
     * 客户物料关系
     */
    CUSTOMER_MATERIAL_REL("客户物料关系"),
    /**
     * 新版客户物料关系
     */
    NEW_CUSTOMER_MATERIAL_REL("客户物料关系"),

    /**
     * 物料租户关系
     */
    PROD_ORG_REL("物料租户关系"),

    /**
     * 组织模型
     */
    ORG("组织模型"),

    /**
     * 销售区域
     */
    AREA("销售区域"),

    /**
     * 账号
     */
    OUTSIDER("账号"),


    /**
     * 销售区域
     */
    CHANNEL_REGION("销售区域"),

    /**
     * UUID
     */
    CIDP_TASK_UUID("UUID"),

    /**
     * 销售员和小b关系
     */
    SALES_MAN_RELATION("销售员和小b关系"),

    /**
     * 重构物料
     */
    NEW_MATERIAL("物料-重构"),

    /**
     * 行政区域
     */
    DIC_D011("行政区域"),

    /**
     * 财务组织
     */
    COSTORG("财务组织"),

    MP_CX_AWK_PARTNER("主数据客户视图"),

    MP_CX_AWK_PERSON("主数据人员视图"),

    MP_CX_AWK_PRODUCT("主数据物料视图"),

    MP_CX_ORGANIZATION("主数据组织视图"),

    MP_CX_PROD_ORG_REL("主数据物料租户关系视图"),

    MP_CX_DISTRIBU_REL("主数据客户物料关系视图"),

    MP_CHANNEL_REGION_VIEW("主数据销售区域视图"),

    OP_EMPLOYEE("员工"),

    DB_MAIN_DATA("主数据库");


    /**
     * Display label only. CUSTOMER and PCP_CUSTOMER, AREA and CHANNEL_REGION, and the two
     * customer-material relation constants share labels, so a label does not identify a constant.
     */
    private String value;

    ModelCodeEnum(String value) {
        this.value = value;

    }

    public String getValue() {
        return value;
    }

    /**
     * Matches the constant name exactly and case-sensitively. "MATERIAL" is valid, but "material"
     * and MATERIAL's label are not, and null returns false rather than throwing.
     */
    public static boolean validate(String code) {
        for (ModelCodeEnum value : values()) {
            if (value.name().equals(code)) {
                return true;
            }
        }
        return false;
    }

}
