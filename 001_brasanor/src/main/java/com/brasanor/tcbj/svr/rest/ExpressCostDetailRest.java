/*
 * Exposes express cost detail operations under /v1/express/cost/detail by forwarding each call
 * unchanged to one of two injected services. Add, modify, remove, batch, recalculation, split,
 * sync, import and modifyPoll calls go to the IExpressCostDetailApi bean. Lookups, modifyPollQuery
 * and updatePlaceStatus go to the IExpressCostDetailQueryApi bean. No method validates, transforms
 * or catches anything, so each response, with its code and message, is whatever the delegate
 * returns.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IExpressCostDetailApi;
import com.brasanor.tcbj.api.dto.ExpressCostReportPollNumDto;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.query.IExpressCostDetailQueryApi;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 快递费用明细 服务实现类
 * 
 */
@RestController
@RequestMapping("/v1/express/cost/detail")
public class ExpressCostDetailRest implements IExpressCostDetailApi,IExpressCostDetailQueryApi {

	/**
	 * Receives the forwarded write-style calls: single and batch add, edit and remove,
	 * recalculation, split, sync, import and modifyPoll.
	 */
	@Resource
	private IExpressCostDetailApi expressCostDetailApi;

	/**
	 * Receives every lookup and also modifyPollQuery and updatePlaceStatus, so changes to those
	 * two endpoints belong with the query service, not the command one.
	 */
	@Resource
	private IExpressCostDetailQueryApi expressCostDetailQueryApi;


