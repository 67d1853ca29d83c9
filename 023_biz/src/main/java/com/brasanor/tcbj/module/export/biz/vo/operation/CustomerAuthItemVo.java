/*
 * Row model for a spreadsheet export of item authorisation lines. Each field becomes one column
 * headed by its @Excel name, and Lombok's @Data generates the getters the exporter reads to fill
 * the cells.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

@Data
public class CustomerAuthItemVo {

    @Excel(name = "商品编号")
    private String itemCode;
    @Excel(name = "商品名称")
    private String itemName;
    @Excel(name = "商品类型")
    private String subTypeName;
    @Excel(name = "商品品牌")
    private String brandName;
    @Excel(name = "商品类目")
    private String dirName;
    @Excel(name = "商品规格")
    private String skuDesc;
    @Excel(name = "SKU编码")
    private String skuCode;
    @Excel(name = "启售禁售")
    private String prohibiteStatusName;
    @Excel(name = "所属商家")
    private String organizationName;
}
