/*
 * Serves order occupancy queries by forwarding the request to IOrderItemReportQueryApi and
 * returning its RestResponse unchanged.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrderOccupyItemReqDto;
import com.brasanor.tcbj.api.dto.response.OrderOccupyItemRespDto;
import com.brasanor.tcbj.api.query.IOrderItemReportQueryApi;
import com.brasanor.tcbj.center.openapi.api.query.IOrderApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 订单占用
 */

@Service
public class OrderApiImpl implements IOrderApi {

    @Resource
    private IOrderItemReportQueryApi orderItemQueryApi;

    @Override
    public RestResponse<List<OrderOccupyItemRespDto>> queryOrderOccupyItem(OrderOccupyItemReqDto reqDto) {
        // The names differ across the boundary: queryOrderOccupyItem maps to
        // queryOrderInfoByCargoCode with the same request object.
        return orderItemQueryApi.queryOrderInfoByCargoCode(reqDto);
    }
}
