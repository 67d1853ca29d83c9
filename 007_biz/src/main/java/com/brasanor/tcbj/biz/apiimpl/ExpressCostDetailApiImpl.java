/*
 * Exposes express cost detail operations: single and batch edits, imports, recalculation, report
 * splitting and generation of express cost data. Nearly every method forwards its argument
 * unchanged to the express cost detail service and wraps the outcome in a RestResponse. Only
 * syncData has logic here: it logs the request, rejects a blank start or end time, and then calls
 * the service's delete before syncExpressCostData. The class holds no state beyond the injected
 * service and a static logger.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IExpressCostDetailApi;
import com.brasanor.tcbj.api.dto.ExpressCostReportPollNumDto;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class ExpressCostDetailApiImpl implements IExpressCostDetailApi {

    /**
     * Only syncData uses this logger.
     */
    private static Logger logger = LoggerFactory.getLogger(ExpressCostDetailApiImpl.class);

    @Resource
    private IExpressCostDetailService expressCostDetailService;

    @Override
    public RestResponse<Long> addExpressCostDetail(ExpressCostDetailReqDto addReqDto){
        // The Long from the service is returned as the body.
        return new RestResponse<>(expressCostDetailService.addExpressCostDetail(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyExpressCostDetail(ExpressCostDetailReqDto modifyReqDto) {
        expressCostDetailService.modifyExpressCostDetail(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeExpressCostDetail(Long id) {
        // Removal here takes a single Long id, while batchRemoveExpressCostDetail takes a list.
        expressCostDetailService.removeExpressCostDetail(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> edit(ExpressCostDetailReqDto modifyReqDto) {
        expressCostDetailService.edit(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> splitExpressCostDetail(Long reportId) {
        // reportId is passed straight to the service, which does the splitting.
        expressCostDetailService.splitExpressCostDetail(reportId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> againCalculate(AgainCalculateReqDto reqDto) {
        // againCalculate and againCalculateDocumentNo take the same request type but go to
        // different service methods.
        expressCostDetailService.againCalculate(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> againCalculateDocumentNo(AgainCalculateReqDto reqDto) {
        expressCostDetailService.againCalculateDocumentNo(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyPoll(ExpressCostReportPollNumDto modifyPoll) {
        expressCostDetailService.modifyPoll(modifyPoll);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchUpdate(List<ExpressCostDetailReqDto> updateList) {
        // The list is forwarded as given, so an empty or null list is handled, if at all, by the
        // service.
        expressCostDetailService.batchUpdate(updateList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchInsert(List<ExpressCostDetailReqDto> updateList) {
        // Inserts the whole list through one service call and returns no id, unlike
        // addExpressCostDetailByImport.
        expressCostDetailService.batchInsert(updateList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncData(LogisticStatisticReqDto reqDto) {
        // Logs the request as JSON before the check below, so rejected requests are recorded too.
        // A null reqDto cannot pass that check, because getStartTime would throw a
        // NullPointerException.
        logger.info("手动生成快递费用报表：{}", JSON.toJSONString(reqDto));

        // Both bounds are required, and blank means null, empty or whitespace only. For example, a
        // start time that is set with an end time of only spaces makes isBlank true for the end,
        // so a BizException with code "-1" is thrown and nothing is deleted or synced.
        if (StringUtils.isBlank(reqDto.getStartTime()) || StringUtils.isBlank(reqDto.getEndTime())) {
            throw new BizException("-1","开始时间与结束时间不能为空");
        }

        // Once the check above passes, both times are non-blank. So this condition holds whenever
        // it is reached, and delete always runs before the sync.
        if (StringUtils.isNotBlank(reqDto.getStartTime()) && StringUtils.isNotBlank(reqDto.getEndTime())) {
            expressCostDetailService.delete(reqDto);
        }
        // Runs after delete with the same request DTO, so the sync works on whatever state delete
        // leaves for that time range.
        expressCostDetailService.syncExpressCostData(reqDto);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> importBatchUpdate(List<ExpressCostDetailReqDto> updateList) {
        // This import path for batch updates calls a separate service method from batchUpdate.
        expressCostDetailService.importBatchUpdate(updateList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateExpressBackRemake(List<ExpressCostDetailReqDto> reqDtoList) {
        expressCostDetailService.updateExpressBackRemake(reqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateChargedWeight(List<ExpressCostDetailReqDto> reqDtoList) {
        expressCostDetailService.updateChargedWeight(reqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> ignoreRepeat(List<ExpressCostDetailReqDto> reqDtoList) {
        expressCostDetailService.ignoreRepeat(reqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchRemoveExpressCostDetail(List<Long> ids){
        // The whole list of ids goes to the service in one call.
        expressCostDetailService.batchRemoveExpressCostDetail(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> generateExpressCostData(LogisticStatisticReqDto reqDto){
        // No time check and no delete happen here, unlike syncData; the DTO goes straight to the
        // service.
        expressCostDetailService.generateExpressCostData(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> editCost(ExpressCostDetailReqDto reqDto) {
        expressCostDetailService.editCost(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addExpressCostDetailByImport(List<ExpressCostDetailReqDto> reqDtoList) {
        // Returns the Long that the service produces for the imported list.
        return new RestResponse<>(expressCostDetailService.addExpressCostDetailByImport(reqDtoList));
    }

    @Override
    public RestResponse<Void> updExpressCostDetailByImport(ExpressCostDetailReqDto reqDto) {
        // This import update takes a single DTO rather than a list.
        expressCostDetailService.updExpressCostDetailByImport(reqDto);
        return RestResponse.VOID;
    }
}
