/*
 * Implements IJztBizApi by combining two HTTP clients. Stock queries go to
 * MarketingCloudHttpClient, while order push, cancellation and logistics queries go to
 * JztThirdPartyHttpClient. Stock and order-push responses are converted with the response DTOs'
 * fromApi factories, and logistics results are wrapped directly. Cancellation returns the client's
 * RestResponse unchanged. @Primary makes this the preferred IJztBizApi bean.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.jzt.JztThirdPartyHttpClient;
import com.brasanor.tcbj.app.open.biz.jzt.MarketingCloudHttpClient;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.IJztBizApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztCancelReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztThirdOrderSaveApiResp;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztThirdStockQueryApiResp;

import javax.annotation.Resource;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * JZT第三方接口实现
 * 代理模式：调用营销云接口 + 三方接口
 */
@Service
@Primary
public class JztBizApiImpl implements IJztBizApi {

    @Resource
    private JztThirdPartyHttpClient jztThirdPartyHttpClient;

    @Resource
    private MarketingCloudHttpClient marketingCloudHttpClient;

    @Override
    public RestResponse<JztStockQueryRespDto> queryProdsStocks(JztStockQueryReqDto reqDto) {
        // 调用营销云库存查询接口
        JztThirdStockQueryApiResp apiResp = marketingCloudHttpClient.queryProdsStocks(
            reqDto.getDealerCode(),
            reqDto.getDistCreditCode(),
            reqDto.getTcbjProdNoList()
        );
        // fromApi maps the raw marketing-cloud response into the public JztStockQueryRespDto
        // before it is wrapped.
        return new RestResponse<>(JztStockQueryRespDto.fromApi(apiResp));
    }

    @Override
    public RestResponse<JztOrderPushRespDto> pushSalesOrder(JztOrderPushReqDto reqDto) {
        // Unlike the stock query, the whole request DTO goes to the third-party client.
        JztThirdOrderSaveApiResp apiResp = jztThirdPartyHttpClient.pushSalesOrder(reqDto);
        // This uses the same conversion pattern as the stock query: the raw
        // JztThirdOrderSaveApiResp becomes a JztOrderPushRespDto through fromApi.
        return new RestResponse<>(JztOrderPushRespDto.fromApi(apiResp));
    }

    @Override
    public RestResponse<Void> cancelSalesOrder(JztCancelReqDto reqDto) {
        // The client already yields a RestResponse<Void>, so it is returned without any extra
        // wrapping.
        return jztThirdPartyHttpClient.cancelSalesOrder(reqDto);
    }

    @Override
    public RestResponse<JztLogisticsListRespDto> queryLogisticsList(JztLogisticsListReqDto reqDto) {
        // The logistics list and detail already come back in their public DTO types, so no
        // conversion step is needed before wrapping.
        JztLogisticsListRespDto resp = jztThirdPartyHttpClient.queryLogisticsList(reqDto);
        return new RestResponse<>(resp);
    }

    @Override
    public RestResponse<JztLogisticsDetailRespDto> queryLogisticsDetail(JztLogisticsDetailReqDto reqDto) {
        JztLogisticsDetailRespDto resp = jztThirdPartyHttpClient.queryLogisticsDetail(reqDto);
        return new RestResponse<>(resp);
    }
}
