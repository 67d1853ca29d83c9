/*
 * Defines the customer-to-material relation column keys with labels; validate turns a constant's
 * Java name into its field key.
 */
package com.brasanor.tcbj.app.open.biz.enums;

public enum CustomerMaterialRelEnum {

    PRODUCT_ID("PRODUCT_ID","物料id"),
    PRODUCT_ID_EASNO("PRODUCT_ID_EASNO","物料长编码"),
    PARTNER_ID("PARTNER_ID","客户id"),
    SUPPLIER_ID("SUPPLIER_ID","供应商id"),
    INVALID_DATE("INVALID_DATE","结束时间"),
    DATASTATUS("DATASTATUS","数据状态"),
    CIDP_TASK_UUID("CIDP_TASK_UUID", "UUID"),
    PRODNO("PRODNO","物料编码");


    private String field;
    private String fieldName;

    CustomerMaterialRelEnum(String field, String fieldName) {
        this.field = field;
        this.fieldName = fieldName;
    }

    /**
     * Exact, case-sensitive match on name(), so validate("PRODNO") returns "PRODNO" and any name
     * outside the eight constants, or null, returns null.
     */
    public static String validate(String name) {
        CustomerMaterialRelEnum[] values = CustomerMaterialRelEnum.values();
        for (CustomerMaterialRelEnum value : values) {
            if (value.name().equals(name)) {
                return value.field;
            }
        }
        return null;
    }

}
