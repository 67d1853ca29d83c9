package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.DataDistributeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * 【ExampleApi接口】
 *
 * [描述]：示例服务
 */
@Api(tags = "\u7f03\u621d\u53e7\u93c8\u5d85\u59df\uff1a\u793a\u4f8b\u670d\u52a1")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IExampleApi", name = "${demo.yx.center.api.name:demo-yx-center}", path = "/v1/example", url = "${demo.yx.center.api:}")
public interface IExampleApi {

    /**
     * 新增测试数据哦
     *
     * @param addExampleDto 功能对象
     * @return Response<Long>
     */
    @ApiOperation(value = "新增示例方法", notes = "新增示例方法")
    @PostMapping(value = "")
    RestResponse<Long> addExample(@Validated DataDistributeReqDto addExampleDto);
}
