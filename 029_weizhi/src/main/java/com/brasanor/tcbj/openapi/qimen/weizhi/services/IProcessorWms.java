/*
 * Per-channel adapter contract that maps Qimen request DTOs to a warehouse system and maps the
 * replies back. Each implementation must supply getChannelCode, the only abstract method, and
 * overrides just the operations its channel supports. The defaults fall into two groups. The query
 * and create operations throw BizException with a not-implemented message. The confirm callbacks,
 * cancel, item and supplier sync, order merge and the process-order pair return a newly
 * constructed empty object. So a caller gets an exception for an unsupported query or create, but
 * a silent empty result for an unsupported callback or sync.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.services;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.DeliveryorderConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.DeliveryorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.EntryorderConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.EntryorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.InventoryQueryRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.OrderCancelRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.SingleitemSynchronizeRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StockoutConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StockoutCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StoreprocessConfirmRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StoreprocessCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.SupplierSynchronizeRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.DeliveryorderCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.EntryorderCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.InventoryQueryResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.OrderCancelResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.ReturnorderCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.StockoutCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderMergeReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOutSendBackReqDto;
import com.qimen.api.request.EntryorderQueryRequest;
import com.qimen.api.request.StockoutQueryRequest;
import com.qimen.api.response.EntryorderQueryResponse;
import com.qimen.api.response.SingleitemSynchronizeResponse;
import com.qimen.api.response.StockoutQueryResponse;
import com.qimen.api.response.StoreprocessCreateResponse;
import com.qimen.api.response.SupplierSynchronizeResponse;

/**
 * 用来处理不同渠道的wms适配，包括请求和返回
 */
public interface IProcessorWms {

    /**
     * 获取渠道code
     */
    String getChannelCode();

    /**
     * 奇门出库单完成回传
     */
    default WmsOutSendBackReqDto stockoutConfirm(StockoutConfirmRequestDto stockoutConfirmRequestDto){
        // With no override, an outbound completion callback returns a new empty
        // WmsOutSendBackReqDto instead of failing. None of the input's data is carried over.
        return new WmsOutSendBackReqDto();
    }

    /**
     * 奇门入库单完成回传
     */
    default WmsInSendBackReqDto entryorderConfirm(EntryorderConfirmRequestDto entryorderConfirmRequestDto){
        return new WmsInSendBackReqDto();
    }

    /**
     * 入库单查询
     */
    default EntryorderQueryResponse entryorderQuery(EntryorderQueryRequest entryorderQueryRequest){
        // Throws the imported commons BizException, which is a different class from the
        // BizException in this module's exceptions package. It uses that class's single-string
        // constructor.
        throw new BizException("接口未实现");
    }

    /**
     * 出库单查询
     */
    default StockoutQueryResponse stockoutQuery(StockoutQueryRequest stockoutQueryRequest){
        throw new BizException("接口未实现");
    }

    /**
     * 商品库存查询
     */
    default InventoryQueryResponseDto inventoryQuery(InventoryQueryRequestDto inventoryQueryRequest){
        // Inventory query behaves like the other queries: it throws rather than returning an empty
        // response.
        throw new BizException("接口未实现");
    }

    /**
     * 单据取消
     */
    default OrderCancelResponseDto cancel(OrderCancelRequestDto orderCancelRequestDto){
        // Cancellation with no override reports nothing and raises no error. It returns a new
        // empty OrderCancelResponseDto and does not use the request.
        return new OrderCancelResponseDto();
    }

    /**
     * 入库单创建
     */
    default EntryorderCreateResponseDto entryorderCreate(EntryorderCreateRequestDto entryorderCreateRequestDto){
        throw new BizException("接口未实现");
    }

    /**
     * 出库单创建
     */
    default StockoutCreateResponseDto stockoutCreate(StockoutCreateRequestDto stockoutCreateRequestDto){
        throw new BizException("接口未实现");
    }

    /**
     * 发货配货创建
     */
    default DeliveryorderCreateResponseDto deliveryOrderCreate(DeliveryorderCreateRequestDto deliveryorderCreateRequestDto){
        throw new BizException("接口未实现");
    }

    /**
     * 发货配货完成回传
     */
    default WmsOutSendBackReqDto deliveryOrderConfirm(DeliveryorderConfirmRequestDto deliveryorderConfirmRequestDto){
        // The delivery confirmation shares the outbound callback's DTO type, so both defaults give
        // the caller the same kind of empty object.
        return new WmsOutSendBackReqDto();
    }

    /**
     * 退货入库创建
     */
    default ReturnorderCreateResponseDto returnOrderCreate(ReturnorderCreateRequestDto returnorderCreateRequestDto){
        throw new BizException("接口未实现");
    }

    /**
     * 退货入库完成回传
     */
    default WmsInSendBackReqDto returnOrderConfirm(ReturnorderConfirmRequestDto returnorderConfirmRequestDto){
        // The return confirmation shares entryorderConfirm's WmsInSendBackReqDto type, and its
        // default likewise returns a fresh empty instance.
        return new WmsInSendBackReqDto();
    }

    /**
     * 商品同步
     */
    default SingleitemSynchronizeResponse singleItemSynchronize(SingleitemSynchronizeRequestDto singleitemSynchronizeRequestDto){
        // The channel implementations below override this only to call super, so their result
        // depends on AbstractProcessorWms rather than on this default.
        return new SingleitemSynchronizeResponse();
    }

    /**
     * 订单合并
     */
    default JSONObject orderMerge(WmsOrderMergeReqDto reqDto){
        // Returns an empty JSONObject. WzProcessorWmsImpl overrides it with a remote call that
        // throws when the response status is not success, so the default and that override differ
        // on failure.
        return new JSONObject();
    };

    /**
     * 供应商同步
     */
    default SupplierSynchronizeResponse supplierSynchronize(SupplierSynchronizeRequestDto supplierSynchronizeRequestDto){
        return new SupplierSynchronizeResponse();
    }

    /**
     * 加工单创建
     */
    default StoreprocessCreateResponse ocsToWms(StoreprocessCreateRequestDto storeprocessCreateRequestDto){
        // Process-order creation returns a new empty StoreprocessCreateResponse and does not use
        // the request.
        return new StoreprocessCreateResponse();
    }

    /**
     * 加工单执行回传
     */
    default StoreprocessConfirmRequestDto wmsToOcs(StoreprocessConfirmRequestDto storeprocessConfirmRequestDto){
        // The input and output share a type, but the default discards the input and returns a new
        // instance instead of echoing it back.
        return new StoreprocessConfirmRequestDto();
    }

}
