/*
 * Row model for an Easypoi Excel export of SKU price-policy data, with one column per annotated
 * field under its Chinese header. Customer and item fields marked needMerge can be merged down
 * consecutive rows, while price and policy columns can differ per row. Lombok @Data generates the
 * getters the exporter reads.
 */
package com.brasanor.tcbj.module.export.biz.vo.price;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class SkuPolicyPriceVo {

    @Excel(name = "客户编号", needMerge = true)
    private String customerCode;

    @Excel(name = "客户名称", needMerge = true)
    private String customerName;

    @Excel(name = "商品名称", needMerge = true)
    private String itemName;

    @Excel(name = "商品编码", needMerge = true)
    private String itemCode;

    /**
     * The replace pairs map stored codes to cell labels on export, so a subType of 2 is written as
     * 赠品.
     */
    @Excel(name = "商品类型", replace = {"产品_1", "赠品_2", "物料_3"}, needMerge = true)
    private Integer subType;

    @Excel(name = "商品类目", needMerge = true)
    private String dirName;

    @Excel(name = "品牌", needMerge = true)
    private String brandName;

    @Excel(name = "规格", needMerge = true)
    private String skuAttrStr;


    /**
     * Here 0 exports as 是 (yes) and 1 as 否 (no).
     */
    @Excel(name = "是否礼盒", replace = {"是_0", "否_1"}, needMerge = true)
    private Integer giftBox;

    @Excel(name = "建议零售价")
    private BigDecimal skubrandBasePrice;

    @Excel(name = "自定义零售价")
    private BigDecimal skuDealerBasePrice;


    @Excel(name = "价盘区间", needMerge = true)
    private String skuSpace;


    @Excel(name = "当前价格")
    private String curPrice;

    @Excel(name = "是否超出价盘")
    private String skuPolicyPriceOutRangeStr;

    /**
     * This holds preformatted text rather than a number, so the cell shows the string exactly as
     * built.
     */
    @Excel(name = "订货数量:供货价")
    private String skuLadderPrice;

    @Excel(name = "订货数量:政策价")
    private String skuPolicyPrice;

    @Excel(name = "计价方式")
    private String calculateFormula;

    @Excel(name = "计价方式描述")
    private String calculateFormulaDesc;

    @Excel(name = "价格类型")
    private String priceTypeName;


    @Excel(name = "定价方式")
    private String priceModeName;

    @Excel(name = "价格政策名称")
    private String name;

    @Excel(name = "价格政策编号")
    private String policyCode;

    /**
     * Exported with the pattern yyyy-MM-dd HH:mm:ss, so each date cell shows seconds as well.
     */
    @Excel(name = "生效时间", exportFormat = "yyyy-MM-dd HH:mm:ss")
    private Date effectiveTime;

    @Excel(name = "失效时间", exportFormat = "yyyy-MM-dd HH:mm:ss")
    private Date invalidTime;

    @Excel(name = "适用客户")
    private String customerRangeDesc;

    @Excel(name = "适用商品")
    private String itemRangeDesc;

    @Excel(name = "创建时间", exportFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    @Excel(name = "审批通过时间", exportFormat = "yyyy-MM-dd HH:mm:ss")
    private Date auditPassTime;

    @Excel(name = "适用店铺")
    private String shopName;
}
