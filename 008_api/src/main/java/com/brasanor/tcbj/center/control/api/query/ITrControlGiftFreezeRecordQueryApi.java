/*
 * Reads the freeze ledger of gift quotas from tcbj-center-control through an OpenFeign client
 * under /v1/trControlGiftFreezeRecord. It returns one entry by id or a filtered page, both sent as
 * GET and answered inside RestResponse.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreezeRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "赠品额度冻结流水服务")
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftFreezeRecord", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftFreezeRecordQueryApi")
public interface ITrControlGiftFreezeRecordQueryApi {

    @ApiOperation(value = "根据id查询赠品额度冻结流水", notes = "根据id查询赠品额度冻结流水")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlGiftFreezeRecordRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Example: a call with pageNum and pageSize both null leaves them out of the query, so the
     * bound defaults return the first 10 entries. pageNum 3 with pageSize 20 asks for entries 41
     * to 60.
     */
    @ApiOperation(value = "赠品额度冻结流水分页数据", notes = "根据filter查询条件查询赠品额度冻结流水数据，filter=TrControlGiftFreezeRecordReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlGiftFreezeRecordRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
