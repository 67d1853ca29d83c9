/*
 * Request body for creating an after-sales (return) order, checked with Bean Validation
 * constraints and documented for Swagger, while Lombok generates accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * 创建退货单对象
 */
@EqualsAndHashCode
@ToString
@ApiModel("创建售后订单Dto")
@Data
public class CreateAfterSalesOrderDto {

    /**
     * The field name starts upper-case, yet Lombok still generates getOrderNo and setOrderNo.
     */
    @ApiModelProperty(name = "OrderNo", value = "订单号")
    @NotEmpty(message = "订单号不能为空")
    private String OrderNo;


    @ApiModelProperty(name = "tenantId", value = "中B租户ID")
    @NotEmpty(message = "中B租户ID不能为空")
    private String tenantId;

    /**
     * 外部交易系统 ERP:进销存
     */
    @ApiModelProperty(name = "extlReturnSrc", value = "外部交易系统 ERP:进销存")
    @NotEmpty(message = "外部交易系统编号不能为空")
    private String extlReturnSrc;
    /**
     * 外部退货单号
     */
    @ApiModelProperty(name = "extlReturnSerial", value = "外部退货单号")
    @NotEmpty(message = "外部退货单号不能为空")
    private String extlReturnSerial;

    /**
     * No constraint here, so null is accepted; the documented values are REFUND_ONLY, RETURN_ONLY
     * and RETURN_BASE.
     */
    @ApiModelProperty(name = "orderReturnBizType", value = "退换类型: 仅退款(REFUND_ONLY)、仅退货(RETURN_ONLY),退货退款(RETURN_BASE)")
    private String orderReturnBizType;

    @ApiModelProperty(name = "afterSalesItems", value = "商品明细列表")
    @NotEmpty(message = "商品明细列表")
    private List<ItemReqDto> afterSalesItems;

}
