/*
 * Declares a Feign client that reads split-order records from the payment service under
 * /v1/splitOrder, either one record by id or a page chosen by a filter string. The service name
 * comes from a property that defaults to tcbj-center-payment. When the url property is empty, the
 * client is addressed by that name.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.SplitOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "分账订单记录表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ISplitOrderQueryApi", value = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/splitOrder", url ="${tcbj.center.payment.api:}")
public interface ISplitOrderQueryApi {

    /**
     * The id is bound as a path variable, so the request goes to /v1/splitOrder/{id} and a record
     * is fetched by key alone.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询分账订单记录表", notes = "根据id查询分账订单记录表")
    RestResponse<SplitOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter is required, while pageNum and pageSize default to 1 and 10, so sending only a filter
     * returns the first ten matching records.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分账订单记录表分页数据",notes = "根据filter查询条件查询分账订单记录表数据，filter=SplitOrderReqDto")
    RestResponse<PageInfo<SplitOrderRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
