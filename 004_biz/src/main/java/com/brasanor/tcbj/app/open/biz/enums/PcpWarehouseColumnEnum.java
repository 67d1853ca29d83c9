/*
 * Maps warehouse field keys to a Chinese label and a required flag. getByField finds a constant by
 * exact key, and validate rejects null for the nine required fields. Unlike WarehouseColumnEnum,
 * lookups here use camelCase keys such as fNumber rather than constant names.
 */
package com.brasanor.tcbj.app.open.biz.enums;

import java.util.Arrays;
import java.util.Objects;

public enum PcpWarehouseColumnEnum {

    /**
     * 仓库状态
     */
    WAREHOUSESTATUS("warehouseStatus","仓库状态",true),

    /**
     * 库存组织编码
     */
    ORGNUM("orgNum","库存组织编码",true),

    /**
     * 库存组织名称
     */
    ORGNAME("orgName","库存组织名称",true),

    /**
     * 仓库编码
     */
    FNUMBER("fNumber","仓库编码",true),
    /**
     * 仓库名称
     */
    FNAME("fName","仓库名称",true),

    /**
     * 国家编码
     */
    COUNTRYCODE("countryCode","国家编码",false),

    /**
     * 省份编码
     */
    PROVINCECODE("provinceCode","省份编码",true),

    /**
     * 城市编码
     */
    CITYCODE("cityCode","城市编码",true),

    /**
     * 区县编码
     */
    DISTRICTCODE("districtCode","区县编码",true),

    /**
     * 详细地址
     */
    DETAILADDRESS("detailAddress","详细地址",true),

    /**
     * 联系人
     */
    CONTACTS("contacts","联系人",false),

    /**
     * 联系电话
     */
    PHONE("phone","联系电话",false),

    /**
     * 邮政编码
     */
    POSTALCODE("postalCode","邮政编码",false),

    /**
     * 业务状态
     */
    FTRANSSTATE("fTransState","业务状态",false),

    /**
     * 是否库位管理
     */
    FHASLOCATION("fHasLocation","是否库位管理",false),

    /**
     * 库位分层级管理
     */
    FHASLOCATIONLEVEL("fHasLocationLevel","库位分层级管理",false);



    /**
     * camelCase key compared by getByField. Keys with a lowercase f prefix, such as fNumber, must
     * match that case exactly.
     */
    private String field;
    private String fieldName;
    private Boolean notNull;

    PcpWarehouseColumnEnum(String field, String fieldName,Boolean notNull) {
        this.field = field;
        this.fieldName = fieldName;
        this.notNull = notNull;
    }

    /**
     * Returns null when no key matches. getByField("FNUMBER") is null because it compares keys,
     * not constant names, while getByField("fNumber") gives FNUMBER.
     */
    public static PcpWarehouseColumnEnum getByField(String field){

        return Arrays.stream(PcpWarehouseColumnEnum.values()).filter(p -> p.getField().equals(field)).findFirst().orElse(null);
    }

    /**
     * When notNull is false, as for COUNTRYCODE, any value including null is accepted. When it is
     * true, only non-null values are.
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
