package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeSelfCheckReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 串码视图服务
 */
@Api(tags = "串码视图服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IStringCodeApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/string/code", url = "${tcbj.center.openapi.api:}")
public interface IStringCodeApi {


    /**
     * 新增串码视图
     *
     * @param stringCodeReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增串码视图", notes = "新增串码视图")
    RestResponse<Long> addStringCode(@RequestBody StringCodeReqDto stringCodeReqDto);

    /**
     * 修改串码视图
     *
     * @param stringCodeReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改串码视图", notes = "修改串码视图")
    RestResponse<Void> modifyStringCode(@RequestBody StringCodeReqDto stringCodeReqDto);

    /**
     * 删除串码视图
     *
     * @param id
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除串码视图", notes = "删除串码视图")
    RestResponse<Void> removeStringCode(@PathVariable(name = "ids") String id, @RequestParam("instanceId") Long instanceId);

    /**
     * 自检串码
     *
     * @param stringCodeSelfCheckReqDto
     * @return
     */
    @PostMapping(value = "/selfCheck")
    @ApiOperation(value = "自检串码", notes = "自检串码")
    RestResponse<Void> selfCheck(@RequestBody StringCodeSelfCheckReqDto stringCodeSelfCheckReqDto);
}
