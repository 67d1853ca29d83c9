/*
 * Declares a Feign client that reads the rows linking safe-stock control rules to named customers,
 * under /v1/control/inventory/customer. It has the same two calls as the area client: a lookup by
 * id in the path, and a paged search with a filter string. The filter is required, while pageNum
 * and pageSize fall back to 1 and 10 when left out. The results come as RestResponse, with
 * PageInfo for pages.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * When the tcbj.center.control.api property is unset, the empty url makes Feign resolve the
 * service by its name. The contextId is the key under which Spring registers this client's
 * separate configuration.
 */
@Api(tags = "安全库存管控指定客户关联表服务")
@FeignClient(value = "tcbj-center-control", path = "/v1/control/inventory/customer", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-IControlInventoryPointQueryApi")
public interface IControlInventoryCustomerQueryApi {

    /**
     * 根据id查询 安全库存管控指定客户关联表返回ControlInventoryCustomerRespDto
     *
     * @param id id
     * @return ControlInventoryCustomerRespDto
     */
    @ApiOperation(value = "根据id查询安全库存管控指定客户关联表", notes = "根据id查询安全库存管控指定客户关联表")
    @GetMapping(value = "/{id}")
    RestResponse<ControlInventoryCustomerRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据filter查询条件查询 安全库存管控指定客户关联表数据，并分页
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 分页数据
     */
    @ApiOperation(value = "安全库存管控指定客户关联表分页数据", notes = "根据filter查询条件查询安全库存管控指定客户关联表数据，filter=ControlInventoryPointReqDto")
    @GetMapping(value = "/page")
    public RestResponse<PageInfo<ControlInventoryCustomerRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
