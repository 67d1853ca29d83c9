/*
 * Declares a Feign client for the report service's store assessment relation snapshot resource
 * under /v1/customerCheckRelationSnapshot, with a lookup by id and a filtered page query. The
 * service name comes from a property with a fallback default. The url property defaults to empty,
 * so unless a url is configured the client is addressed by that service name.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CustomerCheckRelationSnapshotRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 门店考核关系快照 服务类
 * </p>
 */
@Api(tags = "门店考核关系快照服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/customerCheckRelationSnapshot", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-api-query-ICustomerCheckRelationSnapshotQueryApi")
public interface ICustomerCheckRelationSnapshotQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value="根据id查询", notes="根据id查询")
    RestResponse<CustomerCheckRelationSnapshotRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Sends filter as one required query string. pageNum and pageSize are optional and declared to
     * default to 1 and 10, so pageNum 3 with the default size asks for rows 21 to 30.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value="分页数据", notes="根据filter查询条件查询数据，filter=CustomerCheckRelationSnapshotReqDto")
    RestResponse<PageInfo<CustomerCheckRelationSnapshotRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                          @RequestParam(value = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                          @RequestParam(value = "pageSize",required = false,defaultValue = "10") Integer pageSize);

}
