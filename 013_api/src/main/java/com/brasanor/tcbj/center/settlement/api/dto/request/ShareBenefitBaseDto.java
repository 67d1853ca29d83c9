package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.PayBaseDto;

import lombok.Data;

import java.util.Date;

/**
 * 支付背景类
 *
 */
@Data
public class ShareBenefitBaseDto  extends PayBaseDto {

    /**
     * 交易单号（订单号或退单号）
     */
    private String orderNo;

    /**
     * 请求时间（发货时间）
     */
    private Date requestTime;
}
