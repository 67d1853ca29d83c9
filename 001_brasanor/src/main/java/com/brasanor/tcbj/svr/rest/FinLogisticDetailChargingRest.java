/*
 * Exposes logistic detail charging operations under /v1/finLogisticDetailChargingApi on top of
 * IFinLogisticDetailChargingService. Queries wrap the service result in a RestResponse. Updates
 * call the service and return RestResponse.VOID, and no method here catches what the service
 * throws. generateLogisticDetailCharging is the one method that changes its input, setting the
 * bill types before the service runs.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IFinLogisticDetailChargingApi;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailChargingService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/finLogisticDetailChargingApi")
public class FinLogisticDetailChargingRest implements IFinLogisticDetailChargingApi {

    @Resource
    private IFinLogisticDetailChargingService service;

    @Override
    public RestResponse<PageInfo<FinLogisticDetailChargingDto>> queryPage(@RequestBody FinLogisticDetailChargingDto dto) {
        // The PageInfo is built by the service; this method only wraps it in the response.
        return new RestResponse<>(service.queryPage(dto));
    }

    @Override
    public RestResponse<FinLogisticDetailChargingDto> queryFlagCount(@RequestBody FinLogisticDetailChargingDto reqDto) {

        // queryFlagCount and queryDataCount both return the request DTO type, filled in by the
        // service.
        return new RestResponse<>(service.queryFlagCount(reqDto));
    }

    @Override
    public RestResponse<FinLogisticDetailChargingDto> queryDataCount(FinLogisticDetailChargingDto reqDto) {
        return new RestResponse<>(service.queryDataCount(reqDto));
    }

    @Override
    public RestResponse<Void> updateBillingOrg(@RequestBody FinLogisticDetailChargingDto dto) {
        service.updateBillingOrg(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateBillingFeeFlag(@RequestBody FinLogisticDetailChargingDto dto) {
        service.updateBillingFeeFlag(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> generateLogisticDetailCharging(@RequestBody FinLogisticDetailChargingDto dto) {
        // Whatever bill types the caller sent are overwritten. billType becomes INTERNAL_DEAL, and
        // billTypeList holds INTERNAL_DEAL then ARTIFICIAL, so the service always receives those
        // two types.
        dto.setBillType(DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType());
        dto.setBillTypeList(Lists.newArrayList(DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType(),
                DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType()));
        service.generateLogisticDetailCharging(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchInsertForBillingDetailImport(@RequestBody List<FinLogisticDetailChargingDto> dtoList) {
        // The imported list goes to batchAdd unchanged, and an empty list is not filtered out
        // here.
        service.batchAdd(dtoList);
        return RestResponse.VOID;
    }

    /**
     * @Description    下放标识修改
     **/
    @Override
    public RestResponse<Integer> updatePlaceStatus(@RequestBody FeeReportPlaceUpdateReqDto dto) {
        // The Integer payload is the service's result, passed through without a check.
        return new RestResponse<>(service.updatePlaceStatus(dto));
    }

    @Override
    public RestResponse<Boolean> hasPlacedFlag(@RequestBody FinLogisticDetailChargingDto dto) {
        // The Boolean payload is the service's answer for the given DTO, wrapped without change.
        return new RestResponse<>(service.hasPlacedFlag(dto));
    }

}
