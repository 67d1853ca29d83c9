/*
 * Serializable value object carrying one supplied product's brand, item code and name, SKU code,
 * base price and the time that price was last renewed.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 供货商品基础价格
 */
@Data
public class MpProductVo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String itemBrand;
    private String itemCode;
    private String itemName;
    private String skuCode;
    private BigDecimal itemPrice;
    private Date renewTime;
}
