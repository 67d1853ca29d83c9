/*
 * Maps material record column codes to readable labels. getNameByCode returns the label of the
 * first constant, in declaration order, whose code exactly matches the argument.
 */
package com.brasanor.tcbj.center.openapi.api.exception;

public enum DBItemEnum {

    ROW_ID("ROW_ID","物料ID"),
    MATERIAL_STATUS("STATUS","物料状态"),
    FNUMBER("EASNO","物料长编码"),
    ZNUMBER("PRODNO","物料编码"),
    FNAME("NAME","名称"),
    PRODLINE("PRODLINE","产品系列"),
    PRICE("PRICE","零售价"),
    PRODTYPE("PRODTYPE","产品类型编码"),
    PRODTYPENAME("PRODTYPENAME","产品类型"),
    SUBTYPE("SUBTYPE","产品子类型编码"),
    SUBTYPENAME("SUBTYPENAME","产品子类型名称"),
    ORDERPRODTYPE("ORDERPRODTYPE","产品类型"),

    FNUMBER_MINUNIT("MINUNIT","最小包装数"),

    PRODNUM("PRODNUM","客户产品外围编码"),
    ORGID("ORGID","租户ID"),
    ORGNAME("ORGNAME","租户名称"),
    /**
     * This code differs from the next constant's code only in letter case, and the lookup is
     * case-sensitive, so "PROD_BRAND" gives the brand code label and "prod_brand" gives the brand
     * name label.
     */
    CFPINPAIDNUM("PROD_BRAND","品牌代码"),
    CFPINPAINAME("prod_brand","品牌名称"),
    SOURCESYSTEM("SOURCESYSTEM","来源系统"),
    CREATOR_ID("CREATOR_ID","创建人id"),
    MODIFYTIME("update_dt","更新时间"),
    /**
     * UNITTYPE and UNIT_NAME share the code UNIT, so getNameByCode("UNIT") returns UNITTYPE's
     * label and UNIT_NAME's label is reached only through the constant itself.
     */
    UNITTYPE("UNIT","单位"),
    UNIT_NAME("UNIT","单位名称"),
    BARCODE("PROD_BARCODE","条形码"),
    USETYPE("USE_TYPE","剂型"),
    USETYPE_NAME("USETYPE_NAME","剂型名称"),
    PRODSPEC("PROD_SPEC","规格名称"),
    ;

    private String code;

    private String name;

    DBItemEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null when no code matches, which includes a null argument.
     */
    public static String getNameByCode(String code) {
        for (DBItemEnum value : DBItemEnum.values()) {
            if (value.getCode().equals(code)) {
                return value.getName();
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Setters change the shared constant, so a new code alters what getNameByCode returns for
     * every caller.
     */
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
