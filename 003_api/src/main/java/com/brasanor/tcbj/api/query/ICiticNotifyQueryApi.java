/*
 * Declares a Feign client that reads CITIC bank notification records from the payment service
 * under /v1/citicNotify, either one record by id or a page chosen by a filter string. The service
 * name comes from a property that defaults to tcbj-center-payment. When the url property is empty,
 * the client is addressed by that name instead of a fixed host.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CiticNotifyRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "中信银行通知记录表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICiticNotifyQueryApi", value = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/citicNotify", url ="${tcbj.center.payment.api:}")
public interface ICiticNotifyQueryApi {

    /**
     * The id goes into the URL path rather than a query parameter, so a null id cannot form a
     * valid request.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询中信银行通知记录表", notes = "根据id查询中信银行通知记录表")
    RestResponse<CiticNotifyRespDto> queryById(@PathVariable("id") Long id);

    /**
     * pageNum and pageSize are optional and fall back to 1 and 10 when omitted, so a call that
     * sends only a filter gets the first ten records.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "中信银行通知记录表分页数据",notes = "根据filter查询条件查询中信银行通知记录表数据，filter=CiticNotifyReqDto")
    RestResponse<PageInfo<CiticNotifyRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
