/*
 * Serves the loss rate report as a paged summary, a paged detail listing and a count, all driven
 * by the same request DTO type. Each method hands its filter straight to the injected report
 * service and wraps whatever comes back in a RestResponse. Paging and filtering rules therefore
 * live in that service, not here.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DamageRateReportReqDto;
import com.brasanor.tcbj.api.dto.response.DamageRateCountRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateReportRespDto;
import com.brasanor.tcbj.api.query.IDamageRateReportQueryApi;
import com.brasanor.tcbj.biz.service.IDamageRateReportService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 损耗率报表 查询实现
 * </p>
 *
 */
@Service
public class DamageRateReportQueryApiImpl implements IDamageRateReportQueryApi {

    @Resource
    private IDamageRateReportService damageRateReportService;

    @Override
    public RestResponse<PageInfo<DamageRateReportRespDto>> queryDamageRateReport(DamageRateReportReqDto dto) {
        return new RestResponse<>(damageRateReportService.queryDamageRateReport(dto));
    }

    @Override
    public RestResponse<PageInfo<DamageRateDetailReportRespDto>> queryDamageRateDetailReport(DamageRateReportReqDto dto) {
        return new RestResponse<>(damageRateReportService.queryDamageRateDetailReport(dto));
    }

    @Override
    public RestResponse<DamageRateCountRespDto> queryCount(DamageRateReportReqDto filter){
        // Takes the same filter type as the two page queries, so one request object can be reused
        // to fetch both pages and the count.
        return new RestResponse<>(damageRateReportService.queryCount(filter));
    }
}
