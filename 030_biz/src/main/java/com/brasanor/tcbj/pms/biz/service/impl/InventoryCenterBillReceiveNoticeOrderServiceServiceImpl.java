/*
 * Spring service bean for receive notice orders, offering a lookup by id, a lookup by notice
 * number and a paged list. Each method returns a new RestResponse built with the no-argument
 * constructor without reading its argument, so this class puts no data in any response.
 */
package com.brasanor.tcbj.pms.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.GetReceiveNoticeOrderListPageParams;
import com.brasanor.tcbj.pms.biz.model.ReceiveNoticeOrderVO;
import com.brasanor.tcbj.pms.biz.service.InventoryCenterBillReceiveNoticeOrderService;

import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class InventoryCenterBillReceiveNoticeOrderServiceServiceImpl implements InventoryCenterBillReceiveNoticeOrderService
{
    @Override
    public RestResponse<ReceiveNoticeOrderVO> getReceiveNoticeOrderById(@ApiParam(value = "",required=true) @PathVariable("id") String id)
    {
        return new RestResponse();
    }

    /**
     * receiveNoticeNo is declared with required = false, so it can be null.
     */
    @Override
    public RestResponse<ReceiveNoticeOrderVO> getReceiveNoticeOrderDetail(@ApiParam(value = "收货通知单号") @Valid @RequestParam(value = "receiveNoticeNo", required = false) String receiveNoticeNo)
    {
        return new RestResponse();
    }

    /**
     * The body is declared optional, so the params object may be null.
     */
    @Override
    public RestResponse<CommonListPage> getReceiveNoticeOrderListPage(@ApiParam(value = "" )  @Valid @RequestBody(required = false) GetReceiveNoticeOrderListPageParams getReceiveNoticeOrderListPageParams)
    {
        return new RestResponse();
    }
}
