/*
 * Answers express cost queries by single calls into the express cost detail service, wrapping each
 * result in a RestResponse. The queries cover single records, paged lists, status counts, lists by
 * order numbers and master order difference pages, and the class also updates poll numbers and
 * place status. Several methods share ExpressCostReportQueryDto as their filter, so changing that
 * DTO affects paging, counting and difference queries together. No state is kept besides the
 * injected service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.ExpressCostReportPollNumDto;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.query.IExpressCostDetailQueryApi;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 物流查询
 * 
 */
@Service
public class ExpressCostDetailQueryApiImpl implements IExpressCostDetailQueryApi {

	@Resource
	private IExpressCostDetailService expressCostDetailService;

	@Override
	public RestResponse<ExpressCostDetailRespDto> queryById(Long id) {
		return new RestResponse<>(expressCostDetailService.queryById(id));
	}

	/**
	 * 物流查询
	 */
	@Override
	public RestResponse<PageInfo<ExpressCostDetailRespDto>> queryByPage(ExpressCostReportQueryDto queryDto) {
		return new RestResponse<>(expressCostDetailService.queryByPage(queryDto));
	}

	@Override
	public RestResponse<ReInsuranceBillCountDto> queryExpressCount(ExpressCostReportQueryDto queryDto) {
		// Uses the same query DTO as queryByPage, so a count and a page built from one filter
		// describe the same rows.
		return new RestResponse<>(expressCostDetailService.queryExpressCount(queryDto));
	}

	@Override
	public RestResponse<ExpressCostReportPollNumDto> modifyPollQuery(ExpressCostReportPollNumDto queryDto) {
		// Takes and returns the same poll DTO type; the returned object is whatever the service
		// produces.
		return new RestResponse<>(expressCostDetailService.modifyPollQuery(queryDto));
	}

	@Override
	public RestResponse<List<ExpressCostDetailRespDto>> queryListByOrders(List<String> orderNos) {
		// Order numbers go to the order-based lookup; a null or empty list is forwarded unchanged.
		return new RestResponse<>(expressCostDetailService.queryListByOrders(orderNos));
	}

	@Override
	public RestResponse<List<ExpressCostDetailRespDto>> queryListByExpressOrders(List<String> orderNos) {
		// Same argument shape as queryListByOrders, but matched through the service's express
		// order lookup instead.
		return new RestResponse<>(expressCostDetailService.queryListByExpressOrders(orderNos));
	}

	@Override
	public RestResponse<List<ExpressCostDetailRespDto>> queryList(ExpressCostDetailReqDto reqDto) {
		return new RestResponse<>(expressCostDetailService.queryList(reqDto));
	}

	@Override
	public RestResponse<PageInfo<MasterOrderDifferenceDto>> queryPageMasterOrderDifference(ExpressCostReportQueryDto reqDto) {
		return new RestResponse<>(expressCostDetailService.queryPageMasterOrderDifference(reqDto));
	}

	@Override
	public RestResponse<PageInfo<MasterOrderDifferenceDetailDto>> queryPageMasterOrderDifferenceDetail(MasterOrderDifferenceDetailDto reqDto) {
		// The detail DTO serves both as the filter and as the row type of the returned page.
		return new RestResponse<>(expressCostDetailService.queryPageMasterOrderDifferenceDetail(reqDto));
	}

	@Override
	public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
		// Takes the same update DTO as the express bill API's updatePlaceStatus but goes to the
		// detail service.
		return new RestResponse<>(expressCostDetailService.updatePlaceStatus(updateReqDto));
	}
}
