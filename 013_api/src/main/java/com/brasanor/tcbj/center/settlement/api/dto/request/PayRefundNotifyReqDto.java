/*
 * Refund callback for online payment, inheriting from BaseVo with Lombok-generated accessors.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "PayRefundNotifyReqDto", description = "在线支付退款回调Dto")
public class PayRefundNotifyReqDto extends BaseVo {

    private String globalSign;
    private String refundId;
    private String result;
    private String resultCode;
    private String resultMsg;
    private String sign;
    /**
     * payTypeId is the only numeric field; refundAmt stays a String, so no amount parsing happens
     * here.
     */
    private Integer payTypeId;
    private String partnerOrderId;
    private String refundAmt;
    private String refundStatus;
    private String storeRefundId;


}
