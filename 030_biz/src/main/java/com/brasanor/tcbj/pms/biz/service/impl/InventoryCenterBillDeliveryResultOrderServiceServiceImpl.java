/*
 * Spring service bean for delivery result orders, offering a lookup by id, a lookup by result
 * number and a paged list. Each method builds a new RestResponse with the no-argument constructor
 * and returns it without reading its argument, so callers get no data set by this class.
 */
package com.brasanor.tcbj.pms.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.DeliveryResultOrderVO;
import com.brasanor.tcbj.pms.biz.model.GetDeliveryResultOrderListPageParams;
import com.brasanor.tcbj.pms.biz.service.InventoryCenterBillDeliveryResultOrderService;

import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class InventoryCenterBillDeliveryResultOrderServiceServiceImpl implements InventoryCenterBillDeliveryResultOrderService
{
    @Override
    public RestResponse<DeliveryResultOrderVO> getDeliveryResultOrderById(@ApiParam(value = "",required=true) @PathVariable("id") String id)
    {
        return new RestResponse();
    }

    /**
     * deliveryResultNo is declared with required = false, so it can be null when the request
     * leaves it out.
     */
    @Override
    public RestResponse<DeliveryResultOrderVO> getDeliveryResultOrderDetail(@ApiParam(value = "发货结果订号") @Valid @RequestParam(value = "deliveryResultNo", required = false) String deliveryResultNo)
    {
        return new RestResponse();
    }

    /**
     * The request body is optional, so the params object may be null.
     */
    @Override
    public RestResponse<CommonListPage> getDeliveryResultOrderListPage(@ApiParam(value = "" )  @Valid @RequestBody(required = false) GetDeliveryResultOrderListPageParams getDeliveryResultOrderListPageParams)
    {
        return new RestResponse();
    }
}
