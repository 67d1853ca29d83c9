/*
 * Declares an OpenFeign client for records of customer order file imports in the
 * tcbj-center-control service. Both GETs go under the base path /v1/control, and their answers
 * come wrapped in RestResponse. The contextId keeps this bean distinct from sibling clients on
 * that service.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountImportRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户订货文件导入记录表 查询服务接口
 * </p>
 *
 */
@Api(tags = "客户订货文件导入记录表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlItemAmountImportQueryApi", path = "/v1/control", url = "${tcbj.center.control.api:}")
public interface ITrControlItemAmountImportQueryApi {

    /**
     * The id fills the path segment after /v1/control, so id 5 becomes GET /v1/control/5 and
     * returns one import record.
     */
    @ApiOperation(value="根据id查询客户订货文件导入记录表", notes="根据id查询客户订货文件导入记录表")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlItemAmountImportRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Calls GET /v1/control/page and passes the filter string through untouched. With pageNum 1
     * and pageSize 10, the PageInfo holds the first ten matching import records.
     */
    @ApiOperation(value="客户订货文件导入记录表分页数据", notes="根据filter查询条件查询客户订货文件导入记录表数据，filter=TrControlItemAmountImportReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlItemAmountImportRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                                 @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);
}
