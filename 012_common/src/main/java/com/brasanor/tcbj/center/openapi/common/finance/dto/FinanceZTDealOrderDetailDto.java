/*
 * Holds one detail line of a finance deal document as plain string fields; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.common.finance.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 交易单据明细
 */
@Data
public class FinanceZTDealOrderDetailDto {


    /**
     * Each entry ID is an independent string; nothing here requires one to be set or checks that
     * they agree.
     */
    @ApiModelProperty(name = "yd_srcbillentryid", value = "单据体.来源分录ID")
    private String yd_srcbillentryid;
    @ApiModelProperty(name = "yd_purorderentryid", value = "单据体.采购订单分录ID")
    private String yd_purorderentryid;
    @ApiModelProperty(name = "yd_purreturnentryid", value = "单据体.采购退货申请单分录ID")
    private String yd_purreturnentryid;
    @ApiModelProperty(name = "yd_saleorderentryid", value = "单据体.销售订单分录ID")
    private String yd_saleorderentryid;
    @ApiModelProperty(name = "yd_salereturnentryid", value = "单据体.销售退货申请单分录ID")
    private String yd_salereturnentryid;
    @ApiModelProperty(name = "yd_intermaterial", value = "物料编码")
    private String yd_intermaterial;

    @ApiModelProperty(name = "yd_intermaterialname", value = "物料名称")
    private String yd_intermaterialname;

    @ApiModelProperty(name = "yd_batchno", value = "批次")
    private String yd_batchno;

    /**
     * Dates stay raw strings, so no format check and no check that expiry follows production
     * happens here.
     */
    @ApiModelProperty(name = "yd_probegindate", value = "生产日期")
    private String yd_probegindate;

    @ApiModelProperty(name = "yd_proenddate", value = "到期日期")
    private String yd_proenddate;

    /**
     * Quantity is text too; callers must parse it, and non-numeric values are accepted.
     */
    @ApiModelProperty(name = "yd_quantity", value = "数量")
    private String yd_quantity;

    @ApiModelProperty(name = "yd_description_e", value = "备注")
    private String yd_description_e;
}
