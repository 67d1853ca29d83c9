/*
 * Declares a Feign client for sourcing-log lookups under /v1/sgSourceLog. It offers a lookup by id
 * and a GET page query where the filter is a string parameter, with pageNum defaulting to 1 and
 * pageSize to 10.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.SgSourceLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name is read from the property tcbj.center.report.api.name, defaulting to
 * tcbj-center-report, while an empty url leaves resolution to that name.
 */
@Api(tags = "寻源日志服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ISgSourceLogQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/sgSourceLog", url = "${tcbj.center.report.api:}")
public interface ISgSourceLogQueryApi {
    /**
     * 根据ID查询寻源日志
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询寻源日志", notes = "根据id查询寻源日志")
    RestResponse<SgSourceLogRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 查询寻源日志分页数据
     */
    @GetMapping("/page")
    @ApiOperation(value = "寻源日志分页数据", notes = "根据filter查询条件查询寻源日志数据，filter=SgSourceLogReqDto")
    RestResponse<PageInfo<SgSourceLogRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


}
