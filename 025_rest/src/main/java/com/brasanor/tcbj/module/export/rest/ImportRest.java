/*
 * Exposes a generic import endpoint at /v1/import/base that picks an import implementation by the
 * request's business code and runs it. It shares the /v1/import prefix with ImportLogRest, so any
 * path added to either controller must not clash with the other's.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.BaseImportRespDto;
import com.brasanor.tcbj.module.export.biz.utils.ImportFactory;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务导入，按业务编码选择导入实现
 *
 */
@Api(tags = "导出组件：业务导入操作")
@RestController
@RequestMapping("/v1/import")
public class ImportRest {

    @Resource
    private ImportFactory importFactory;


    @PostMapping("/base")
    @ApiOperation(value = "导入接口", notes = "导入接口")
    RestResponse<BaseImportRespDto> businessImport(@RequestBody BaseImportReqDto importReqDto) {
        // ImportFactory.create turns the business code into an implementation, whose execute then
        // receives the same DTO. The BaseImportRespDto it returns becomes the response body.
        return new RestResponse<>(importFactory.create(importReqDto.getBusinessCode()).execute(importReqDto));
    }


}
