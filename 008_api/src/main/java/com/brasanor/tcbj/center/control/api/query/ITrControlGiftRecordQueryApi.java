/*
 * Reads the gift quota ledger from tcbj-center-control over OpenFeign at /v1/trControlGiftRecord.
 * The lookups by id and by filtered page are GETs with path or query parameters. The H5 detail
 * view lists a rule's entries through a POST that carries its criteria in the request body.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizRecordQueryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "赠品额度流水服务")
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftRecord", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftRecordQueryApi")
public interface ITrControlGiftRecordQueryApi {

    @ApiOperation(value = "根据id查询赠品额度流水", notes = "根据id查询赠品额度流水")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlGiftRecordRespDto> queryById(@PathVariable(value = "id") Long id);

    @ApiOperation(value = "赠品额度流水分页数据", notes = "根据filter查询条件查询赠品额度流水数据，filter=TrControlGiftRecordReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlGiftRecordRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Unlike queryByPage, this call has no pageNum or pageSize parameters. The whole
     * BizRecordQueryReqDto is serialized into the POST body sent to /customer/page, and the
     * matching entries return as a PageInfo.
     */
    @ApiOperation(value = "h5端赠品额度明细-查询规则对应的流水列表", notes = "h5端赠品额度明细-查询规则对应的流水列表")
    @PostMapping("/customer/page")
    RestResponse<PageInfo<TrControlGiftRecordRespDto>> queryPageByRule(@RequestBody BizRecordQueryReqDto bizRecordQueryReqDto);
}
