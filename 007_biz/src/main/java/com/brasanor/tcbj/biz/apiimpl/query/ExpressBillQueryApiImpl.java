/*
 * Exposes freight bill operations by passing each call straight to the express bill service and
 * wrapping the result in a RestResponse. This class adds no checks and holds no state besides the
 * injected service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.ExpressBillQueryDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressBillRespDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostBillCountDto;
import com.brasanor.tcbj.api.query.IExpressBillQueryApi;
import com.brasanor.tcbj.biz.service.IExpressBillService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 物流结算单
 * 
 */
@Service
public class ExpressBillQueryApiImpl implements IExpressBillQueryApi {

	@Resource
	private IExpressBillService expressBillService;

	@Override
	public RestResponse<PageInfo<ExpressBillRespDto>> queryByPage(ExpressBillQueryDto queryDto) {
		// The service's page of bills becomes the response body as returned.
		return new RestResponse<>(expressBillService.queryByPage(queryDto));
	}

	/**
	 * 运费账单生成操作
	 */
	@Override
	public RestResponse<Void> updateExpressCostBill(ExpressBillQueryDto reqDto) {
		// Runs the bill generation update first. If it throws, the exception propagates and no
		// response is built.
		expressBillService.updateExpressCostBill(reqDto);
		// RestResponse.VOID is the shared response for operations with no body.
		return RestResponse.VOID;
	}

	/**
	 * 获取运费账单相应列表状态的数量
	 */
	@Override
	public RestResponse<ExpressCostBillCountDto> getExpressCostBillCount(ExpressBillQueryDto queryDto) {
		// Returns the per-status bill counts computed by the service for the given filter.
		return new RestResponse<>(expressBillService.getExpressCostBillCount(queryDto));
	}

	@Override
	public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
		// The Integer comes from the service and is passed through without interpretation here.
		return new RestResponse<>(expressBillService.updatePlaceStatus(updateReqDto));
	}
	
}
