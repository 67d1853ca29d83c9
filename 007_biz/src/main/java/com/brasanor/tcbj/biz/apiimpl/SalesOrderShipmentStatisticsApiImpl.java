/*
 * CRUD-style API for sales-order shipment statistics that forwards add, modify and remove calls to
 * the injected service. Add returns the service's Long result, and the other two return the shared
 * empty response.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISalesOrderShipmentStatisticsApi;
import com.brasanor.tcbj.api.dto.request.SalesOrderShipmentStatisticsReqDto;
import com.brasanor.tcbj.biz.service.ISalesOrderShipmentStatisticsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SalesOrderShipmentStatisticsApiImpl implements ISalesOrderShipmentStatisticsApi {

	@Resource
	private ISalesOrderShipmentStatisticsService salesOrderShipmentStatisticsService;

	@Override
	public RestResponse<Long> addSalesOrderShipmentStatistics(SalesOrderShipmentStatisticsReqDto salesOrderShipmentStatisticsReqDto) {
        // The Long produced by the service becomes the response body without any check here.
        return new RestResponse<>(salesOrderShipmentStatisticsService.addSalesOrderShipmentStatistics(salesOrderShipmentStatisticsReqDto));
    }

	@Override
	public RestResponse<Void> modifySalesOrderShipmentStatistics(SalesOrderShipmentStatisticsReqDto salesOrderShipmentStatisticsReqDto){
        salesOrderShipmentStatisticsService.modifySalesOrderShipmentStatistics(salesOrderShipmentStatisticsReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeSalesOrderShipmentStatistics(String ids,Long organizationId){
        // The ids text and the organization id reach the service unparsed, so splitting and
        // scoping by organization happen there.
        salesOrderShipmentStatisticsService.removeSalesOrderShipmentStatistics(ids,organizationId);
		return RestResponse.VOID;
	}
	
}
