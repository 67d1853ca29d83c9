/*
 * Serves the on-site damage rate report for distributor business groups under
 * /v1/damageRateReport. Summary pages, detail pages and a count request are forwarded to the
 * injected IDamageRateReportQueryApi, and its RestResponse is returned unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DamageRateReportReqDto;
import com.brasanor.tcbj.api.dto.response.DamageRateCountRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateReportRespDto;
import com.brasanor.tcbj.api.query.IDamageRateReportQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>经销商业务组现场破损率</p>
 *
 */

@RestController
@RequestMapping(value = "/v1/damageRateReport")
public class DamageRateReportRest implements IDamageRateReportQueryApi {

    @Resource
    private IDamageRateReportQueryApi damageRateReportQueryApi;

    @Override
    public RestResponse<PageInfo<DamageRateReportRespDto>> queryDamageRateReport(DamageRateReportReqDto damageRateReportReqDto) {
        return damageRateReportQueryApi.queryDamageRateReport(damageRateReportReqDto);
    }


    @Override
    public RestResponse<PageInfo<DamageRateDetailReportRespDto>> queryDamageRateDetailReport(DamageRateReportReqDto damageRateReportReqDto) {
        // The summary and detail queries take the same request DTO, so one filter object serves
        // both views.
        return damageRateReportQueryApi.queryDamageRateDetailReport(damageRateReportReqDto);
    }

    @Override
    public RestResponse<DamageRateCountRespDto> queryCount(DamageRateReportReqDto filter) {
        return damageRateReportQueryApi.queryCount(filter);
    }
}
