/*
 * Exposes the reinsurance premium detail operations as HTTP endpoints under one base path and
 * hands every call to the injected service. Each method unpacks its path, query or body input,
 * calls one or two service methods and wraps the result in a RestResponse. Endpoints with no
 * result return the shared empty response. The only logic kept here is the date-range check and
 * the clear-then-generate order in report generation.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IReInsurancePremiumDetailApi;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumDetailReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReportUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumDetailRespDto;
import com.brasanor.tcbj.api.query.IReInsurancePremiumDetailQueryApi;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumDetailService;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 费用管理接口
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/reInsurancePremiumDetail")
public class ReInsurancePremiumDetailRest implements IReInsurancePremiumDetailApi, IReInsurancePremiumDetailQueryApi {

    /**
     * The only state in this controller; every endpoint below delegates to this injected service.
     */
    @Resource
    private IReInsurancePremiumDetailService service;

    @Override
    public RestResponse<Long> addReInsurancePremium(@RequestBody ReInsurancePremiumDetailReqDto addReqDto) {
        return new RestResponse<>(service.addReInsurancePremium(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyReInsurancePremium(@RequestBody ReInsurancePremiumDetailReqDto modifyReqDto) {
        service.modifyReInsurancePremium(modifyReqDto);
        // RestResponse.VOID is returned by each endpoint whose service call yields nothing, so
        // callers get a response with no payload.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeReInsurancePremium(@PathVariable("ids") String ids, @RequestParam("instanceId")Long instanceId) {
        // The ids path segment is passed on as the raw string, and this method does not parse it;
        // instanceId is a required query parameter.
        service.removeReInsurancePremium(ids,instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ReInsurancePremiumDetailRespDto> queryById(@PathVariable(value = "id") Long id) {
        return new RestResponse<>(service.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ReInsurancePremiumDetailRespDto>> queryByPage(@RequestBody ReInsurancePremiumDetailReqDto filter,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // When the query parameters are omitted, pageNum defaults to 1 and pageSize to 10; the
        // filter body is forwarded unchanged.
        return new RestResponse<>(service.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<String> updateInsuranceExceptionReport(@RequestBody ReInsurancePremiumExceptionDto exceptionDto) {
        return new RestResponse<>(service.updateInsuranceExceptionReport(exceptionDto));
    }

    @Override
    public RestResponse<String> updateInsuranceByLogistics(@RequestBody ReInsurancePremiumReportUpdateReqDto dto) {
        // Unlike the other endpoints, this one returns the service's own RestResponse instead of
        // wrapping a value in a new one.
        return service.updateInsuranceByLogistics(dto);
    }

    @Override
    public RestResponse<String> generateInsuranceReport(@RequestBody ReInsurancePremiumDetailReqDto reqDto) {
        // ObjectUtils.isEmpty counts null as empty, so both the begin and end times must be
        // supplied before any clearing or generation runs.
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getInOutTimeBegin()) || ObjectUtils.isEmpty(reqDto.getInOutTimeEnd()), "开始时间与结束时间不能为空");
        // The order matters: data for the request's date range is cleared first, and generation
        // follows with the same reqDto, whose returned string becomes the payload.
        service.clearInsuranceByDate(reqDto);

        return new RestResponse<>(service.generateInsuranceReportNew(reqDto));
    }

    @Override
    public RestResponse<Void> updateBillOrg(@RequestBody ReInsurancePremiumDetailReqDto reqDto) {
        service.updateBillOrg(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> generateInsuranceReportImport(@RequestBody ReInsuranceBillReqDto billReqDto) {
        // The bill request is handed to the service as a whole; the endpoint returns no payload.
        service.generateInsuranceReportImport(billReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<InsuranceItemVo>> getPcpItemByLongCode(@RequestBody List<String> longCodes) {
        // The body is a JSON array of long codes, and the matching item list from the service is
        // returned as the payload.
        return new RestResponse<>(service.getPcpItemByLongCode(longCodes));
    }

    @Override
    public RestResponse<Void> delByIds(@RequestBody List<Long> ids) {
        service.delByIds(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> ignoreExcByIds(@RequestBody List<Long> ids) {
        // Takes the same JSON array of ids as delByIds but calls ignoreExcByIds on the service.
        service.ignoreExcByIds(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        return new RestResponse<>(service.updatePlaceStatus(updateReqDto));
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryFlagCount(@RequestBody ReInsurancePremiumDetailReqDto reqDto) {
        // The filter body goes to the service, and the count object it builds is returned as the
        // payload.
        return new RestResponse<>(service.queryFlagCount(reqDto));
    }
}
