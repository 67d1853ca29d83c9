/*
 * Describes one line item of an EAS document: supplier, material, warehouse, batch, dates, prices,
 * tax rate and quantity. Prices, tax rate, quantity and dates are all strings, so any parsing or
 * checking is left to the code that reads them. The gift flag isPresent is a boxed Boolean, so it
 * may be null, and Lombok names its accessors getIsPresent and setIsPresent.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel(value = "EasEntrysDto", description = "EAS单据明细实体")
public class EasEntrysDto implements Serializable {

    @ApiModelProperty(name = "supplier", value = "供应商")
    private String supplier;

    @ApiModelProperty(name = "taxRate", value = "税率")
    private String taxRate;

    @ApiModelProperty(name = "actualPrice", value = "实际含税单价")
    private String actualPrice;

    @ApiModelProperty(name = "taxPrice", value = "实际含税单价")
    private String taxPrice;

    @ApiModelProperty(name = "qty", value = "数量")
    private String qty;

    @ApiModelProperty(name = "material", value = "物料")
    private String material;

    @ApiModelProperty(name = "warehouse", value = "仓库")
    private String warehouse;

    @ApiModelProperty(name = "exp", value = "到期日期 格式:yyyy-mm-dd")
    private String exp;

    @ApiModelProperty(name = "mfg", value = "生产日期 格式:yyyy-mm-dd")
    private String mfg;

    @ApiModelProperty(name = "lot", value = "批次")
    private String lot;

    @ApiModelProperty(name = "saleDistribution", value = "销售渠道")
    private String saleDistribution;

    @ApiModelProperty(name = "supplyMode", value = "供货方式")
    private String supplyMode;

    @ApiModelProperty(name = "deliveryDate", value = "交货日期 格式:yyyy-mm-dd HH:mm:ss")
    private String deliveryDate;

    @ApiModelProperty(name = "sendDate", value = "发货日期 格式:yyyy-mm-dd HH:mm:ss")
    private String sendDate;

    /**
     * This is the only numeric quantity here; qty beside it stays text.
     */
    @ApiModelProperty(name = "baseQty", value = "基本计量单位数量")
    private BigDecimal baseQty;

    /**
     * 判断是否为赠品
     */
    @ApiModelProperty(name = "isPresent", value = "赠品")
    private Boolean isPresent;

    /**
     * This is a boxed Integer, so a sender can leave the entry sequence number null.
     */
    @ApiModelProperty(name = "seq", value = "单据分录序列号")
    private Integer seq;
}
