/*
 * Declares an OpenFeign client for reading a customer's order allowance ledger entries from the
 * tcbj-center-control service under /v1/trControlItemAmountRecord. Each call is a standalone GET
 * whose result is wrapped in RestResponse. The contextId separates this bean from other clients
 * sharing the service name.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户订货额度流水记录 查询服务接口
 * </p>
 *
 */
@Api(tags = "客户订货额度流水记录服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlItemAmountRecordQueryApi", path = "/v1/trControlItemAmountRecord", url = "${tcbj.center.control.api:}")
public interface ITrControlItemAmountRecordQueryApi {

    /**
     * Fetches one ledger entry by the id in the path, so id 9 becomes GET
     * /v1/trControlItemAmountRecord/9.
     */
    @ApiOperation(value="根据id查询客户订货额度流水记录", notes="根据id查询客户订货额度流水记录")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlItemAmountRecordRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Passes the filter string through as a query parameter. With pageNum 4 and pageSize 20, it
     * asks for entries 61 to 80 of the matches.
     */
    @ApiOperation(value="客户订货额度流水记录分页数据", notes="根据filter查询条件查询客户订货额度流水记录数据，filter=TrControlItemAmountRecordReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlItemAmountRecordRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                                 @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);
}
