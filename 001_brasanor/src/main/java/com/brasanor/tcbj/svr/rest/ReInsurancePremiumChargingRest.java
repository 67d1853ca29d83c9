/*
 * Serves insurance premium charging records under /v1/reInsurancePremiumCharging. Unlike the other
 * controllers, it implements both API interfaces by calling one IReInsurancePremiumChargingService
 * directly and building each RestResponse itself. Methods that return a value wrap the service
 * result with new RestResponse<>(...), and void operations make the service call and then return
 * the shared RestResponse.VOID. An exception from the service leaves the method before any
 * response is built.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IReInsurancePremiumChargingApi;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumChargingReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumChargingRespDto;
import com.brasanor.tcbj.api.query.IReInsurancePremiumChargingQueryApi;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumChargingService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 保险费计费单
 */
@RestController
@RequestMapping(value = "/v1/reInsurancePremiumCharging")
public class ReInsurancePremiumChargingRest implements IReInsurancePremiumChargingApi, IReInsurancePremiumChargingQueryApi {

    /**
     * A single service bean backs both the write and the query methods. Its type is not one of the
     * interfaces this controller implements, so the lookup cannot resolve back to the controller.
     */
    @Resource
    private IReInsurancePremiumChargingService service;

    @Override
    public RestResponse<Long> addReInsurancePremiumCharging(@RequestBody ReInsurancePremiumChargingReqDto addReqDto) {
        // The id returned by the service is wrapped as the response payload.
        return new RestResponse<>(service.addReInsurancePremiumCharging(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyReInsurancePremium(@RequestBody ReInsurancePremiumChargingReqDto modifyReqDto) {
        service.modifyReInsurancePremium(modifyReqDto);
        // VOID is reached only if the service call returns normally, so a successful response
        // means the modification did not throw.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ReInsurancePremiumChargingRespDto> queryById(@PathVariable("id") Long id) {
        return new RestResponse<>(service.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ReInsurancePremiumChargingRespDto>> queryByPage(@RequestBody ReInsurancePremiumChargingReqDto filter) {
        // Here paging is driven by a JSON body DTO rather than the separate filter, pageNum and
        // pageSize parameters used by the other controllers.
        return new RestResponse<>(service.queryByPage(filter));
    }

    @Override
    public RestResponse<ReInsurancePremiumChargingRespDto> queryFlagCount(@RequestBody ReInsurancePremiumChargingReqDto reqDto) {
        // Both count queries return the charging response DTO itself, filled in by the service,
        // instead of a dedicated count type.
        return new RestResponse<>(service.queryFlagCount(reqDto));
    }

    @Override
    public RestResponse<ReInsurancePremiumChargingRespDto> queryInsureTotalPriceCount(@RequestBody ReInsurancePremiumChargingReqDto reqDto) {
        return new RestResponse<>(service.queryInsureTotalPriceCount(reqDto));
    }

    @Override
    public RestResponse<Boolean> hasPlacedFlag(ReInsurancePremiumChargingReqDto dto) {
        // The Boolean from the service is passed back as the response payload.
        return new RestResponse<>(service.hasPlacedFlag(dto));
    }

    @Override
    public RestResponse<Void> updateCostBelongOrg(@RequestBody ReInsurancePremiumChargingReqDto reqDto) {
        service.updateCostBelongOrg(reqDto);
        // The cost-owning organisation update and the billing flag update below follow the same
        // order: the service call first, then the shared VOID.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateBillingFeeFlag(@RequestBody ReInsurancePremiumChargingReqDto reqDto) {
        service.updateBillingFeeFlag(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(@RequestBody FeeReportPlaceUpdateReqDto reqDto) {
        // The Integer produced by the service becomes the payload unchanged; what it counts is
        // decided by the service.
        return new RestResponse<>(service.updatePlaceStatus(reqDto));
    }

    @Override
    public RestResponse<Void> generateInsurancePremiumCharging(@RequestBody ReInsurancePremiumChargingReqDto reqDto) {
        // The client gets VOID only after the generation call has returned.
        service.generateInsurancePremiumCharging(reqDto);
        return RestResponse.VOID;
    }

}
