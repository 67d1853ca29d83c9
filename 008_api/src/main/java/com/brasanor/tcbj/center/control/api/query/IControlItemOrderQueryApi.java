/*
 * Declares a read-only Feign client for single-item control order accumulation records on the
 * tcbj-center-control service, offering an id lookup and a paged filtered query. The base path
 * /v1/controlItemOrder has no /control segment, unlike the neighbouring clients, so it must be
 * copied exactly when mirroring it.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "单品管控订单累计记录服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlItemOrderQueryApi", name = "tcbj-center-control", path = "/v1/controlItemOrder", url = "${tcbj.center.control.api:}")
public interface IControlItemOrderQueryApi {

    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询单品管控订单累计记录", notes = "根据id查询单品管控订单累计记录")
    RestResponse<ControlItemOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * With filter f, a null pageNum and pageSize 20, the call sends GET
     * /v1/controlItemOrder/page?filter=f&pageSize=20, and the declared default 1 covers the
     * missing page number.
     */
    @GetMapping("/page")
    @ApiOperation(value = "单品管控订单累计记录分页数据", notes = "根据filter查询条件查询单品管控订单累计记录数据，filter=ControlItemOrderReqDto")
    RestResponse<PageInfo<ControlItemOrderRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
