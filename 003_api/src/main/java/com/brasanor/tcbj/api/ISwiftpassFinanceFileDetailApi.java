package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileDetailReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 威富通对账文件明细表服务
 */
@Api(tags = "威富通对账文件明细表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-ISwiftpassFinanceFileDetailApi", name = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/payment/swiftpass/financeFileDetail", url = "${tcbj.center.payment.api:}")
public interface ISwiftpassFinanceFileDetailApi {
    /**
     * 新增威富通对账文件明细表
     *
     * @param request
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增威富通对账文件明细表", notes = "新增威富通对账文件明细表")
    public RestResponse<Long> addSwiftpassFinanceFileDetail(@RequestBody SwiftpassFinanceFileDetailReqDto request);

    /**
     * 修改威富通对账文件明细表
     *
     * @param request
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改威富通对账文件明细表", notes = "修改威富通对账文件明细表")
    public RestResponse<Void> modifySwiftpassFinanceFileDetail(@RequestBody SwiftpassFinanceFileDetailReqDto request);

    /**
     * 删除威富通对账文件明细表
     *
     * @param ids
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除威富通对账文件明细表", notes = "删除威富通对账文件明细表")
    public RestResponse<Void> removeSwiftpassFinanceFileDetail(@PathVariable("ids") String ids,
                                                               @RequestParam("instanceId") Long instanceId);

}
