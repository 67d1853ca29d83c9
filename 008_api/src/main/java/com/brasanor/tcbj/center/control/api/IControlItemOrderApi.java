/*
 * A Feign client for the per-order accumulation records of item-level control, rooted at
 * /v1/controlItemOrder rather than under /v1/control. Create and modify share the bare base path
 * and are told apart only by the HTTP method. Batch create and delete add their own path segments.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "单品管控订单累计记录服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlItemOrderApi", url = "${tcbj.center.control.api:}", path = "/v1/controlItemOrder")
public interface IControlItemOrderApi {

    /**
     * An empty mapping value makes this exactly POST /v1/controlItemOrder, with the DTO as the
     * body.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增单品管控订单累计记录", notes = "新增单品管控订单累计记录")
    RestResponse<Long> addControlItemOrder(@RequestBody ControlItemOrderReqDto reqDto);

    /**
     * 批量新增单品订单累计记录信息
     *
     * @param reqDtoList
     * @return
     */
    @PostMapping(value = "/addControlItemOrderBatch")
    @ApiOperation(value = "批量新增单品管控订单累计记录", notes = "批量新增单品管控订单累计记录")
    RestResponse<Void> addControlItemOrderBatch(@RequestBody List<ControlItemOrderReqDto> reqDtoList);

    /**
     * This has the same URL as addControlItemOrder; only the PUT method routes it to the update
     * handler.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改单品管控订单累计记录", notes = "修改单品管控订单累计记录")
    RestResponse<Void> modifyControlItemOrder(@RequestBody ControlItemOrderReqDto reqDto);

    /**
     * The ids string fills one path segment and instanceId goes in the query string; for example,
     * ids "5" and instanceId 7 give DELETE /v1/controlItemOrder/5?instanceId=7.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除单品管控订单累计记录", notes = "删除单品管控订单累计记录")
    RestResponse<Void> removeControlItemOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
