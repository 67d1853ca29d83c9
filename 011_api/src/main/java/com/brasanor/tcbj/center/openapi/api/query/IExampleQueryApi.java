package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * <p>
 * 示例查询接口
 * </p>
 *
 */
@Api(tags = "\u7f03\u621d\u53e7\u93c8\u5d85\u59df\uff1a\u67e5\u8be2\u670d\u52a1\u63a5\u53e3")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-query-IExampleQueryApi", value = "${demo.yx.center.api.name:demo-yx-center}", path = "/v1/example", url = "${demo.yx.center.api:}")
public interface IExampleQueryApi {

    /**
     * 根据ID查询详情信息
     *
     * @param id ID
     * @return RestResponse<DataDistributeRespDto>
     */
    @RequestMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "根据ID查询详情", notes = "根据ID查询详情")
    RestResponse<DataDistributeRespDto> queryById(@PathVariable(value = "id") Long id);
}
