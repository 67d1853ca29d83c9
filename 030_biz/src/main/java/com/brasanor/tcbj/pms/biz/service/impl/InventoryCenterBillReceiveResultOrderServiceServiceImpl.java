/*
 * Spring service bean for receive result orders, offering a lookup by id, a lookup by result
 * number and a paged list. Each method returns a new RestResponse built with the no-argument
 * constructor without reading its parameter, so the responses carry no data set here.
 */
package com.brasanor.tcbj.pms.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.GetReceiveResultOrderListPageParams;
import com.brasanor.tcbj.pms.biz.model.ReceiveResultOrderVO;
import com.brasanor.tcbj.pms.biz.service.InventoryCenterBillReceiveResultOrderService;

import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class InventoryCenterBillReceiveResultOrderServiceServiceImpl implements InventoryCenterBillReceiveResultOrderService
{
    @Override
    public RestResponse<ReceiveResultOrderVO> getReceiveResultOrderById(@ApiParam(value = "",required=true) @PathVariable("id") String id)
    {
        return new RestResponse();
    }

    /**
     * receiveResultNo is declared with required = false, so it can arrive null.
     */
    @Override
    public RestResponse<ReceiveResultOrderVO> getReceiveResultOrderDetail(@ApiParam(value = "收货结果单号") @Valid @RequestParam(value = "receiveResultNo", required = false) String receiveResultNo)
    {
        return new RestResponse();
    }

    /**
     * The request body is optional, so the params object may be null.
     */
    @Override
    public RestResponse<CommonListPage> getReceiveResultOrderListPage(@ApiParam(value = "" )  @Valid @RequestBody(required = false) GetReceiveResultOrderListPageParams getReceiveResultOrderListPageParams)
    {
        return new RestResponse();
    }
}
