/*
 * Spring service bean for delivery notice orders, offering a lookup by id, a lookup by notice
 * number and a paged list. Each method builds a new RestResponse with the no-argument constructor
 * and returns it without reading its parameter, so this class sets no data on any response.
 */
package com.brasanor.tcbj.pms.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.DeliveryNoticeOrderVO;
import com.brasanor.tcbj.pms.biz.model.GetDeliveryNoticeOrderListPageParams;
import com.brasanor.tcbj.pms.biz.service.InventoryCenterBillDeliveryNoticeOrderService;

import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class InventoryCenterBillDeliveryNoticeOrderServiceServiceImpl implements InventoryCenterBillDeliveryNoticeOrderService
{
    @Override
    public RestResponse<DeliveryNoticeOrderVO> getDeliveryNoticeOrderById(@ApiParam(value = "",required=true) @PathVariable("id") String id)
    {
        return new RestResponse();
    }

    /**
     * The request parameter is declared with required = false, so deliveryNoticeNo can be null
     * here.
     */
    @Override
    public RestResponse<DeliveryNoticeOrderVO> getDeliveryNoticeOrderDetail(@ApiParam(value = "发货通知单") @Valid @RequestParam(value = "deliveryNoticeNo", required = false) String deliveryNoticeNo)
    {
        return new RestResponse();
    }

    /**
     * The body is declared optional, so the params object can arrive as null.
     */
    @Override
    public RestResponse<CommonListPage> getDeliveryNoticeOrderListPage(@ApiParam(value = "" )  @Valid @RequestBody(required = false) GetDeliveryNoticeOrderListPageParams getDeliveryNoticeOrderListPageParams)
    {
        return new RestResponse();
    }
}
