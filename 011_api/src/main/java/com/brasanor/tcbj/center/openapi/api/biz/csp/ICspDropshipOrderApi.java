package com.brasanor.tcbj.center.openapi.api.biz.csp;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipAntiBarcodeExportReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderOperateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * CSP一件代发订单代理接口
 */
@Api(tags = "CSP一件代发订单代理接口")
@FeignClient(
    contextId = "com-brasanor-tcbj-center-openapi-api-biz-csp-ICspDropshipOrderApi",
    name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", 
    path = "/v1/csp/dropship/order", 
    url = "${tcbj.center.openapi.api:}"
)
public interface ICspDropshipOrderApi {

    /**
     * 提交一件代发订单到CSP
     *
     * @param reqDto 订单请求参数
     * @return 订单响应结果
     */
    @PostMapping("/push")
    @ApiOperation(value = "提交一件代发订单到CSP")
    RestResponse<CspDropshipOrderPushRespDto> push(@RequestBody CspDropshipOrderPushReqDto reqDto);

    /**
     * 重推一件代发订单到CSP
     *
     * @param reqDto 订单请求参数
     * @return 订单响应结果
     */
    @PostMapping("/retry-push")
    @ApiOperation(value = "重推一件代发订单到CSP")
    RestResponse<CspDropshipOrderPushRespDto> retryPush(@RequestBody CspDropshipOrderPushReqDto reqDto);

    /**
     * CSP一件代发审批通过
     *
     * @param reqDto 订单操作请求参数
     * @return 订单响应结果
     */
    @PostMapping("/approve-pass")
    @ApiOperation(value = "CSP一件代发审批通过")
    RestResponse<CspDropshipOrderPushRespDto> approvePass(@RequestBody CspDropshipOrderOperateReqDto reqDto);

    /**
     * CSP一件代发审批驳回
     *
     * @param reqDto 订单操作请求参数
     * @return 订单响应结果
     */
    @PostMapping("/reject")
    @ApiOperation(value = "CSP一件代发审批驳回")
    RestResponse<CspDropshipOrderPushRespDto> reject(@RequestBody CspDropshipOrderOperateReqDto reqDto);

    /**
     * 查询CSP一件代发订单状态
     *
     * @param reqDto 订单状态查询请求参数
     * @return 订单状态响应结果
     */
    @PostMapping("/state")
    @ApiOperation(value = "查询CSP一件代发订单状态")
    RestResponse<CspDropshipOrderStateRespDto> getOrderState(@RequestBody CspDropshipOrderStateReqDto reqDto);

    /**
     * 导出CSP一件代发防串码
     *
     * @param reqDto 防串码导出请求参数
     * @return 防串码文件内容
     */
    @PostMapping("/anti-barcode/export")
    @ApiOperation(value = "导出CSP一件代发防串码")
    ResponseEntity<byte[]> exportAntiBarcode(@RequestBody CspDropshipAntiBarcodeExportReqDto reqDto);

}