	@Override
    public RestResponse<Long> addExpressCostDetail(@RequestBody ExpressCostDetailReqDto addReqDto) {
        // The Long payload comes from the delegate as is; this layer neither reads nor checks it.
        return this.expressCostDetailApi.addExpressCostDetail(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyExpressCostDetail(@RequestBody ExpressCostDetailReqDto modifyReqDto) {
        return this.expressCostDetailApi.modifyExpressCostDetail(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeExpressCostDetail(@PathVariable("id") Long ids) {
        return this.expressCostDetailApi.removeExpressCostDetail(ids);
    }

    @Override
    public RestResponse<Void> edit(ExpressCostDetailReqDto modifyReqDto) {
        return this.expressCostDetailApi.edit(modifyReqDto);
    }

    @Override
    public RestResponse<Void> splitExpressCostDetail(Long reportId) {
        return this.expressCostDetailApi.splitExpressCostDetail(reportId);
    }

    @Override
    public RestResponse<Void> againCalculate(AgainCalculateReqDto reqDto) {
        // againCalculate and againCalculateDocumentNo take the same AgainCalculateReqDto and
        // differ only in which delegate method receives it.
        return this.expressCostDetailApi.againCalculate(reqDto);
    }

    @Override
    public RestResponse<Void> againCalculateDocumentNo(AgainCalculateReqDto reqDto) {
        return this.expressCostDetailApi.againCalculateDocumentNo(reqDto);
    }

    @Override
    public RestResponse<ExpressCostReportPollNumDto> modifyPollQuery(ExpressCostReportPollNumDto queryDto) {
        // Despite the modify prefix, this goes to the query delegate, unlike modifyPoll further
        // down, and it returns a poll DTO rather than no payload.
        return this.expressCostDetailQueryApi.modifyPollQuery(queryDto);
    }

    @Override
    public RestResponse<List<ExpressCostDetailRespDto>> queryListByOrders(List<String> orderNos) {
        return this.expressCostDetailQueryApi.queryListByOrders(orderNos);
    }

    @Override
    public RestResponse<List<ExpressCostDetailRespDto>> queryListByExpressOrders(List<String> orderNos) {
        // Takes the same order-number list type as queryListByOrders but reaches a different
        // delegate method; a null or empty list is passed on without a check.
        return this.expressCostDetailQueryApi.queryListByExpressOrders(orderNos);
    }

    @Override
    public RestResponse<List<ExpressCostDetailRespDto>> queryList(ExpressCostDetailReqDto reqDto) {
        return this.expressCostDetailQueryApi.queryList(reqDto);
    }

    @Override
    public RestResponse<PageInfo<MasterOrderDifferenceDto>> queryPageMasterOrderDifference(ExpressCostReportQueryDto reqDto) {
        // The page in the response is built by the delegate; no page number or size is set here.
        return this.expressCostDetailQueryApi.queryPageMasterOrderDifference(reqDto);
    }

    @Override
    public RestResponse<PageInfo<MasterOrderDifferenceDetailDto>> queryPageMasterOrderDifferenceDetail(MasterOrderDifferenceDetailDto reqDto) {
        return this.expressCostDetailQueryApi.queryPageMasterOrderDifferenceDetail(reqDto);
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // The Integer payload is the query delegate's result; FinLogisticDetailChargingRest has a
        // method of the same name backed by a different service.
        return this.expressCostDetailQueryApi.updatePlaceStatus(updateReqDto);
    }

    @Override
    public RestResponse<Void> modifyPoll(ExpressCostReportPollNumDto queryDto) {
        // Shares ExpressCostReportPollNumDto with modifyPollQuery but returns no payload and goes
        // to the command delegate.
        return this.expressCostDetailApi.modifyPoll(queryDto);
    }

    @Override
    public RestResponse<Void> batchUpdate(List<ExpressCostDetailReqDto> updateList) {
        return this.expressCostDetailApi.batchUpdate(updateList);
    }

    @Override
    public RestResponse<Void> batchInsert(List<ExpressCostDetailReqDto> reqDtos) {
        return this.expressCostDetailApi.batchInsert(reqDtos);
    }

    @Override
    public RestResponse<Void> syncData(LogisticStatisticReqDto reqDto) {
        return this.expressCostDetailApi.syncData(reqDto);
    }

    @Override
    public RestResponse<Void> importBatchUpdate(@RequestBody List<ExpressCostDetailReqDto> updateList) {
        // Same list type as batchUpdate, kept as a separate delegate method so import updates can
        // be handled apart from ordinary batch updates.
        return this.expressCostDetailApi.importBatchUpdate(updateList);
    }

    @Override
    public RestResponse<Void> updateExpressBackRemake(List<ExpressCostDetailReqDto> reqDtoList) {
        return this.expressCostDetailApi.updateExpressBackRemake(reqDtoList);
    }

    @Override
    public RestResponse<Void> updateChargedWeight(List<ExpressCostDetailReqDto> reqDtoList) {
        return this.expressCostDetailApi.updateChargedWeight(reqDtoList);
    }

    @Override
    public RestResponse<Void> ignoreRepeat(List<ExpressCostDetailReqDto> reqDtoList) {
        return this.expressCostDetailApi.ignoreRepeat(reqDtoList);
    }

    @Override
    public RestResponse<Void> batchRemoveExpressCostDetail(List<Long> ids) {
        return this.expressCostDetailApi.batchRemoveExpressCostDetail(ids);
    }

    @Override
    public RestResponse<Void> generateExpressCostData(LogisticStatisticReqDto reqDto) {
        // Takes the same LogisticStatisticReqDto as syncData; what each does with it is decided by
        // the delegate.
        return this.expressCostDetailApi.generateExpressCostData(reqDto);
    }

    @Override
    public RestResponse<Void> editCost(ExpressCostDetailReqDto reqDto) {
        return this.expressCostDetailApi.editCost(reqDto);
    }

    @Override
    public RestResponse<Long> addExpressCostDetailByImport(@RequestBody List<ExpressCostDetailReqDto> reqDtoList) {
        // The whole imported list is handed over in one call, and the single Long payload comes
        // back from the delegate.
        return this.expressCostDetailApi.addExpressCostDetailByImport(reqDtoList);
    }

    @Override
    public RestResponse<Void> updExpressCostDetailByImport(@RequestBody ExpressCostDetailReqDto reqDto) {
        return this.expressCostDetailApi.updExpressCostDetailByImport(reqDto);
    }

    @Override
    public RestResponse<ExpressCostDetailRespDto> queryById(@PathVariable("id") Long id) {
        return this.expressCostDetailQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<ExpressCostDetailRespDto>> queryByPage(ExpressCostReportQueryDto queryDto) {
        return this.expressCostDetailQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryExpressCount(ExpressCostReportQueryDto queryDto) {
        // The counts DTO is built entirely by the query delegate from the same query type that
        // queryByPage uses.
        return this.expressCostDetailQueryApi.queryExpressCount(queryDto);
    }

}
