/*
 * Serves platform order report queries under /v1/platformOrderReport: a paged list, a count over
 * the same filter, and a paged claim-order detail report. All three are pure pass-throughs to the
 * injected report query bean.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ClaimOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.PlatformOrderReqDto;
import com.brasanor.tcbj.api.dto.response.ClaimOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderRespDto;
import com.brasanor.tcbj.api.query.IPlatformOrderReportQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 中台订单报表
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/platformOrderReport")
public class PlatformOrderReportRest implements IPlatformOrderReportQueryApi {

    @Resource
    private IPlatformOrderReportQueryApi platformOrderQueryApi;

    @Override
    public RestResponse<PageInfo<PlatformOrderRespDto>> queryByPage(@RequestBody PlatformOrderReqDto filter) {
        return platformOrderQueryApi.queryByPage(filter);
    }

    @Override
    public RestResponse<PlatformOrderCountRespDto> queryByCount(@RequestBody PlatformOrderReqDto filter) {
        // This method takes the same filter type as queryByPage, so one filter object can drive
        // both the page and its totals.
        return platformOrderQueryApi.queryByCount(filter);
    }

    @Override
    public RestResponse<PageInfo<ClaimOrderDetailRespDto>> claimOrderDetailReportPage(ClaimOrderDetailReqDto req) {
        // The claim detail report uses its own request DTO and returns a page of
        // ClaimOrderDetailRespDto, separate from the platform order types above.
        return platformOrderQueryApi.claimOrderDetailReportPage(req);
    }
}
