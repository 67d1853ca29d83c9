/*
 * Exposes the sorting expense charging report API as a Spring REST controller. Most methods pass
 * their request DTO to one of three injected services and wrap the result in a RestResponse, and
 * void operations reply with the static RestResponse.VOID. Report updates, paging, counts and
 * placement checks go to the charging service. generateBySortingFee goes to the job service and
 * generateInsurance goes to the common service. The controller keeps no state of its own beyond
 * these injected beans.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISortingExpenseChargingApi;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingDto;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportDto;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportPageReqDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.biz.service.ISortingExpenseChargingService;
import com.brasanor.tcbj.biz.service.ISortingExpenseCommonService;
import com.brasanor.tcbj.biz.service.ISortingExpenseJobService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 分拣费用明细报表接口服务
 * </p>
 *
 */
@RestController
@Api(tags = "基线-报表中心:分拣费用明细报表接口服务")
public class SortingExpenseChargingController implements ISortingExpenseChargingApi {

    /**
     * Receives the report updates, paging, counting and placement calls, which are six of the nine
     * endpoints below.
     */
    @Resource
    private ISortingExpenseChargingService service;
    /**
     * Used only by generateBySortingFee.
     */
    @Resource
    private ISortingExpenseJobService sortingExpenseJobService;
    /**
     * Used only by generateInsurance.
     */
    @Resource
    private ISortingExpenseCommonService sortingExpenseCommonService;

    @Override
    public RestResponse<SortingExpenseChargingDto> get(Long id) {
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<Void> updateBillOrg(UpdateBillOrgDto reqDto) {
        service.updateBillOrg(reqDto);
        // Void operations reply with the static RestResponse.VOID rather than a new instance. An
        // exception from the service call propagates, so this line is never reached on failure.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateBillingFeeFlag(UpdateBillingFeeFlagDto reqDto) {
        service.updateBillingFeeFlag(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<PageInfo<SortingExpenseChargingReportDto>> page(SortingExpenseChargingReportPageReqDto dto) {
        // The service's PageInfo becomes the response payload, and the controller adds no paging
        // logic.
        return new RestResponse<>(service.page(dto));
    }

    @Override
    public RestResponse<Void> generateBySortingFee(FeeGenerateReqDto reqDto) {
        // Generation runs inside this request thread, so the response is sent only after the job
        // service call returns.
        sortingExpenseJobService.generateBySortingFee(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> generateInsurance(FeeGenerateReqDto reqDto) {
        sortingExpenseCommonService.generateInsurance(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> querySortingCount(SortingExpenseChargingReportPageReqDto reqDto) {
        return new RestResponse<>(service.querySortingCount(reqDto));
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto reqDto) {
        // Passes back the service's Integer result without inspecting it.
        return new RestResponse<>(service.updatePlaceStatus(reqDto));
    }

    @Override
    public RestResponse<Boolean> hasPlacedFlag(SortingExpenseChargingReportPageReqDto reqDto) {
        // The flag is computed entirely in the service from the same page-request DTO type used
        // for paging and counting.
        return new RestResponse<>(service.hasPlacedFlag(reqDto));

    }
}
