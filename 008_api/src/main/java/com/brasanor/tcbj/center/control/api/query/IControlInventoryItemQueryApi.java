/*
 * Declares a Feign client that reads the item rows of safe-stock control rules, under
 * /v1/control/inventory/item. Callers either fetch one row by the id in the path, or page through
 * rows that match a filter string. The filter is required, and omitted paging values default to
 * page 1 with 10 rows. Responses come wrapped in RestResponse, with PageInfo for the paged call.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * If the url property is left blank, Feign locates the service by the name tcbj-center-control.
 * The contextId lets this client coexist with the others that target the same service.
 */
@Api(tags = "安全库存管控商品表服务")
@FeignClient(value = "tcbj-center-control", path = "/v1/control/inventory/item", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-IControlInventoryItemQueryApi")
public interface IControlInventoryItemQueryApi {

    /**
     * 根据id查询 安全库存管控商品表返回ControlInventoryItemRespDto
     *
     * @param id id
     * @return ControlInventoryItemRespDto
     */
    @ApiOperation(value = "根据id查询安全库存管控商品表", notes = "根据id查询安全库存管控商品表")
    @GetMapping(value = "/{id}")
    RestResponse<ControlInventoryItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据filter查询条件查询 安全库存管控商品表数据，并分页
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 分页数据
     */
    @ApiOperation(value = "安全库存管控商品表分页数据", notes = "根据filter查询条件查询安全库存管控商品表数据，filter=ControlInventoryItemReqDto")
    @GetMapping(value = "/page")
    public RestResponse<PageInfo<ControlInventoryItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
