/*
 * Request body for a payment callback that carries a nested third-party notification object
 * alongside flat settlement fields. Lombok @Data generates the accessors, and the Swagger
 * annotations document the model.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "PayNotifyReqDto", description = "支付回调参数对象")
@Data
public class PayNotifyReqDto {

    /**
     * The same field names also appear at top level in this class, and nothing here keeps the two
     * copies in step. No field in this class has validation constraints.
     */
    @ApiModelProperty(name = "payOrderNotifyRequest", value = "支付请求回调")
    private PayOrderNotifyReqDto payOrderNotifyRequest;

    /**
     * 结算完成时间
     */
    private Date finishTime;

    /**
     * 全平台唯一标识
     */
    private String globalSign;

    /**
     * 结算金额
     */
    private BigDecimal orderAmt;

    /**
     * 结算状态
     */
    private String orderStatus;

    /**
     * 来源订单号
     */
    private String partnerOrderId;

    /**
     * 结算方式
     */
    private String payTypeId;

    /**
     * 签名
     */
    private String sign;

    /**
     * 订单流水号
     */
    private String storeOrderId;

    /**
     * 交易流水号
     */
    private String tradeId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 备注
     */
    private String remark;
}
