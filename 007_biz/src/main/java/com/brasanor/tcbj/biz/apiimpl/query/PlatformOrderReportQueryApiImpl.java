/*
 * Serves platform-order report (理赔服务) queries: a paged list and a count over the same
 * PlatformOrderReqDto filter, and a paged claim-order detail report. Each method passes its
 * request to IPlatformOrderService and returns the result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ClaimOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.PlatformOrderReqDto;
import com.brasanor.tcbj.api.dto.response.ClaimOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderRespDto;
import com.brasanor.tcbj.api.query.IPlatformOrderReportQueryApi;
import com.brasanor.tcbj.biz.service.IPlatformOrderService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 理赔服务-平台订单报表分页列表 query服务接口 实现
 * </p>
 *
 */
@Service
public class PlatformOrderReportQueryApiImpl implements IPlatformOrderReportQueryApi {

    @Resource
    private IPlatformOrderService platformOrderService;

    @Override
    public RestResponse<PageInfo<PlatformOrderRespDto>> queryByPage(PlatformOrderReqDto filter) {
        // These responses use the diamond form, so the compiler checks the service's return type
        // against the declared response type.
        return new RestResponse<>(platformOrderService.queryByPage(filter));
    }

    @Override
    public RestResponse<PlatformOrderCountRespDto> queryByCount(PlatformOrderReqDto filter) {
        return new RestResponse<>(platformOrderService.queryByCount(filter));
    }

    @Override
    public RestResponse<PageInfo<ClaimOrderDetailRespDto>> claimOrderDetailReportPage(ClaimOrderDetailReqDto req) {
        // The claim detail report takes its own ClaimOrderDetailReqDto rather than
        // PlatformOrderReqDto.
        return new RestResponse<>(platformOrderService.claimOrderDetailReportPage(req));
    }
}
