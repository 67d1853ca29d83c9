/*
 * Serves the large bills report under /v1/largeBills by passing a paged query and a fixDate call
 * to an injected ILargeBillsQueryApi and returning its responses unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LargeBillsReqDto;
import com.brasanor.tcbj.api.dto.response.LargeBillsRespDto;
import com.brasanor.tcbj.api.query.ILargeBillsQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 大票报表
 */
@RequestMapping("/v1/largeBills")
@RestController
public class LargeBillsRest implements ILargeBillsQueryApi {

    @Resource
    private ILargeBillsQueryApi largeBillsQueryApi;

    @Override
    public RestResponse<PageInfo<LargeBillsRespDto>> page(LargeBillsReqDto reqDto) {
        return largeBillsQueryApi.page(reqDto);
    }

    @Override
    public RestResponse<Void> fixDate(String date) {
        return largeBillsQueryApi.fixDate(date);
    }
}
