/*
 * Serves the clue report page under /v1/clueReport. queryCluePage binds a ClueReportReqDto from
 * the JSON request body, forwards it unchanged to the injected IClueReportQueryApi bean, and
 * returns that bean's RestResponse of PageInfo as is.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ClueReportReqDto;
import com.brasanor.tcbj.api.dto.response.ClueReportRespDto;
import com.brasanor.tcbj.api.query.IClueReportQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * ClueReport
 *
 *
 */
@RestController
@RequestMapping(value = "/v1/clueReport")
public class ClueReportRest implements IClueReportQueryApi {

    @Resource
    private IClueReportQueryApi clueReportQueryApi;

    @Override
    public RestResponse<PageInfo<ClueReportRespDto>> queryCluePage(@RequestBody ClueReportReqDto clueReportReqDto){
        return clueReportQueryApi.queryCluePage(clueReportReqDto);
    }
}
