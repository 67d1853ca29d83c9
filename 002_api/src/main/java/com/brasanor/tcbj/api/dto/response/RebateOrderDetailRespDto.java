/*
 * Carries one discount detail record for reports, extending ReportBaseRespDto with the discount
 * type, total, used and unused amounts, validity window, status and related order number. Lombok
 * generates accessors, and equality also covers the inherited fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@ApiModel(value = "RebateOrderDetailRespDto", description = "折扣明细")
@Data
@EqualsAndHashCode(callSuper = true)
public class RebateOrderDetailRespDto extends  ReportBaseRespDto {

    /**
     * 折扣类型
     */
    @ApiModelProperty(name = "discountTypeStr",value = "折扣类型")
    private String discountTypeStr;

    /**
     * 折扣金额
     */
    @ApiModelProperty(name = "discountAmount",value = "折扣金额")
    private BigDecimal discountAmount;
    /**
     * 已使用折扣
     */
    @ApiModelProperty(name = "useDiscountAmount",value = "已使用折扣")
    private BigDecimal useDiscountAmount;
    /**
     * 未使用折扣
     */
    @ApiModelProperty(name = "remainderAllowUseDiscountAmount",value = "未使用折扣")
    private BigDecimal remainderAllowUseDiscountAmount;
    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startTime",value = "开始时间")
    private String startTime;
    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime",value = "结束时间")
    private String endTime;

    /**
     * Holds one of the listed codes as a plain string. Nothing in this class checks that the value
     * is one of them.
     */
    @ApiModelProperty(name = "status", value = "状态(WAIT_AUDIT:待审核,AUDIT_REJECT:审核不通过,WAIT_ISSUE:待发放,ISSUED:已发放,EXPIRED:已失效)")
    private String status;

    /**
     * Has no API description. Nothing in this class derives it from status, so whatever fills the
     * DTO must set it separately.
     */
    private String statusStr;

    /**
     * Number of the order this discount is linked to.
     */
    @ApiModelProperty(name = "orderNo", value = "关联单号")
    private String orderNo;


}
