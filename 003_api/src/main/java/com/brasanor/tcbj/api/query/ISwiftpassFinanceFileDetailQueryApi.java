/*
 * Declares a Feign client that calls the payment center over HTTP to read reconciliation file
 * detail records, either one record by id or a page of records chosen by a string filter. The
 * target service name comes from a property that defaults to tcbj-center-payment. When the url
 * property is left empty, Feign resolves that service name instead of using a fixed address.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "威富通对账文件明细表服务")
@FeignClient(name = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/payment/swiftpass/financeFileDetail", url = "${tcbj.center.payment.api:}"
        , contextId = "com-brasanor-tcbj-api-query-ISwiftpassFinanceFileDetailQueryApi")
public interface ISwiftpassFinanceFileDetailQueryApi {

    /**
     * The id becomes a path segment under the client's base path, so a call with 5 requests
     * /v1/payment/swiftpass/financeFileDetail/5.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询威富通对账文件明细表", notes = "根据id查询威富通对账文件明细表")
    RestResponse<SwiftpassFinanceFileDetailRespDto> queryById(@PathVariable(value = "id") Long id);

    @GetMapping(value = "/page")
    @ApiOperation(value = "威富通对账文件明细表分页数据", notes = "根据filter查询条件查询威富通对账文件明细表数据，filter=SwiftpassFinanceFileDetailReqDto")
    RestResponse<PageInfo<SwiftpassFinanceFileDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                          @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(value = "pageSize", required = false, defaultValue = "10")  Integer pageSize);
}
