/*
 * Serves check result records under /v1/stringCheck/log with add, modify, remove, fetch-by-id and
 * paged query endpoints. It implements a command interface and a query interface. Each call goes
 * to the injected bean of the matching interface, and that bean's RestResponse is returned without
 * change. The same StringCheckResultReqDto type is the input for adds, edits and paged queries.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IStringCheckResultApi;
import com.brasanor.tcbj.api.dto.request.StringCheckResultReqDto;
import com.brasanor.tcbj.api.dto.response.StringCheckResultRespDto;
import com.brasanor.tcbj.api.query.IStringCheckResultQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 检查结果服务实现类
 */
@RestController
@RequestMapping("/v1/stringCheck/log")
public class StringCheckResultRest implements IStringCheckResultApi, IStringCheckResultQueryApi {
    /**
     * Handles add, modify and remove.
     */
    @Resource
    private IStringCheckResultApi stringCheckResultApi;
    /**
     * Handles queryById and queryByPage.
     */
    @Resource
    private IStringCheckResultQueryApi stringCheckResultQueryApi;
    @Override
    public RestResponse<Long> addStringCheckResult(@RequestBody StringCheckResultReqDto addReqDto) {
        // The delegate's Long result is passed straight back.
        return stringCheckResultApi.addStringCheckResult(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyStringCheckResult(@RequestBody StringCheckResultReqDto modifyReqDto) {
        return stringCheckResultApi.modifyStringCheckResult(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeStringCheckResult(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids is a single path string. instanceId is a required request parameter, so a request
        // without it fails binding before delegation.
        return stringCheckResultApi.removeStringCheckResult(ids, instanceId);
    }

    @Override
    public RestResponse<StringCheckResultRespDto> queryById(@PathVariable("id") Long id) {
        return stringCheckResultQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<StringCheckResultRespDto>> queryByPage(StringCheckResultReqDto reqDto) {
        // The query criteria reuse the same DTO type as add and modify.
        return stringCheckResultQueryApi.queryByPage(reqDto);
    }
}
