package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.text.ParseException;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 威富通对账文件表服务
 */
@Api(tags = "威富通对账文件表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-ISwiftpassFinanceFileApi", name = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/payment/swiftpass/financeFile", url = "${tcbj.center.payment.api:}")
public interface ISwiftpassFinanceFileApi {
    /**
     * 新增威富通对账文件表
     *
     * @param request
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增威富通对账文件表", notes = "新增威富通对账文件表")
    public RestResponse<Long> addSwiftpassFinanceFile(@RequestBody SwiftpassFinanceFileReqDto request);

    /**
     * 修改威富通对账文件表
     *
     * @param request
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改威富通对账文件表", notes = "修改威富通对账文件表")
    public RestResponse<Void> modifySwiftpassFinanceFile(@RequestBody SwiftpassFinanceFileReqDto request);

    /**
     * 删除威富通对账文件表
     *
     * @param ids
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除威富通对账文件表", notes = "删除威富通对账文件表")
    public RestResponse<Void> removeSwiftpassFinanceFile(@PathVariable("ids") String ids,
                                                         @RequestParam("instanceId") Long instanceId);

    /**
     * 手工调用威富通对账文件下载接口
     *
     * @param verifyDate
     * @return
     */
    @GetMapping(value = "/swiftpassFinanceFileParse")
    @ApiOperation(value = "手工调用威富通对账文件下载接口", notes = "手工调用威富通定时对账，参数为对账日期，格式为YYYYMMDD")
    public RestResponse<Void> swiftpassFinanceFileParse(@RequestParam(value = "verifyDate") String verifyDate) throws IOException, ParseException;

    /**
     *  手工调用登记簿资金交易明细下载接口
     * @param verifyDate
     * @return
     */
    @GetMapping(value = "/generateAccountTransDetail")
    @ApiOperation(value = "手工调用登记簿资金交易明细下载接口", notes = "手工调用登记簿资金变动明细定时对账，参数为对账日期，格式为YYYYMMDD")
    public RestResponse<Void> generateAccountTransDetail(@RequestParam(value = "verifyDate") String verifyDate);



}
