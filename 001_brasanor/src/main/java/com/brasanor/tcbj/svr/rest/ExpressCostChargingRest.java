/*
 * Handles express cost charging records under /v1/express/cost/charging. Unlike the pure
 * pass-through controllers, it calls business services directly and wraps their plain results in a
 * new RestResponse. Operations that return nothing call the service and then return
 * RestResponse.VOID. An exception from a service therefore skips that return and propagates to the
 * caller instead of giving an empty success. IExpressCostChargingService handles every operation
 * except insurance generation, which goes to IExpressCostCommonService.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IExpressCostChargingApi;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostChargingReqDto;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostChargingRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.biz.service.IExpressCostChargingService;
import com.brasanor.tcbj.biz.service.IExpressCostCommonService;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 物流费用收费单接口rest
 *
 */
@RestController
@RequestMapping(value = "/v1/express/cost/charging")
public class ExpressCostChargingRest implements IExpressCostChargingApi {

    /**
     * Most operations read from or write to this service. Its return values become the data of
     * each RestResponse.
     */
    @Resource
    private IExpressCostChargingService service;

    /**
     * The only method that uses this service is generateInsurance.
     */
    @Resource
    private IExpressCostCommonService expressCostCommonService;

    /**
     * 添加
     *
     * @param addReqDto 请求参数
     * @return id
     */
    @Override
    public RestResponse<Long> addExpressCostCharging(@RequestBody ExpressCostChargingReqDto addReqDto) {
        return new RestResponse<>(this.service.addExpressCostCharging(addReqDto));
    }

    /**
     * 批量添加
     */
    @Override
    public RestResponse<Integer> addBatch(@RequestBody List<ExpressCostChargingReqDto> addReqDtoList){
        // The list is passed as a whole and the service returns an Integer count. Handling of an
        // empty list or duplicate entries is left to the service.
        return new RestResponse<>(this.service.addBatch(addReqDtoList));
    }

    @Override
    public RestResponse<Long> createReport(@RequestBody ExpressCostChargingReqDto reqDto) {
        // It takes the same DTO type as addExpressCostCharging but calls a separate service
        // method, and the Long it returns becomes the response data.
        return new RestResponse<>(this.service.createReport(reqDto));
    }

    @Override
    public RestResponse<Void> removeByReportId(@PathVariable(name = "reportId") Long reportId) {
        // The remove happens first. VOID is sent only if the service returns without throwing.
        this.service.removeByReportId(reportId);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Void> removeExpressCostCharging(@PathVariable(name = "id") Long ids) {
        // The parameter named ids receives a single Long bound from the id path segment, so one
        // record is removed per call.
        this.service.removeExpressCostCharging(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> againCalculate(AgainCalculateReqDto reqDto) {
        // The recalculation runs inside the request, so the response arrives only after the
        // service call has finished.
        this.service.againCalculate(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<ExpressCostChargingRespDto>> queryListByExpressOrders(List<String> orderNos) {
        // Order numbers go to the service as they arrived. What a null or empty list returns
        // depends on the service.
        return new RestResponse<>(this.service.queryListByExpressOrders(orderNos));
    }

    @Override
    public RestResponse<List<ExpressCostChargingRespDto>> queryList(ExpressCostChargingReqDto reqDto) {
        return new RestResponse<>(this.service.queryList(reqDto));
    }

    @Override
    public RestResponse<PageInfo<MasterOrderDifferenceDto>> queryPageMasterOrderDifference(ExpressCostReportQueryDto reqDto) {
        // The page holds master-order difference rows rather than charging records, but it is
        // filtered with the same report query DTO as queryByPage.
        return new RestResponse<>(this.service.queryPageMasterOrderDifference(reqDto));
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // The Integer that the service returns is wrapped as the response data without change.
        return new RestResponse<>(this.service.updatePlaceStatus(updateReqDto));
    }

    @Override
    public RestResponse<Void> updateBillOrg(UpdateBillOrgDto reqDto) {
        this.service.updateBillOrg(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateBillingFeeFlag(UpdateBillingFeeFlagDto reqDto) {
        this.service.updateBillingFeeFlag(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Boolean> hasPlacedFlag(ExpressCostReportQueryDto dto) {
        // The service computes the flag from the same report query DTO used for paging, so the
        // same filter can be checked before paging.
        return new RestResponse<>(this.service.hasPlacedFlag(dto));
    }

    @Override
    public RestResponse<Void> generateExpressCostData(LogisticStatisticReqDto reqDto) {
        // Data generation runs synchronously here, and VOID follows only after the service call
        // returns.
        this.service.generateExpressCostData(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> generateInsurance(FeeGenerateReqDto reqDto) {
        // Insurance generation goes to the common express cost service rather than the charging
        // service.
        expressCostCommonService.generateInsurance(reqDto);
        return RestResponse.VOID;
    }

    /**
     * 通过主键查询单条数据
     *
     * @param id 主键
     * @return 单条数据
     */
    @Override
    public RestResponse<ExpressCostChargingRespDto> queryById(@PathVariable(name = "id") Long id) {
        // The id comes from the path segment, and the service's result is wrapped as it is. If no
        // record matches, the data is whatever the service returns.
        return new RestResponse<>(this.service.queryById(id));
    }

    /**
     * 分页查询
     *
     * @param queryDto 筛选条件
     * @return 查询结果
     */
    @Override
    public RestResponse<PageInfo<ExpressCostChargingRespDto>> queryByPage(ExpressCostReportQueryDto queryDto) {
        return new RestResponse<>(this.service.queryByPage(queryDto));
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryExpressCount(ExpressCostReportQueryDto queryDto) {
        // Counts use the same query DTO as queryByPage, so passing one filter to both keeps the
        // totals consistent with the page.
        return new RestResponse<>(this.service.queryExpressCount(queryDto));
    }
}
