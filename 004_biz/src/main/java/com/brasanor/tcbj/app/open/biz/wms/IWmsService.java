/*
 * Operations a WMS integration exposes: creating entry, outbound and return orders, syncing items
 * and customers, cancelling orders, and merging orders, each returning a WmsBaseRespDto.
 * WmsSelector indexes implementations by getType, so an implementation can only be selected when
 * its type matches a service code of ExternalWmsServiceEnum.
 */
package com.brasanor.tcbj.app.open.biz.wms;

import com.brasanor.tcbj.center.openapi.common.wms.request.WmsCustomerReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderMergeReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsReturnOrderCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;

public interface IWmsService {
    /**
     * WMS快速标识
     *
     * @return WMS类型标识
     */
    String getType();

    /**
     * 入库单新增接口
     *
     * @param entryOrderReqDto
     * @return
     */
    WmsBaseRespDto entryOrderCreate(WmsStockEntryOrderReqDto entryOrderReqDto);

    /**
     * 出库单新增接口
     *
     * @param stockOutOrderReqDto
     * @return
     */
    WmsBaseRespDto stockOutCreate(WmsStockOutOrderReqDto stockOutOrderReqDto);

    /**
     * 商品信息同步接口
     *
     * @param stockReqDto
     * @return
     */
    WmsBaseRespDto singleItemSynchronize(WmsStockReqDto stockReqDto);

    /**
     * 单据取消接口
     *
     * @param orderCancelReqDto
     * @return
     */
    WmsBaseRespDto cancel(WmsOrderCancelReqDto orderCancelReqDto);

    /**
     * 单据合并同步接口
     *
     * @param orderMergeReqDto
     * @return
     */
    WmsBaseRespDto orderMerge(WmsOrderMergeReqDto orderMergeReqDto);

    /**
     * 客户信息同步接口
     *
     * @param customerReqDto
     * @return
     */
    WmsBaseRespDto supplierSynchronize(WmsCustomerReqDto customerReqDto);

    /**
     * 合并单据下发WMS接口
     *
     * @param orderMergeReqDto
     * @return
     */
    WmsBaseRespDto orderMergeToWms(WmsOrderMergeReqDto orderMergeReqDto);

    /**
     * 退货单新增接口
     *
     * @param returnOrderCreateReqDto
     * @return
     */
    WmsBaseRespDto returnOrderCreate(WmsReturnOrderCreateReqDto returnOrderCreateReqDto);
}
