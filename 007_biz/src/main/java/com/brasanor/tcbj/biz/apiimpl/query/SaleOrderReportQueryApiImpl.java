/*
 * Exposes sale-order report queries as a Spring service bean. Every method passes its argument
 * unchanged to the injected ISaleOrderService and wraps what the service returns in a
 * RestResponse, with no validation, paging or error handling of its own. The methods share only
 * the injected service reference, so they can be called in any order. All filtering, counting and
 * verification happen inside the service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleOrderAmountReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleReturnDetailReqDto;
import com.brasanor.tcbj.api.dto.request.SaleSpOrderSyncReqDto;
import com.brasanor.tcbj.api.dto.response.SaleCompensationOrderSyncDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderAmountDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderStringCodeCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleReturnDetailRespDto;
import com.brasanor.tcbj.api.query.ISaleOrderReportQueryApi;
import com.brasanor.tcbj.biz.service.ISaleOrderService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SaleOrderReportQueryApiImpl implements ISaleOrderReportQueryApi {

    @Resource
    private ISaleOrderService saleOrderService;

    @Override
    public RestResponse<PageInfo<SaleOrderRespDto>> queryByPage(SaleOrderReqDto filter) {
        // The service's PageInfo is returned as is, so page number, page size and total count come
        // from the service call, not from this layer.
        return new RestResponse<>(saleOrderService.queryByPage(filter));
    }

    @Override
    public RestResponse<SaleOrderCountRespDto> queryByCount(SaleOrderReqDto filter) {
        return new RestResponse<>(saleOrderService.queryByCount(filter));
    }

    public RestResponse<SaleOrderStringCodeCountRespDto> queryStringCodeByCount(SaleOrderReqDto filter) {
        return new RestResponse<>(saleOrderService.queryStringCodeByCount(filter));
    }

    @Override
    public RestResponse<SaleOrderAmountDto> queryAmountInfo(SaleOrderAmountReqDto filter) {
        return new RestResponse<>(saleOrderService.queryAmountInfo(filter));
    }

    @Override
    public RestResponse<Boolean> verifySaleOrderEntireSign(SaleOrderReqDto reqDto){
        // Both verify methods that take a SaleOrderReqDto leave the whole check to the service.
        // The platform variants below take only a platform parent order number string.
        return new RestResponse<>(saleOrderService.verifySaleOrderEntireSign(reqDto)) ;
    }

    @Override
    public RestResponse<Boolean> verifySaleOrderEntireReceiveDelivery(SaleOrderReqDto reqDto){
        return new RestResponse<>(saleOrderService.verifySaleOrderEntireReceiveDelivery(reqDto)) ;
    }

    @Override
    public RestResponse<SaleOrderRespDto> getTransferSaleOrder(String transferOrderNo) {
        return new RestResponse<>(saleOrderService.getTransferSaleOrder(transferOrderNo));
    }

	@Override
	public RestResponse<Boolean> verifySaleOrderEntireReceiveDeliveryPlatform(String platformParentOrderNo) {
		return new RestResponse<>(saleOrderService.verifySaleOrderEntireReceiveDeliveryPlatform(platformParentOrderNo));
	}

	@Override
	public RestResponse<Boolean> verifySaleOrderEntireSignPlatform(String platformParentOrderNo) {
		return new RestResponse<>(saleOrderService.verifySaleOrderEntireSignPlatform(platformParentOrderNo));
	}

    @Override
    public RestResponse<List<SaleOrderRespDto>> querySaleOrderByTag(SaleOrderReqDto filter) {
        return new RestResponse<>(saleOrderService.querySaleOrderByTag(filter));
    }

    @Override
    public RestResponse<List<SaleCompensationOrderSyncDto>> querySaleCompensationOrderList(SaleSpOrderSyncReqDto dto) {
        return new RestResponse<>(saleOrderService.querySaleCompensationOrderList(dto));
    }

    @Override
    public RestResponse<List<SaleOrderRespDto>> specialChannelOrderStringCodeData() {
        // There is no input, so which orders come back is decided entirely by the service.
        return new RestResponse<>(saleOrderService.specialChannelOrderStringCodeData());
    }

    @Override
    public RestResponse<PageInfo<SaleReturnDetailRespDto>> saleReturnDetailReportPage(SaleReturnDetailReqDto req) {
        return new RestResponse<>(saleOrderService.saleReturnDetailReportPage(req));
    }


}
