/*
 * Handles payment methods that do not go through a third-party online payment. prePay returns the
 * request unchanged. A successful payment is recorded through addOrderPayRecord, and a failure
 * callback does nothing. Submitting an order is always allowed and a payment is never reported as
 * prepaid. When a refund is confirmed with a positive amount, a refund bill is created through the
 * rebate center's offline balance API.
 */
package com.brasanor.tcbj.app.open.biz.pay;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.SimplePayReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.TradePayRespDto;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceBillApi;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillSourceEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillTypeEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBusinessEnum;

import java.math.BigDecimal;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 不涉及第三方在线支付的支付方式预处理业务
 */
@Service("normalPayPayHelp")
public class NormalPayPayHelp extends AbstractPayHelp<TradePayRespDto>{

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private IOfflineBalanceBillApi offlineBalanceBillApi;

    @Override
    public SimplePayReqDto initParam(Object... objects) {
        SimplePayReqDto simplePayReqDto = new SimplePayReqDto();
        // Each argument's same-named properties overwrite the DTO's fields in order; with no
        // arguments an empty DTO is returned, and Spring's BeanUtils rejects a null source with
        // IllegalArgumentException.
        for (Object object : objects) {
            BeanUtils.copyProperties(object,simplePayReqDto);
        }
        return simplePayReqDto;
    }

    @Override
    protected SimplePayReqDto buildResult(SimplePayReqDto request){

        return request;
    }

    @Override
    public void errorCallBack(SimplePayReqDto simplePayReqDto) {

    }

    @Override
    public void successCallBackDefine(SimplePayReqDto simplePayReqDto) {
        // Recording the payment is the only success action for these methods; any exception from
        // PayHelp reaches the caller as a BizException.
        this.addOrderPayRecord(simplePayReqDto);
    }


    @Override
    public boolean allowSubmitOrder(SimplePayReqDto simplePayReqDto) {
        return true;
    }

    @Override
    public boolean isPrePayed(SimplePayReqDto simplePayReqDto) {
        return false;
    }

    /**
     * 退款金额大于0时生成退款单
     * @param simplePayReqDto
     */
    @Override
    public void customerConfirmRefund(SimplePayReqDto simplePayReqDto) {
        // The refund must be strictly positive: for 0.00, compareTo returns 0, so no bill is made,
        // and null or negative amounts are skipped the same way.
        if(simplePayReqDto.getRefundAmount() != null  && BigDecimal.ZERO.compareTo(simplePayReqDto.getRefundAmount()) < 0 ){
            OfflineBalanceBillReqDto billReqDto = new OfflineBalanceBillReqDto();
            billReqDto.setBillDate(new Date());
            billReqDto.setBillType(OfflineBalanceBillTypeEnum.REFUND.getCode());
            billReqDto.setBusinessContent(OfflineBalanceBusinessEnum.BUSINESS_ORDER.getCode());
            billReqDto.setCustomerId(Long.valueOf(simplePayReqDto.getCustomerId()));
            billReqDto.setAmount(simplePayReqDto.getRefundAmount());
            billReqDto.setBillSource(OfflineBalanceBillSourceEnum.ORDER_OFF_SUBMIT.getCode());
            billReqDto.setRelationNo(simplePayReqDto.getOrderNo());
            billReqDto.setReceiptRecordsNo(simplePayReqDto.getPayNo());
            logger.info("在线支付,生成已审核退款单{}", JSON.toJSONString(billReqDto));
            // The unwrapped response data is discarded; the call is made only to create the refund
            // bill, which is linked to the order number and pay number.
            RestResponseHelper.extractData(offlineBalanceBillApi.addOfflineBalanceBill(billReqDto));
        }
    }

}
