package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SplitOrderAddReqDto;
import com.brasanor.tcbj.api.dto.request.SplitOrderClearReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAddSplitOrderBatchResDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 分账订单记录表服务
 */
@Api(tags = "分账订单记录表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-ISplitOrderApi", name = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/splitOrder", url = "${tcbj.center.payment.api:}")
public interface ISplitOrderApi {
    /**
     * 新增分账订单记录表
     *
     * @param requestDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增分账订单记录表", notes = "新增分账订单记录表")
    RestResponse<Long> addSplitOrder(@RequestBody @Validated SplitOrderAddReqDto requestDto);

    /**
     * 批量新增分账订单记录表
     *
     * @param requestDtoList
     * @return
     */
    @PostMapping(value = "batch")
    @ApiOperation(value = "批量新增分账订单记录表", notes = "批量新增分账订单记录表")
    RestResponse<List<CiticAddSplitOrderBatchResDto>> addSplitOrderBatch(@RequestBody @Validated List<SplitOrderAddReqDto> requestDtoList);

    /**
     * 分账订单清分请求
     *
     * @param reqDto
     * @return
     */
    @PostMapping("clear")
    @ApiOperation(value = "分账订单清分请求", notes = "分账订单清分请求")
    RestResponse<Void> splitOrderClear(@RequestBody @Validated SplitOrderClearReqDto reqDto);
}
