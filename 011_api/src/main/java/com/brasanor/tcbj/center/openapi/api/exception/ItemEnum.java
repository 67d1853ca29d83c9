/*
 * Maps field keys of a record to Chinese display labels, and every constant's code matches its own
 * constant name. getNameByCode resolves a key to its label by scanning the constants in
 * declaration order. The setters let callers rewrite a constant's code or label. Because enum
 * constants are single shared instances, such a change affects every later lookup.
 */
package com.brasanor.tcbj.center.openapi.api.exception;

public enum ItemEnum {
    MATERIAL_STATUS("MATERIAL_STATUS", "物料状态"),
    FID("FID", "EAS物料ID"),
    FNUMBER("FNUMBER", "物料长编码"),
    ZNUMBER("ZNUMBER", "物料编码"),
    FNUMBER_ORDERPRODTYPE("FNUMBER_ORDERPRODTYPE", "物料长编码_商品类型"),
    FNUMBER_MINUNIT("FNUMBER_MINUNIT", "物料长编码_最小包装数"),
    FNAME("FNAME", "名称"),
    CFJIXINGNUM("CFJIXINGNUM", "剂型代码"),
    CFJIXINGNAME("CFJIXINGNAME", "剂型名称"),
    FMODEL("FMODEL", "规格型号"),
    CFPINPAIDNUM("CFPINPAIDNUM", "品牌代码"),
    CFPINPAINAME("CFPINPAINAME", "品牌名称"),
    CFPINLEINUM("CFPINLEINUM", "品类代码"),
    CFPINLEINAME("CFPINLEINAME", "品类名称"),
    FSIMPLENAME("FSIMPLENAME", "简称"),
    FALIAS("FALIAS", "别名"),
    GROUPNUMBER("GROUPNUMBER", "基本分类代码"),
    GROUPNAME("GROUPNAME", "基本分类名称"),
    FBARCODE("FBARCODE", "条形码"),
    FHELPCODE("FHELPCODE", "助记码"),
    FBASEUNITNUM("FBASEUNITNUM", "基本计量单位代码"),
    FBASEUNIT("FBASEUNIT", "基本计量单位名称"),
    FWARRANTNUMBER("FWARRANTNUMBER", "批准文号"),
    FREGISTEREDMARK("FREGISTEREDMARK", "注册商标"),
    FLENGTH("FLENGTH", "长度"),
    FWIDTH("FWIDTH", "宽度"),
    FHEIGHT("FHEIGHT", "高度"),
    FLENGTHUNITNUM("FLENGTHUNITNUM", "长度单位代码"),
    FLENGTHUNIT("FLENGTHUNIT", "长度单位"),
    FVOLUME("FVOLUME", "体积"),
    FVOLUMNUNITNUM("FVOLUMNUNITNUM", "体积单位代码"),
    FVOLUMNUNIT("FVOLUMNUNIT", "体积单位"),
    FGROSSWEIGHT("FGROSSWEIGHT", "毛重"),
    FNETWEIGHT("FNETWEIGHT", "净重"),
    FWEIGHTUNITNUM("FWEIGHTUNITNUM", "重量单位代码"),
    FWEIGHTUNIT("FWEIGHTUNIT", "重量单位"),
    CFPRODUCERS("CFPRODUCERS", "生产厂商"),
    FPERIODVALID("FPERIODVALID", "保质期"),
    FPERIODVALIDUNIT("FPERIODVALIDUNIT", "保质期单位"),
    FPICTURENUMBER("FPICTURENUMBER", "过敏原"),
    CFADDITIVE("CFADDITIVE", "添加剂"),
    CIDP_TASK_UUID("CIDP_TASK_UUID", "UUID"),
    D_SOURCESYSTEM("D_SOURCESYSTEM", "物料类型")

    ;

    /**
     * 编号
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    ItemEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Linear scan over the 43 constants using case-sensitive equals. For example, "FNAME" returns
     * "名称", while "fname", an unknown key or null returns null, since equals(null) is false.
     */
    public static String getNameByCode(String code) {
        for (ItemEnum anEnum : ItemEnum.values()) {
            if (anEnum.getCode().equals(code)) {
                return anEnum.getName();
            }
        }
        // Callers must treat null as the not-found result, because no exception is thrown.
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes the shared constant itself, so getNameByCode then matches the new code and no longer
     * the constant name.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces the label returned for this constant by every later getName or getNameByCode call.
     */
    public void setName(String name) {
        this.name = name;
    }
}
