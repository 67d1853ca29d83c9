/*
 * Serves the 白条报表(拆链) report by single-record lookup, paged search and count. Each call is
 * delegated to the injected dismantle service, and its result is wrapped unchanged in a
 * RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DismantleWhiteReportReqDto;
import com.brasanor.tcbj.api.dto.response.DismantleWhiteReportRespDto;
import com.brasanor.tcbj.api.query.IDismantleWhiteReportQueryApi;
import com.brasanor.tcbj.biz.service.IDismantleWhiteService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 白条报表(拆链) 查询实现
 * </p>
 */
@Service
public class DismantleWhiteReportQueryApiImpl implements IDismantleWhiteReportQueryApi {

    @Resource
    private IDismantleWhiteService dismantleWhiteService;

    @Override
    public RestResponse<DismantleWhiteReportRespDto> queryById(Long id) {
        return new RestResponse<>(dismantleWhiteService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<DismantleWhiteReportRespDto>> queryByPage(DismantleWhiteReportReqDto dismantleWhiteReportReqDto) {
        return new RestResponse<>(dismantleWhiteService.queryByPage(dismantleWhiteReportReqDto));
    }

    @Override
    public RestResponse<Integer> queryCount(DismantleWhiteReportReqDto filter) {
        // Returns a bare Integer for the same filter type that queryByPage takes, with no paging
        // data around it.
        return new RestResponse<>(dismantleWhiteService.queryCount(filter));
    }

}
