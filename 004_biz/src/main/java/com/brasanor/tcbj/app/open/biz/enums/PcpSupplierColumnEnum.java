/*
 * Maps supplier field keys to a Chinese label and a required flag. Callers find a constant with
 * getByField and check a value with validate. Eleven of the seventeen fields are required.
 */
package com.brasanor.tcbj.app.open.biz.enums;

import java.util.Arrays;
import java.util.Objects;

public enum PcpSupplierColumnEnum {

    /**
     *供应商编码
     */
    SUPPLIERCODE("supplierCode","供应商编码",true),

    SUPPLIERNAME("supplierName","供应商名称",true),

    CREDITCODE("creditCode","统一社会信用代码",true),

    /**
     * The label records that 1 means valid and 0 invalid, but validate only checks for null, not
     * for these values.
     */
    STATUS("status","状态 1-有效 0-无效",true),

    POSTCODE("postCode","邮编",false),

    SUPPLIERUNIT("supplierUnit","单位简称",true),

    PHONENUM("phoneNum","联系电话",true),

    LEGALNAME("legalName","法人代表",false),

    ORDERFLAG("orderFlag","金额联",false),

    LINKMAN("linkman","联系人",true),

    INSPECTIONREPORT("inspectionReport","是否需要质检报告",false),

    MOBILEPHONE("mobilePhone","手机",false),

    PROVINCECODE("provinceCode","省份编码",true),

    CITYCODE("cityCode","城市编码",true),

    DISTRICTCODE("districtCode","区县编码",true),

    ADDRESS("address","详细地址",true),

    VALIDITYREQUIREMENTS("validityRequirements","效期要求",false);

    private String field;
    private String fieldName;
    private Boolean notNull;

    PcpSupplierColumnEnum(String field, String fieldName,Boolean notNull) {
        this.field = field;
        this.fieldName = fieldName;
        this.notNull = notNull;
    }

    /**
     * Linear search by exact, case-sensitive key that returns null for an unknown or null key.
     * Example: getByField("linkman") gives LINKMAN.
     */
    public static PcpSupplierColumnEnum getByField(String field){

        return Arrays.stream(PcpSupplierColumnEnum.values()).filter(p -> p.getField().equals(field)).findFirst().orElse(null);
    }

    /**
     * False only when val is null and the field is required, so an empty string passes even for
     * SUPPLIERCODE.
     */
    public Boolean validate(String val){
        if(Objects.isNull(val) && notNull){
            return false;
        }
        return true;
    }

    public String getField() {
        return field;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Boolean getNotNull() {
        return notNull;
    }
}
