/*
 * Sales-order statistics API that forwards add, modify and remove requests to the injected
 * service, returning add's Long result and the shared empty response for the others.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISalesOrderStatisticsApi;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsReqDto;
import com.brasanor.tcbj.biz.service.ISalesOrderStatisticsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SalesOrderStatisticsApiImpl implements ISalesOrderStatisticsApi {

	@Resource
	private ISalesOrderStatisticsService salesOrderStatisticsService;

	@Override
	public RestResponse<Long> addSalesOrderStatistics(SalesOrderStatisticsReqDto salesOrderStatisticsReqDto) {
        return new RestResponse<>(salesOrderStatisticsService.addSalesOrderStatistics(salesOrderStatisticsReqDto));
    }

	@Override
	public RestResponse<Void> modifySalesOrderStatistics(SalesOrderStatisticsReqDto salesOrderStatisticsReqDto){
        // A failure in the service surfaces as a thrown exception rather than as an error response
        // built here.
        salesOrderStatisticsService.modifySalesOrderStatistics(salesOrderStatisticsReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeSalesOrderStatistics(String ids,Long organizationId){
        // Both arguments pass through unchanged, so the accepted format of ids is defined by the
        // service.
        salesOrderStatisticsService.removeSalesOrderStatistics(ids,organizationId);
		return RestResponse.VOID;
	}
	
}
