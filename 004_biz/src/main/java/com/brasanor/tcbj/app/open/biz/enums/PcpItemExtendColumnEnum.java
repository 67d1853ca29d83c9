/*
 * Maps item extension field keys to a Chinese label and a required flag. A caller finds a constant
 * by key with getByField, then checks a value with validate. Only ITEMCODE is required; every
 * other field accepts null.
 */
package com.brasanor.tcbj.app.open.biz.enums;

import java.util.Arrays;
import java.util.Objects;

/**
 * 商品扩展信息字段映射
 */
public enum PcpItemExtendColumnEnum {


    /**
     * 物料编码
     */
    ITEMCODE("itemCode", "物料编码",true),

    /**
     * 长度
     */
    LENGTH("length", "长度",false),
    /**
     * 高度单位
     */
    HEIGHTUNIT("heightUnit", "高度单位",false),
    /**
     * 高度
     */
    HEIGHT("height", "高度",false),

    /**
     * 长度单位代码
     */
    LENGTHUNITHUM("lengThUnithum", "长度单位代码",false),

    /**
     * 长度单位
     */
    LENGTHUNIT("lengThunit", "长度单位",false),

    /**
     * 体积
     */
    VOLUME("volume", "体积",false),

    /**
     * 体积单位独立代码
     */
    VOLUMNUNITNUM("volumnUnitNum", "体积单独代码",false),
    /**
     * 体积单位
     */
    VOLUMNUNIT("volumnUnit", "体积单位",false),
    /**
     * 毛重
     */
    GROSSWEIGHT("grossWeight", "毛重",false),
    /**
     * 毛重单位
     */
    GROSSWEIGHTUNIT("grossWeightUnit", "毛重单位",false),
    /**
     * 净重
     */
    NETWEIGHT("netWeight", "净重",false),
    /**
     * 净重单位
     */
    NETWEIGHTUNIT("netWeightUnit", "净重单位",false),
    /**
     * 重量单位
     */
    QUANTITYUNIT("quantityUnit", "重量单位",false),
    /**
     * 重量
     */
    QUANTITY("quantity", "重量",false),
    /**
     * 生产厂商
     */
    CFPRODUCERS("cfProducers", "生产厂商",false),
    /**
     * 过敏源
     */
    PICTURENUMBER("pictureNumber", "过敏原",false),
    /**
     * 添加剂
     */
    CFADDITIVE("cfadditive", "添加剂",false),
    /**
     * 货品属性
     */
    PROPERTY("property", "货品属性",false),
    /**
     * 防伪码
     */
    ANTIFAKECODE("antiFakeCode", "防伪码",false),
    /**
     * 中包系数
     */
    MIDCOEFFICIENT("midCoefficient", "中包系数",false),
    /**
     * 大包系数
     */
    LARCOEFFICIENT("larCoefficient", "大包系数",false),
    /**
     * 物料名称
     */
    NAME("name","物料名称",false),

    SIMPLECODE("simpleCode","助记码",false),

    BARCODE("barCode","条码",false),

    SECIFICATIONS("secifications","规格",false),

    VALIDPERIOD("validPeriod","有效期",false),

    ALERTLEADINGDAYS("alertLeadingDays","预警期",false),

    FORMS("forms","剂型",false),

    PRODUCEINSUREPRICE("produceInsurePrice","生产投保单价",false),

    SALEINSUREPRICE("saleInsurePrice","销售投保单价",false),

    APPROVAL("approval","标准批文",false),

    IMPORTSCODE("importsCode","进口代码",false);

    /**
     * Exact key matched by getByField. Case counts, so lengThunit and lengThUnithum are separate
     * keys.
     */
    private String field;

    private String fieldName;

    /**
     * Every constant passes a literal here, so the flag is never null and unboxing it in validate
     * cannot throw.
     */
    private Boolean notNull;


    PcpItemExtendColumnEnum(String field, String fieldName,Boolean notNull) {
        this.field = field;
        this.fieldName = fieldName;
        this.notNull = notNull;
    }


    /**
     * Linear scan returning the first constant whose key equals the argument, or null when none
     * does. A null argument also gives null, since equals(null) is false. Example:
     * getByField("barCode") gives BARCODE, but getByField("barcode") gives null.
     */
    public static PcpItemExtendColumnEnum getByField(String field){

        return Arrays.stream(PcpItemExtendColumnEnum.values()).filter(p -> p.getField().equals(field)).findFirst().orElse(null);
    }

    /**
     * Fails only for a null value on a required field. validate(null) is false for ITEMCODE and
     * true for NAME, and an empty string passes for every constant because only null is checked.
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
