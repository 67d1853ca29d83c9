/*
 * Holds one row of the dealer free-gift summary report: the inherited brand-level fields plus gift
 * quota amounts and area totals. Lombok generates the accessors. The class has no logic, so
 * whatever fills it decides how each amount is derived.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FreeGiftSummaryRespDto", description = "经销商报表-免费赠品汇总respDto")
public class FreeGiftSummaryRespDto extends ReportBrandBaseRespDto {

    @ApiModelProperty(name = "beginningOfPeriodQuota", value = "期初额度")
    private BigDecimal beginningOfPeriodQuota;

    @ApiModelProperty(name = "orderGift", value = "下单赠送")
    private BigDecimal orderGift;

    @ApiModelProperty(name = "giveReturn", value = "赠送退回")
    private BigDecimal giveReturn;

    @ApiModelProperty(name = "freeGiftQuota", value = "赠送额度")
    private BigDecimal freeGiftQuota;

    @ApiModelProperty(name = "advanceGiftQuota", value = "预支额度")
    private BigDecimal advanceGiftQuota;

    @ApiModelProperty(name = "alreadyRepaidAdvanceQuota", value = "已还预支额度")
    private BigDecimal alreadyRepaidAdvanceQuota;

    @ApiModelProperty(name = "chargebackDeductionQuota", value = "退单扣回额度")
    private BigDecimal chargebackDeductionQuota;

    @ApiModelProperty(name = "manualImport", value = "人工导入")
    private BigDecimal manualImport;

    @ApiModelProperty(name = "orderDeduct", value = "订单抵扣")
    private BigDecimal orderDeduct;

    @ApiModelProperty(name = "usedGiftQuota", value = "已使用额度")
    private BigDecimal usedGiftQuota;

    @ApiModelProperty(name = "remainderGiftQuota", value = "剩余赠品额度")
    private BigDecimal remainderGiftQuota;

    @ApiModelProperty(name = "freezeQuota", value = "冻结额度")
    private BigDecimal freezeQuota;

    @ApiModelProperty(name = "allowUseQuota", value = "可用赠品额度")
    private BigDecimal allowUseQuota;

    /**
     * The two area totals are Integer counts rather than BigDecimal amounts, and they stay null
     * until set.
     */
    @ApiModelProperty(name = "parentAreaSum", value = "大区合计")
    private Integer parentAreaSum;

    @ApiModelProperty(name = "customerAreaSum", value = "区域合计")
    private Integer customerAreaSum;

    @ApiModelProperty(name = "orderReturn", value = "订单退回")
    private BigDecimal orderReturn;

    /**
     * These two fields have no Swagger description, so the API docs show them without a label.
     */
    private BigDecimal tradeAmount;

    private String tradeType;
}
