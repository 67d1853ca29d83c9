/*
 * Maps each row of tr_sale_order_item to a Lombok bean for one sale order line: its order
 * reference, item and SKU identity, batch and dates, quantities, and a block of prices and
 * amounts. Prices, amounts, tax rate, score, volume and lack quantity are BigDecimal, while the
 * bought quantity itemNum is an Integer, so comparing lackNum with itemNum needs a conversion.
 * Gift and integral are Integer 0/1 flags rather than Boolean.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "tr_sale_order_item")
public class SaleOrderItemEo extends CubeBaseEo {

    /**
     * 销售订单id
     */
    @Column(name = "order_id")
    private Long orderId;

    /**
     * 销售订单号
     */
    @Column(name = "sale_order_no")
    private String saleOrderNo;

    /**
     * 商品id
     */
    @Column(name = "item_id")
    private Long itemId;

    /**
     * 商品编码
     */
    @Column(name = "item_code")
    private String itemCode;

    /**
     * 商品名称
     */
    @Column(name = "item_name")
    private String itemName;

    /**
     * skuId
     */
    @Column(name = "sku_id")
    private Long skuId;

    /**
     * sku编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * sku名称
     */
    @Column(name = "sku_name")
    private String skuName;

    /**
     * 商品长编码
     */
    @Column(name = "long_code")
    private String longCode;

    /**
     * 货品编码
     */
    @Column(name = "cargo_code")
    private String cargoCode;

    /**
     * 购买数量
     */
    @Column(name = "item_num")
    private Integer itemNum;

    /**
     * 批次号
     */
    @Column(name = "batch_no")
    private String batchNo;

    /**
     * 生产日期
     */
    @Column(name = "produce_time")
    private Date produceTime;

    /**
     * 过期日期
     */
    @Column(name = "expire_time")
    private Date expireTime;

    /**
     * 发货仓库编码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 是否赠品 0否 1是
     */
    @Column(name = "gift")
    private Integer gift;

    /**
     * 是否积分商品 0否 1是
     */
    @Column(name = "integral")
    private Integer integral;

    /**
     * 销售价
     */
    @Column(name = "sale_price")
    private BigDecimal salePrice;

    /**
     * 含税单价
     */
    @Column(name = "tax_price")
    private BigDecimal taxPrice;

    /**
     * 成交价
     */
    @Column(name = "transaction_price")
    private BigDecimal transactionPrice;

    /**
     * 税率
     */
    @Column(name = "tax_rate")
    private BigDecimal taxRate;

    /**
     * 应付金额
     */
    @Column(name = "line_amount")
    private BigDecimal lineAmount;

    /**
     * 实付金额
     */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /**
     * 折扣金额
     */
    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    /**
     * 积分
     */
    @Column(name = "total_score")
    private BigDecimal totalScore;

    /**
     * 折前价税合计
     */
    @Column(name = "my_before_dis_amt")
    private BigDecimal myBeforeDisAmt;

    /**
     * 促销活动折扣
     */
    @Column(name = "my_promotion_dis")
    private BigDecimal myPromotionDis;

    /**
     * 销售返利汇总
     */
    @Column(name = "my_sale_return_dis")
    private BigDecimal mySaleReturnDis;

    /**
     * sap行号
     */
    @Column(name = "sap_line_no")
    private String sapLineNo;

    /**
     * 体积
     */
    @Column(name = "volume")
    private BigDecimal volume;

    /**
     * 缺货数量
     */
    @Column(name = "lack_num")
    private BigDecimal lackNum;

    /**
     * 单位
     */
    @Column(name = "unit")
    private String unit;

    /**
     * 单价
     */
    @Column(name = "price")
    private BigDecimal price;
}
