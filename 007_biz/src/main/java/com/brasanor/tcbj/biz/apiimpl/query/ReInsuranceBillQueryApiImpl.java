/*
 * Serves reinsurance bill requests through IReInsuranceBillService: lookups by id and by page,
 * billing counts, a billing sum, a per-organisation summary and a premium count. It also offers
 * updatePlaceStatus, which passes an update request on and returns an Integer. Every method
 * forwards its argument unchanged and wraps the service result in a RestResponse, so all rules
 * live in the service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillOrgSummaryDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillSumDto;
import com.brasanor.tcbj.api.query.IReInsuranceBillQueryApi;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * reInsuranceBill查询接口
 * </p>
 *
 */
@Service
public class ReInsuranceBillQueryApiImpl implements IReInsuranceBillQueryApi {

    @Resource
    private IReInsuranceBillService reInsuranceBillService;

    @Override
    public RestResponse<ReInsuranceBillRespDto> queryById(Long id) {
        return new RestResponse(this.reInsuranceBillService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ReInsuranceBillRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.reInsuranceBillService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ReInsuranceBillCountDto>> queryBillingCount(ReInsuranceBillReqDto reInsuranceBillReq) {
        // Returns a list of count DTOs, while queryPremiumCount below returns a single one for a
        // premium filter.
        return new RestResponse(this.reInsuranceBillService.queryBillingCount(reInsuranceBillReq));
    }

    @Override
    public RestResponse<ReInsuranceBillSumDto> queryBillingSum(ReInsuranceBillReqDto reqDto) {
        // The count, sum and per-organisation summary all take the same ReInsuranceBillReqDto, so
        // one filter can drive the three figures.
        return new RestResponse(this.reInsuranceBillService.queryBillingSum(reqDto));
    }

    @Override
    public RestResponse<List<ReInsuranceBillOrgSummaryDto>> queryBillingSummaryByOrg(ReInsuranceBillReqDto reqDto) {
        return new RestResponse(this.reInsuranceBillService.queryBillingSummaryByOrg(reqDto));
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryPremiumCount(ReInsurancePremiumReqDto reqDto) {
        return new RestResponse(this.reInsuranceBillService.queryPremiumCount(reqDto));
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // Takes an update request rather than a filter; the Integer it returns comes from the
        // service as is.
        return new RestResponse(reInsuranceBillService.updatePlaceStatus(updateReqDto));
    }
}
