/*
 * Handles insurance fee detail bills under /v1/reInsuranceBill through two injected beans: one for
 * add, modify and remove, and one for reads and aggregates. The aggregates include billing counts,
 * a billing sum, a per-organisation summary and a premium count, all built from the same bill
 * request DTO except the premium count. updatePlaceStatus is also sent to the query bean. Every
 * response is returned exactly as the delegate built it.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IReInsuranceBillApi;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillOrgSummaryDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillSumDto;
import com.brasanor.tcbj.api.query.IReInsuranceBillQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 保险费明细单
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/reInsuranceBill")
public class ReInsuranceBillRest implements IReInsuranceBillApi, IReInsuranceBillQueryApi {

    /**
     * Resolved by the name reInsuranceBillApi before type, so this must name a bean other than
     * this controller.
     */
    @Resource
    private IReInsuranceBillApi reInsuranceBillApi;

    /**
     * This bean serves every read and aggregate method below, and updatePlaceStatus as well.
     */
    @Resource
    private IReInsuranceBillQueryApi reInsuranceBillQueryApi;

    @Override
    public RestResponse<Long> addReInsuranceBill(@RequestBody ReInsuranceBillReqDto addReqDto) {
        return reInsuranceBillApi.addReInsuranceBill(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyReInsuranceBill(@RequestBody ReInsuranceBillReqDto modifyReqDto) {
        return reInsuranceBillApi.modifyReInsuranceBill(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeReInsuranceBill(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids is forwarded as one unparsed string together with instanceId.
        return reInsuranceBillApi.removeReInsuranceBill(ids, instanceId);
    }

    @Override
    public RestResponse<ReInsuranceBillRespDto> queryById(@PathVariable("id") Long id) {
        return reInsuranceBillQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<ReInsuranceBillRespDto>> queryByPage(@RequestParam("filter") String filter,
        @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        // Omitted pageNum and pageSize become 1 and 10, so the default is the first page of ten;
        // filter is required.
        return reInsuranceBillQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ReInsuranceBillCountDto>> queryBillingCount(ReInsuranceBillReqDto reInsuranceBillReqDto) {
        // Returns a list of count DTOs, one element per grouping the delegate produces, whereas
        // queryPremiumCount returns a single count DTO.
        return reInsuranceBillQueryApi.queryBillingCount(reInsuranceBillReqDto);
    }

    @Override
    public RestResponse<ReInsuranceBillSumDto> queryBillingSum(ReInsuranceBillReqDto reInsuranceBillReqDto) {
        return reInsuranceBillQueryApi.queryBillingSum(reInsuranceBillReqDto);
    }

    @Override
    public RestResponse<List<ReInsuranceBillOrgSummaryDto>> queryBillingSummaryByOrg(ReInsuranceBillReqDto reInsuranceBillReqDto) {
        // Uses the same request DTO as the other billing queries but returns one summary row per
        // organisation.
        return reInsuranceBillQueryApi.queryBillingSummaryByOrg(reInsuranceBillReqDto);
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> queryPremiumCount(ReInsurancePremiumReqDto reInsurancePremiumReqDto) {
        // Unlike the billing queries, this takes the premium request DTO while reusing the bill
        // count response type.
        return reInsuranceBillQueryApi.queryPremiumCount(reInsurancePremiumReqDto);
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // A write operation routed through the query bean; the Integer it returns is passed to the
        // client as-is.
        return reInsuranceBillQueryApi.updatePlaceStatus(updateReqDto);
    }
}
