/*
 * Reads string check results either singly by id or as a page driven by a request object; both
 * calls go straight to the injected service and come back wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StringCheckResultReqDto;
import com.brasanor.tcbj.api.dto.response.StringCheckResultRespDto;
import com.brasanor.tcbj.api.query.IStringCheckResultQueryApi;
import com.brasanor.tcbj.biz.service.IStringCheckResultService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 字符串检测结果 查询api
 */
@Service
public class StringCheckResultQueryApiImpl implements IStringCheckResultQueryApi {

    @Resource
    private IStringCheckResultService stringCheckResultService;

    @Override
    public RestResponse<StringCheckResultRespDto> queryById(Long id) {
        return new RestResponse<>(stringCheckResultService.queryById(id));
    }

    /**
     * Unlike the id lookup, filtering and paging settings all ride in reqDto.
     */
    @Override
    public RestResponse<PageInfo<StringCheckResultRespDto>> queryByPage(StringCheckResultReqDto reqDto) {
        return new RestResponse<>(stringCheckResultService.queryByPage(reqDto));
    }
}
