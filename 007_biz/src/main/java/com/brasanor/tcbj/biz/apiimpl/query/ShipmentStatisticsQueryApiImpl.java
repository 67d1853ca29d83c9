/*
 * Exposes shipment statistics queries by passing each call unchanged to IShipmentStatisticsService
 * and wrapping the result in a RestResponse. No state is kept beyond the injected service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ShipmentStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.LargeDataScreenRespDto;
import com.brasanor.tcbj.api.dto.response.ShipmentStatisticsRespDto;
import com.brasanor.tcbj.api.query.IShipmentStatisticsQueryApi;
import com.brasanor.tcbj.biz.service.IShipmentStatisticsService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShipmentStatisticsQueryApiImpl implements IShipmentStatisticsQueryApi{
	
	@Resource
	private IShipmentStatisticsService shipmentStatisticsService;

	@Override
	public RestResponse<ShipmentStatisticsRespDto> queryById(Long id) {
		return new RestResponse<>(shipmentStatisticsService.queryById(id));
	}
	
	@Override
	public RestResponse<PageInfo<ShipmentStatisticsRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(shipmentStatisticsService.queryByPage(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<ShipmentStatisticsRespDto> queryTotal(ShipmentStatisticsReqDto queryDto) {
		// This returns the same ShipmentStatisticsRespDto type as queryById, so totals are
		// reported in the shape of a single statistics record.
		return new RestResponse<>(shipmentStatisticsService.queryTotal(queryDto));
	}

	@Override
	public RestResponse<List<LargeDataScreenRespDto>> queryOrderProportion(Integer type) {
		// The integer type is forwarded without any range check, so which values are accepted is
		// decided by the service.
		return new RestResponse<>(shipmentStatisticsService.queryOrderProportion(type));
	}

}
