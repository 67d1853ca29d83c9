/*
 * Declares a Feign client for reconciliation file records in the payment center, offering lookup
 * by id, paged filtering, fetching the file for a date, and lookup by bill date. It targets the
 * same service as the detail client. Its distinct contextId keeps Spring from treating the two
 * clients as one bean definition.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "威富通对账文件表服务")
@FeignClient(name = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/payment/swiftpass/financeFile", url = "${tcbj.center.payment.api:}"
        , contextId = "com-brasanor-tcbj-api-query-ISwiftpassFinanceFileQueryApi")
public interface ISwiftpassFinanceFileQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询威富通对账文件表", notes = "根据id查询威富通对账文件表")
    RestResponse<SwiftpassFinanceFileRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * A request that omits pageNum and pageSize is bound on the receiving side to 1 and 10, so a
     * call carrying only filter returns the first ten matching records.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "威富通对账文件表分页数据", notes = "根据filter查询条件查询威富通对账文件表数据，filter=SwiftpassFinanceFileReqDto")
    RestResponse<PageInfo<SwiftpassFinanceFileRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                          @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(value = "pageSize", required = false, defaultValue = "10")  Integer pageSize);

    /**
     * The date here and the billDate below are sent as raw path segments, while the calendar
     * client sends its date as a query parameter; this client does no format check on either.
     */
    @GetMapping(value = "/download/{date}")
    @ApiOperation(value = "根据id查询威富通对账文件表", notes = "根据id查询威富通对账文件表")
    RestResponse<SwiftpassFinanceFileRespDto> downloadFile(@PathVariable(value = "date") String date);

    @GetMapping(value = "/queryByBillDate/{billDate}")
    @ApiOperation(value = "根据账单时间查询威富通对账文件表", notes = "根据账单时间查询威富通对账文件表")
    RestResponse<SwiftpassFinanceFileRespDto> queryByBillDate(@PathVariable(value = "billDate") String billDate);
}
