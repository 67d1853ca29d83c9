/*
 * Exposes the dismantle white report under /v1/report/dismantleWhite with a lookup by id, a paged
 * query and a count. Each call is forwarded unchanged to the injected
 * IDismantleWhiteReportQueryApi.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DismantleWhiteReportReqDto;
import com.brasanor.tcbj.api.dto.response.DismantleWhiteReportRespDto;
import com.brasanor.tcbj.api.query.IDismantleWhiteReportQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/report/dismantleWhite")
public class DismantleWhiteReportRest implements IDismantleWhiteReportQueryApi {

    @Resource
    private IDismantleWhiteReportQueryApi dismantleWhiteQueryApi;

    @Override
    public RestResponse<DismantleWhiteReportRespDto> queryById(@PathVariable(value = "id") Long id) {
        return dismantleWhiteQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<DismantleWhiteReportRespDto>>  queryByPage(@RequestBody DismantleWhiteReportReqDto filter){
        return dismantleWhiteQueryApi.queryByPage(filter);
    }

    @Override
    public RestResponse<Integer>  queryCount(@RequestBody DismantleWhiteReportReqDto filter){
        // Takes the same filter DTO as queryByPage, so the count can be computed for the same
        // filter that a page request uses.
        return dismantleWhiteQueryApi.queryCount(filter);
    }
}
