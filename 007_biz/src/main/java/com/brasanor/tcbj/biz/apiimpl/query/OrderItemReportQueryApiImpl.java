/*
 * Answers order-occupancy lookups by cargo code by forwarding the request to one report service
 * and wrapping the list it returns.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrderOccupyItemReqDto;
import com.brasanor.tcbj.api.dto.response.OrderOccupyItemRespDto;
import com.brasanor.tcbj.api.query.IOrderItemReportQueryApi;
import com.brasanor.tcbj.biz.service.query.IOrderItemReportService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The explicit bean name equals the default Spring would derive from the class name, so lookups by
 * either name reach this bean.
 */
@Service("orderItemReportQueryApiImpl")
public class OrderItemReportQueryApiImpl implements IOrderItemReportQueryApi {

    @Resource
    private IOrderItemReportService orderItemReportService;

	@Override
	public RestResponse<List<OrderOccupyItemRespDto>> queryOrderInfoByCargoCode(OrderOccupyItemReqDto reqDto) {

		return new RestResponse<>(orderItemReportService.queryOrderInfoByCargoCode(reqDto));
	}
}
