package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CiticNotifyModifyStatusBatchReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 中信银行通知记录表服务
 */
@Api(tags = "中信银行通知记录表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-ICiticNotifyApi", name = "${tcbj.center.payment.api.name:tcbj-center-payment}", path = "/v1/citicNotify", url = "${tcbj.center.payment.api:}")
public interface ICiticNotifyApi {

    /**
     * 批量更新通知记录表状态
     *
     * @param citicNotifyModifyStatusBatchReqDto
     */
    @PutMapping(value = "/status/batch")
    @ApiOperation(value = "批量更新通知记录表状态", notes = "批量更新通知记录表状态")
    RestResponse<Void> modifyStatusBatch(@RequestBody CiticNotifyModifyStatusBatchReqDto citicNotifyModifyStatusBatchReqDto);
}
