package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "tr_sale_order_item")
public class SaleOrderItemEo extends CubeBaseEo {

    @Column(name = "order_id")
    private Long orderId;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "item_num")
    private BigDecimal itemNum;

    @Column(name = "lack_num")
    private BigDecimal lackNum;
}
