/*
 * Exposes a paged query over export records at /v1/export/query/page and delegates all of the work
 * to ExportService.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.dto.request.ExportQueryReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.ExportQueryRespDto;
import com.brasanor.tcbj.module.export.biz.impl.ExportService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 导出查询服务
 *
 */
@Api(tags = "导出组件：导出服务查询")
@RestController
@RequestMapping("/v1/export/query")
public class ExportRest {

    @Resource
    private ExportService exportService;


    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "前端 分页查询调货单", notes = "分页查询")
    RestResponse<PageInfo<ExportQueryRespDto>> page(@Validated @RequestBody ExportQueryReqDto queryDto) {
        // @Validated checks the body's constraints before the call. queryPage builds the whole
        // RestResponse, including the PageHelper PageInfo holding one page of ExportQueryRespDto
        // rows, so it is returned without wrapping.
        return exportService.queryPage(queryDto);
    }


}
