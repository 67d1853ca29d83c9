/*
 * Serves the WMS open API. Each order, stock, cancellation and supplier call asks WmsSelector for
 * a handler based on the request DTO, then wraps that handler's WmsBaseRespDto in a RestResponse.
 * Return-order creation first copies the physical warehouse code into the request, before
 * selection runs. Wave pick-back bypasses the selector and goes to IWmsShippingPickupOpenService,
 * which builds the whole response itself. The class keeps no state besides the two injected beans.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IWmsShippingPickupOpenService;
import com.brasanor.tcbj.app.open.biz.wms.WmsSelector;
import com.brasanor.tcbj.center.openapi.api.external.IExternalWmsApi;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsCustomerReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderMergeReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsReturnOrderCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingPickupRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class ExternalWmsApiImpl implements IExternalWmsApi {

    /**
     * Selection runs anew on every call, so each request is routed by its own DTO.
     */
    @Resource
    private WmsSelector wmsSelector;

    @Resource
    private IWmsShippingPickupOpenService wmsShippingPickupOpenService;

    /**
     * 入库单
     *
     */
    @Override
    public RestResponse<WmsBaseRespDto> entryOrderCreate(WmsStockEntryOrderReqDto reqDto) {
        // The same reqDto is used twice: first to choose the handler, then as the payload that
        // handler processes.
        return new RestResponse<>(wmsSelector.selector(reqDto).entryOrderCreate(reqDto));
    }

    /**
     * 订单合并
     *
     */
    @Override
    public RestResponse<WmsBaseRespDto> orderMerge(WmsOrderMergeReqDto reqDto) {
        return new RestResponse<>(wmsSelector.selector(reqDto).orderMerge(reqDto));
    }

    /**
     * 出库单
     *
     */
    @Override
    public RestResponse<WmsBaseRespDto> stockOutCreate(WmsStockOutOrderReqDto reqDto) {
        return new RestResponse<>(wmsSelector.selector(reqDto).stockOutCreate(reqDto));
    }

    /**
     * 库存同步
     *
     */
    @Override
    public RestResponse<WmsBaseRespDto> singleItemSynchronize(WmsStockReqDto wmsStockReqDto) {
        return new RestResponse<>(wmsSelector.selector(wmsStockReqDto).singleItemSynchronize(wmsStockReqDto));
    }

    /**
     * 订单取消
     *
     */
    @Override
    public RestResponse<WmsBaseRespDto> cancel(WmsOrderCancelReqDto wmsOrderCancelReqDto) {
        return new RestResponse<>(wmsSelector.selector(wmsOrderCancelReqDto).cancel(wmsOrderCancelReqDto));
    }

    /**
     * 客户（供应商）同步
     *
     */
    @Override
    public RestResponse<WmsBaseRespDto> supplierSynchronize(WmsCustomerReqDto wmsCustomerReqDto) {
        return new RestResponse<>(wmsSelector.selector(wmsCustomerReqDto).supplierSynchronize(wmsCustomerReqDto));
    }

    /**
     * 合并订单通知接口
     *
     */
    @Override
    public RestResponse<WmsBaseRespDto> orderMergeToWms(WmsOrderMergeReqDto reqDto) {
        // Shares WmsOrderMergeReqDto with orderMerge but calls the handler's orderMergeToWms, so
        // the two endpoints differ only in which handler method runs.
        return new RestResponse<>(wmsSelector.selector(reqDto).orderMergeToWms(reqDto));
    }

    /**
     * 拦截单创建
     */
    @Override
    public RestResponse<WmsBaseRespDto> returnOrderCreate(WmsReturnOrderCreateReqDto reqDto) {
        // 获取物理仓code
        reqDto.setWarehouseCode(reqDto.getExtendInfo().getPhysicWarehouseCode());
        // The warehouse code was overwritten just above with the physical warehouse code from
        // extendInfo, before the selector runs, so both selection and the handler see that code. A
        // request without extendInfo throws NullPointerException before anything is sent.
        return new RestResponse<>(wmsSelector.selector(reqDto).returnOrderCreate(reqDto));
    }

    /**
     * 波次拣货信息回传结果通知接口
     *
     */
    @Override
    public RestResponse<WmsBaseRespDto> wavePickBack(List<WmsShippingPickupRequestDto> requestList) {
        // Returned as-is because the service builds the RestResponse itself, and the whole list is
        // passed in one call rather than item by item.
        return wmsShippingPickupOpenService.wavePickBack(requestList);
    }
}
