package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * sap主数据类型枚举
 */
public enum SapModelTypeEnum {

    CUSTOMER("customer"),   //客户
    SUPPLIER("supplier"),   //供应商
    MATERIAL("material"),  //物料
    /**
     * MATERIAL2 is a separate type with its own value, not an alias of MATERIAL.
     */
    MATERIAL2("material2"),  //物料-主数据拉取
    WAREHOUSE("warehouse"),  //仓库
    PRODUCTPRICE("productPrice"),  //销售产品价格
    MATERIALPRICE("materialPrice"),  //物料采购价格
    SALESORG("salesOrg"),  //销售组织
    COSTORG("costOrg"),  //成本组织
    COSTCENTER("costCenter"),  //成本中心
    BUDGETITEM("budgetItem");  //预算项

    /**
     * 类型
     */
    private String value;

    /**
     * Each value is a distinct string.
     */
    SapModelTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
