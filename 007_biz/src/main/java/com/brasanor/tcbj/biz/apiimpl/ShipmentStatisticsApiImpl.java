/*
 * Shipment statistics API that forwards add, modify and remove requests to the injected service,
 * returning add's Long result and the shared empty response for modify and remove.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IShipmentStatisticsApi;
import com.brasanor.tcbj.api.dto.request.ShipmentStatisticsReqDto;
import com.brasanor.tcbj.biz.service.IShipmentStatisticsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShipmentStatisticsApiImpl implements IShipmentStatisticsApi {

	@Resource
	private IShipmentStatisticsService shipmentStatisticsService;

	@Override
	public RestResponse<Long> addShipmentStatistics(ShipmentStatisticsReqDto shipmentStatisticsReqDto) {
        // The service's Long result is wrapped without a null check.
        return new RestResponse<>(shipmentStatisticsService.addShipmentStatistics(shipmentStatisticsReqDto));
    }

	@Override
	public RestResponse<Void> modifyShipmentStatistics(ShipmentStatisticsReqDto shipmentStatisticsReqDto){
        shipmentStatisticsService.modifyShipmentStatistics(shipmentStatisticsReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeShipmentStatistics(String ids,Long organizationId){
        // The ids text and organization id reach the service unchanged, so any splitting or
        // organization scoping happens there.
        shipmentStatisticsService.removeShipmentStatistics(ids,organizationId);
		return RestResponse.VOID;
	}
	
}
