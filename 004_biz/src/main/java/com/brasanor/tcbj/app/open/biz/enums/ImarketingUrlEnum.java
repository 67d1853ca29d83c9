/*
 * Collects endpoint paths with descriptive labels for order, inbound-stock and material
 * authorization calls; validate turns a constant's Java name into its path.
 */
package com.brasanor.tcbj.app.open.biz.enums;

public enum ImarketingUrlEnum {

    /**
     * Each path starts with a slash and carries no host, so a caller has to join it onto a base
     * address before sending a request.
     */
    RETURN_CAN_UNAUDIT("/erp/api/order/saleorder/canunaudit","销售订单反审核校验"),

    SALEORDER_UNAUDIT("/erp/api/order/saleorder/unaudit","销售订单反审核接口"),

    SUBSALERETURN_CANUNAUDIT("/erp/api/order/subsalereturn/canunaudit","查询下级退货订单是否可反审核接口"),

    SUBSALERETURN_UNAUDIT("/erp/api/order/subsalereturn/unaudit","下级退货订单反审核接口"),

    SUBSALERETURN_REVIEW("/erp/api/order/reviewSaleReturnInHead","下级退货入库审核"),

    PURINWARE_AUDIT("/erp/api/order/purinware/audit","采购入库单审核"),

    SUBRTNORDER_UNAUDIT("/erp/api/order/subrtnorder/unaudit","二级退货反审核"),

    TENANT_MATERIAL_BIND("/erp/api/material/tenantmaterial/bind","经销商商品授权关系下发"),
    ;

    private String field;
    private String fieldName;

    ImarketingUrlEnum(String field, String fieldName) {
        this.field = field;
        this.fieldName = fieldName;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Reads the mutable field, so a prior setField call changes the result; while unchanged,
     * validate("PURINWARE_AUDIT") gives "/erp/api/order/purinware/audit" and an unknown name gives
     * null.
     */
    public static String validate(String name) {
        ImarketingUrlEnum[] values = ImarketingUrlEnum.values();
        for (ImarketingUrlEnum value : values) {
            if (value.name().equals(name)) {
                return value.field;
            }
        }
        return null;
    }



}
