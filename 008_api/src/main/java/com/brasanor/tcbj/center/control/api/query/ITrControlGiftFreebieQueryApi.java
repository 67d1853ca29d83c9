/*
 * Fetches the free items attached to gift rules from tcbj-center-control over OpenFeign, under
 * /v1/trControlGiftFreebie. It returns a single row by id or a page matched by a filter string,
 * each wrapped in RestResponse.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreebieRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "规则关联赠品表服务")
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftFreebie", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftFreebieQueryApi")
public interface ITrControlGiftFreebieQueryApi {

    @ApiOperation(value = "根据id查询规则关联赠品表", notes = "根据id查询规则关联赠品表")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlGiftFreebieRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter is one required query string standing for the request DTO named in the notes, so
     * the caller must encode that DTO into it. pageNum and pageSize stay optional.
     */
    @ApiOperation(value = "规则关联赠品表分页数据", notes = "根据filter查询条件查询规则关联赠品表数据，filter=TrControlGiftFreebieReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlGiftFreebieRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
