/*
 * Spring service bean for out-notice orders, offering a lookup by id, a lookup by notice number
 * and a paged list. Each method returns a new RestResponse built with the no-argument constructor
 * and does not read its parameter, so no response data is set here.
 */
package com.brasanor.tcbj.pms.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.GetOutNoticeOrderListPageParams;
import com.brasanor.tcbj.pms.biz.model.OutNoticeOrderVO;
import com.brasanor.tcbj.pms.biz.service.InventoryCenterBillOutNoticeOrderService;

import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class InventoryCenterBillOutNoticeOrderServiceServiceImpl implements InventoryCenterBillOutNoticeOrderService
{
    @Override
    public RestResponse<OutNoticeOrderVO> getOutNoticeOrderById(@ApiParam(value = "",required=true) @PathVariable("id") String id)
    {
        return new RestResponse();
    }

    /**
     * outNoticeNo is declared with required = false, so it can be null.
     */
    @Override
    public RestResponse<OutNoticeOrderVO> getOutNoticeOrderDetail(@ApiParam(value = "发货通知单号") @Valid @RequestParam(value = "outNoticeNo", required = false) String outNoticeNo)
    {
        return new RestResponse();
    }

    /**
     * The request body is optional and may arrive as null.
     */
    @Override
    public RestResponse<CommonListPage> getOutNoticeOrderListPage(@ApiParam(value = "" )  @Valid @RequestBody(required = false) GetOutNoticeOrderListPageParams getOutNoticeOrderListPageParams)
    {
        return new RestResponse();
    }
}
