/*
 * One line item of the PCP purchase-inbound request, carried in the sku list of
 * E3BSPurchaseAddReqDto; next to SKU, price and quantity it holds goods_sn, colour and size codes,
 * batch and date data, all as strings.
 */
package com.brasanor.tcbj.center.openapi.common.e3.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * e3:PCP采购入库单明细
 */
@Data
public class E3BSPurchaseAddDetailReqDto {
    @ApiModelProperty(name = "sku", value = "Sku 编码")
    private String sku;
    @ApiModelProperty(name = "dj", value = "单价")
    private String dj;
    @ApiModelProperty(name = "sl", value = "数量")
    private String sl;
    /**
     * Snake-case names like this one keep their underscores in the Lombok accessors, e.g.
     * getGoods_sn and setGoods_sn.
     */
    @ApiModelProperty(name = "goods_sn", value = "商品货号")
    private String goods_sn;
    @ApiModelProperty(name = "color_code", value = "颜色代码")
    private String color_code;
    @ApiModelProperty(name = "size_code", value = "尺码代码")
    private String size_code;
    @ApiModelProperty(name = "batchCode", value = "批次号")
    private String batchCode;
    @ApiModelProperty(name = "productDate", value = "生产日期")
    private String productDate;
    @ApiModelProperty(name = "expireDate", value = "到期日")
    private String expireDate;
    @ApiModelProperty(name = "yxq", value = "有效期")
    private String yxq;
}
