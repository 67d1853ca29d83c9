package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "tr_sale_order_item")
public class SaleOrderItemEo extends CubeBaseEo {

    @Column(name = "sale_order_id")
    private Long saleOrderId;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "unit")
    private String unit;

    @Column(name = "item_num")
    private Integer itemNum;

    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "sale_price")
    private BigDecimal salePrice;
}
