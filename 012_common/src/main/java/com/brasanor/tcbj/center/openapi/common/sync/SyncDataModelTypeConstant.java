/*
 * Provides fixed string keys, one per data model type from customer and supplier through cost
 * centre and budget item. The values mix lowercase and camelCase, so a case-sensitive comparison
 * such as String.equals must match them exactly.
 */
package com.brasanor.tcbj.center.openapi.common.sync;

public class SyncDataModelTypeConstant {
    /**
     * 客户信息
     */
    public static final String CUSTOMER = "customer";
    /**
     * 供应商信息
     */
    public static final String SUPPLIER = "supplier";

    /**
     * 物料信息
     */
    public static final String MATERIAL = "material";

    /**
     * 仓库信息
     */
    public static final String WAREHOUSE = "warehouse";

    /**
     * 产品报价单管理
     */
    public static final String PRODUCTPRICE = "productPrice";

    /**
     * 物品报价单管理
     */
    public static final String MATERIALPRICE = "materialPrice";

    /**
     * 销售组织
     */
    public static final String SALESORG = "salesOrg";

    /**
     * 成本中心信息
     */
    public static final String COSTCENTER = "costCenter";

    /**
     * 预算项目信息
     */
    public static final String BUDGETITEM = "budgetItem";
}
