/*
 * Carries one shipped line of an OCS logistics delivery. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString, and the Swagger annotations document each field.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * OCS物流发货明细
 */
@Data
@ApiModel("OCS物流发货明细")
public class OcsLogisticsItemRespDto {

    /**
     * Per its annotation, this matches the order item's skuCode or tr_order_item_no, so it is the
     * key that links this detail back to an order line.
     */
    @ApiModelProperty("OCS长码，对应订单商品skuCode/tr_order_item_no")
    private String trOrderItemNo;

    @ApiModelProperty("商品编码")
    private String productCode;

    @ApiModelProperty("商品名称")
    private String productName;

    @ApiModelProperty("规格")
    private String spec;

    @ApiModelProperty("条形码")
    private String barcode;

    @ApiModelProperty("发货时间")
    private Date deliveryTime;

    /**
     * Batch data comes in pairs: batchNo goes with productionDate and expiryDate, and childBatchNo
     * goes with the child dates.
     */
    @ApiModelProperty("主批次号")
    private String batchNo;

    @ApiModelProperty("子批次号")
    private String childBatchNo;

    @ApiModelProperty("主生产日期")
    private Date productionDate;

    @ApiModelProperty("主到期日期")
    private Date expiryDate;

    @ApiModelProperty("子生产日期")
    private Date childProductionDate;

    @ApiModelProperty("子到期日期")
    private Date childExpiryDate;

    @ApiModelProperty("单位")
    private String unit;

    /**
     * Boxed Integer, so an absent quantity stays null rather than defaulting to 0.
     */
    @ApiModelProperty("发货数量")
    private Integer qty;

    @ApiModelProperty("发货结果单号")
    private String resultNo;

    @ApiModelProperty("附件或质检报告URL")
    private String url;
}
