/*
 * Declares a Feign client for the rule-to-area link records of the tcbj-center-control service,
 * offering an id lookup and a paged filtered query. Both calls return RestResponse wrappers and
 * keep no state on the client side.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftAreaRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client for rule area links, mounted at /v1/trControlGiftArea. Its endpoints therefore resolve to
 * /v1/trControlGiftArea/{id} and /v1/trControlGiftArea/page.
 */
@Api(tags = "规则关联地区表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftAreaQueryApi", name = "tcbj-center-control", path = "/v1/trControlGiftArea", url = "${tcbj.center.control.api:}")
public interface ITrControlGiftAreaQueryApi {

    /**
     * The id goes into the path, so id 7 yields GET /v1/trControlGiftArea/7.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询规则关联地区表", notes = "根据id查询规则关联地区表")
    RestResponse<TrControlGiftAreaRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter is required and sent as one query value; pageNum 2 with pageSize 50 adds
     * pageNum=2&pageSize=50, while a null in either drops that key.
     */
    @GetMapping("/page")
    @ApiOperation(value = "规则关联地区表分页数据", notes = "根据filter查询条件查询规则关联地区表数据，filter=TrControlGiftAreaReqDto")
    RestResponse<PageInfo<TrControlGiftAreaRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
