/*
 * Handles reinsurance premium requests by delegating each call to IReInsurancePremiumService and
 * wrapping the result in a RestResponse. Alongside the id and paged lookups, it returns a flag
 * count and an insured total price figure for a ReInsurancePremiumReqDto filter. It also forwards
 * a place-status update that yields an Integer.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumRespDto;
import com.brasanor.tcbj.api.query.IReInsurancePremiumQueryApi;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * reInsurancePremium查询接口
 * </p>
 *
 */
@Service
public class ReInsurancePremiumQueryApiImpl implements IReInsurancePremiumQueryApi {

    @Resource
    private IReInsurancePremiumService reInsurancePremiumService;

    @Override
    public RestResponse<ReInsurancePremiumRespDto> queryById(Long id) {
        return new RestResponse(this.reInsurancePremiumService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ReInsurancePremiumRespDto>> queryByPage(String filter, Integer pageNum,
        Integer pageSize) {
        return new RestResponse(this.reInsurancePremiumService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // Uses the same FeeReportPlaceUpdateReqDto as the bill API's updatePlaceStatus, but sends
        // it to the premium service.
        return new RestResponse(reInsurancePremiumService.updatePlaceStatus(updateReqDto));
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryFlagCount(ReInsurancePremiumReqDto reqDto) {
        return new RestResponse(reInsurancePremiumService.queryFlagCount(reqDto));
    }

    @Override
    public RestResponse<ReInsurancePremiumRespDto> queryInsureTotalPriceCount(ReInsurancePremiumReqDto reqDto) {
        // The total comes back as a ReInsurancePremiumRespDto, not a separate count type, exactly
        // as the service returns it.
        return new RestResponse(reInsurancePremiumService.queryInsureTotalPriceCount(reqDto));
    }
}
