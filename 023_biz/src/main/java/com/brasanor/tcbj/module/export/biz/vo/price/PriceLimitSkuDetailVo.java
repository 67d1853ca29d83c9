/*
 * Defines one row of an Excel export of price-limit SKU details. EasyPOI reads each @Excel field
 * as a column, using name as the header, width as the column width, replace to turn stored codes
 * into labels, and exportFormat to render dates. Lombok @Data supplies the accessors the exporter
 * calls.
 */
package com.brasanor.tcbj.module.export.biz.vo.price;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 * Description: 导出VO：价盘商品明细查询
 * </p>
 *
 */
@Data
public class PriceLimitSkuDetailVo {
    @Excel(name = "客户编号")
    private String customerCode;
    @Excel(name = "客户名称")
    private String customerName;
    @Excel(name = "商品编码", width = 15D)
    private String itemCode;
    @Excel(name = "商品名称", width = 15D)
    private String itemName;
    /**
     * The replace pairs map stored codes to labels, so 1, 2 and 3 export as 产品, 赠品 and 物料; for
     * example, a subType of 2 appears as 赠品.
     */
    @Excel(name = "商品类型", replace = {"产品_1", "赠品_2", "物料_3"})
    private Integer subType;
    @Excel(name = "商品品牌")
    private String brandName;
    @Excel(name = "商品规格", width = 15D)
    private String skuAttr;
    @Excel(name = "商品类目")
    private String dirName;
    @Excel(name = "SKU编码", width = 15D)
    private String skuCode;
    @Excel(name = "所属品牌方", width = 11D)
    private String itemOrgName;

    /**
     * The range and current price are strings, so they are written exactly as supplied.
     */
    @Excel(name = "价盘区间", width = 15D)
    private String priceLimitSpace;

    @Excel(name = "当前价盘")
    private String curPriceLimit;

    @Excel(name = "价盘政策名称", width = 19D)
    private String name;

    /**
     * 价格政策编号
     */
    @Excel(name = "价盘政策编号", width = 19D)
    private String policyCode;

    /**
     * 生效时间
     */

    @Excel(name = "生效时间", width = 18D, exportFormat = "yyyy-MM-dd HH:mm:ss")
    private Date effectiveTime;

    /**
     * 失效时间
     */

    @Excel(name = "失效时间", width = 18D, exportFormat = "yyyy-MM-dd HH:mm:ss")
    private Date invalidTime;

    @Excel(name = "适用客户", width = 15D)
    private String customerRangeDesc;

    @Excel(name = "适用商品")
    private String itemRangeDesc;

    /**
     * Timestamps are rendered to the second through exportFormat.
     */
    @Excel(name = "创建时间", width = 18D, exportFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    @Excel(name = "审核时间", width = 18D, exportFormat = "yyyy-MM-dd HH:mm:ss")
    private Date auditPassTime;
}
