/*
 * Reads records of advanced quota grants from tcbj-center-control via OpenFeign at
 * /v1/trControlGiftGrantRecord. It returns either one record by id or a page filtered by a string,
 * with each reply wrapped in RestResponse.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftGrantRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The url comes from tcbj.center.control.api and stays blank when that property is absent, which
 * leaves lookup to the service name. contextId must stay unique among the clients that share
 * tcbj-center-control.
 */
@Api(tags = "预支额度记录表服务")
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftGrantRecord", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftGrantRecordQueryApi")
public interface ITrControlGiftGrantRecordQueryApi {

    @ApiOperation(value = "根据id查询预支额度记录表", notes = "根据id查询预支额度记录表")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlGiftGrantRecordRespDto> queryById(@PathVariable(value = "id") Long id);

    @ApiOperation(value = "预支额度记录表分页数据", notes = "根据filter查询条件查询预支额度记录表数据，filter=TrControlGiftGrantRecordReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlGiftGrantRecordRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
