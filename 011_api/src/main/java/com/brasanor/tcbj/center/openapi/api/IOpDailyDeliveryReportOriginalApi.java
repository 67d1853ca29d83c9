/*
 * Declares a Feign client for the daily delivery report's raw data on
 * /v1/opDailyDeliveryReportOriginal, covering create, update, delete and paged query plus build
 * and save operations. Add, modify, build and the paged query all take the same report DTO, while
 * save takes a ReturnorderConfirmRequestDto instead. The interface itself imposes no order between
 * calls.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.OpDailyDeliveryReportOriginalReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpDailyDeliveryReportOriginalRespDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderConfirmRequestDto;
import com.github.pagehelper.PageInfo;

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
 * 每日发货报表原始数据服务
 */
@Api(tags = "每日发货报表原始数据服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IOpDailyDeliveryReportOriginalApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/opDailyDeliveryReportOriginal")
public interface IOpDailyDeliveryReportOriginalApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增每日发货报表原始数据", notes = "新增每日发货报表原始数据")
    RestResponse<Long> addOpDailyDeliveryReportOriginal(@RequestBody OpDailyDeliveryReportOriginalReqDto opDailyDeliveryReportOriginalReqDto);

    /**
     * This uses the same path as add, so only the HTTP method, PUT here, selects the update.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改每日发货报表原始数据", notes = "修改每日发货报表原始数据")
    RestResponse<Void> modifyOpDailyDeliveryReportOriginal(@RequestBody OpDailyDeliveryReportOriginalReqDto opDailyDeliveryReportOriginalReqDto);

    /**
     * ids goes into the path as one segment and instanceId is a required query parameter. For
     * example, ("5", 2L) sends DELETE /v1/opDailyDeliveryReportOriginal/5?instanceId=2.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除每日发货报表原始数据", notes = "删除每日发货报表原始数据")
    RestResponse<Void> removeOpDailyDeliveryReportOriginal(@PathVariable(name = "ids") String ids, @RequestParam("instanceId") Long instanceId);

    @PostMapping("/build")
    @ApiOperation(value = "构建每日发货报表数据", notes = "构建每日发货报表数据")
    RestResponse<Void> build(@RequestBody OpDailyDeliveryReportOriginalReqDto opDailyDeliveryReportOriginalReqDto);

    /**
     * Both build and save return Void, so the caller learns only success or failure from the
     * RestResponse and gets no saved id.
     */
    @PostMapping("/save")
    @ApiOperation(value = "保存每日发货报表原始数据", notes = "保存每日发货报表原始数据")
    RestResponse<Void> save(@RequestBody ReturnorderConfirmRequestDto returnorderConfirmRequestDto);

    /**
     * The filter goes in the body and the paging values go in the query string. For example,
     * queryByPage(dto, 2, 20) posts dto to
     * /v1/opDailyDeliveryReportOriginal/page?pageNum=2&pageSize=20. Both paging parameters are
     * optional, with declared defaults of 1 and 10, and the result is a PageHelper PageInfo.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "每日发货报表分页数据", notes = "每日发货报表分页数据")
    RestResponse<PageInfo<OpDailyDeliveryReportOriginalRespDto>> queryByPage(@RequestBody OpDailyDeliveryReportOriginalReqDto opDailyDeliveryReportOriginalReqDto,
                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum
            , @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
