/*
 * Declares a Feign client that reads the customer-area rows of safe-stock control rules from
 * tcbj-center-control under /v1/control/inventory/area. It offers a lookup by id taken from the
 * path, and a paged search whose criteria travel as a single filter string in the query. pageNum
 * and pageSize are optional and default to 1 and 10. Each result comes wrapped in RestResponse,
 * with paged results inside PageInfo.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The url property defaults to empty, and then Feign finds the service by the name
 * tcbj-center-control instead of a fixed address. The contextId keeps this client's configuration
 * apart from the other clients that share the same service name.
 */
@Api(tags = "安全库存管控客户区域关系表服务")
@FeignClient(value = "tcbj-center-control", path = "/v1/control/inventory/area", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-IControlInventoryAreaQueryApi")
public interface IControlInventoryAreaQueryApi {

    /**
     * 根据id查询 安全库存管控客户区域关系表返回ControlInventoryAreaRespDto
     *
     * @param id id
     * @return ControlInventoryAreaRespDto
     */
    @ApiOperation(value = "根据id查询安全库存管控客户区域关系表", notes = "根据id查询安全库存管控客户区域关系表")
    @GetMapping(value = "/{id}")
    RestResponse<ControlInventoryAreaRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据filter查询条件查询 安全库存管控客户区域关系表数据，并分页
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 分页数据
     */
    @ApiOperation(value = "安全库存管控客户区域关系表分页数据", notes = "根据filter查询条件查询安全库存管控客户区域关系表数据，filter=ControlInventoryAreaReqDto")
    @GetMapping(value = "/page")
    public RestResponse<PageInfo<ControlInventoryAreaRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
