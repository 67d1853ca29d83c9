/*
 * Read-only API over daily delivery report original details, offering lookup by id and a filtered
 * paged query. Each call is forwarded to IDailyDeliveryReportOriginalDetailService and its result
 * is wrapped in a RestResponse. Neither method adds checks, so null ids or page values reach the
 * service as given.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IDailyDeliveryReportOriginalDetailService;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailExtReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DailyDeliveryReportOriginalDetailExtRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DailyDeliveryReportOriginalDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.query.IDailyDeliveryReportOriginalDetailQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 日发货报表原始数据详情信息表查询接口
 * </p>
 *
 */
@Service
public class DailyDeliveryReportOriginalDetailQueryApiImpl implements IDailyDeliveryReportOriginalDetailQueryApi {

    @Resource
    private IDailyDeliveryReportOriginalDetailService service;

    @Override
    public RestResponse<DailyDeliveryReportOriginalDetailRespDto> queryById(Long id) {
        // Whatever the service returns, including null, becomes the response data.
        return new RestResponse<>(service.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<DailyDeliveryReportOriginalDetailExtRespDto>> queryByPage(DailyDeliveryReportOriginalDetailExtReqDto filter, Integer pageNum, Integer pageSize) {
        // The filter and the paging numbers go straight to the service, which returns a PageHelper
        // PageInfo holding that page's rows and the paging totals.
        return new RestResponse<>(service.queryByPage(filter,pageNum,pageSize));
    }
}
