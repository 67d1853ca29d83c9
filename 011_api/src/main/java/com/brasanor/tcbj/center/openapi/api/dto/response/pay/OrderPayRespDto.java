/*
 * Response describing an order's collection state: business and payment status codes with display
 * names, the amount payable with pending and already collected amounts, and the list of individual
 * pay records. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.pay;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 订货单收/退款记录
 * </p>
 *
 */
@ApiModel(value = "OrderPayRespDto", description = "订货单收/退款记录")
@Data
public class OrderPayRespDto {

    @ApiModelProperty(name = "orderTradeStatus", value = "订货单业务状态(待支付、待审核、待发货、部分发货、已发货、已签收、已完成、已取消)")
    private String orderTradeStatus;

    /**
     * payStatus holds the status code and payStatusName its display text; they are separate fields
     * set independently.
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态(待支付、部分支付、已支付)")
    private String payStatus;

    @ApiModelProperty(name = "payStatusName", value = "支付状态名称")
    private String payStatusName;

    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    @ApiModelProperty(name = "payAmount", value = "订单应付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "waitPayAmount", value = "待收款金额")
    private BigDecimal waitPayAmount;

    /**
     * BigDecimal keeps the pending and collected amounts exact; no relation between them and
     * payAmount is enforced in this class.
     */
    @ApiModelProperty(name = "alreadyPayAmount", value = "已收款金额")
    private BigDecimal alreadyPayAmount;

    @ApiModelProperty(name = "payRecordList", value = "收款记录清单")
    private List<PayRecordToBRespDto> payRecordList;

    @ApiModelProperty(name = "bizType", value = "订单业务类型")
    private String bizType;

    @ApiModelProperty(name = "bizTypeName", value = "订单业务类型名称")
    private String bizTypeName;


}
