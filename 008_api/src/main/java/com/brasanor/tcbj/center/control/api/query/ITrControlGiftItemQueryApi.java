/*
 * Queries the goods linked to gift rules in tcbj-center-control with an OpenFeign client under
 * /v1/trControlGiftItem, by id or by filtered page. Both calls are GETs and return RestResponse
 * bodies.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "规则关联商品表服务")
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftItem", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftItemQueryApi")
public interface ITrControlGiftItemQueryApi {

    @ApiOperation(value = "根据id查询规则关联商品表", notes = "根据id查询规则关联商品表")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlGiftItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The page comes back as PageInfo, which carries the rows of the requested page together with
     * its paging totals. Leaving out pageNum and pageSize yields page 1 with 10 rows.
     */
    @ApiOperation(value = "规则关联商品表分页数据", notes = "根据filter查询条件查询规则关联商品表数据，filter=TrControlGiftItemReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlGiftItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
