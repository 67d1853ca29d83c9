package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSOtherAddReqDto;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSPurchaseAddReqDto;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BsOtherCancelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * E3对接接口
 */
@Api(tags = "三方系统对接：E3对接服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalE3Api", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v2/pcp/external/e3")
public interface IExternalE3Api {

    /**
     * 百胜E3其他入库单新增.
     * 
     * @param e3bSOtherAddReq
     * @param businessOrderNo
     */
    @ApiOperation(value = "百胜E3其他入库单新增", notes = "百胜E3其他入库单新增")
    @PostMapping(value = "/bsOtherInAdd")
    RestResponse<Void> bsOtherInAdd(@RequestBody E3BSOtherAddReqDto e3bSOtherAddReq,
        @RequestParam("businessOrderNo") String businessOrderNo);

    /**
     * 百胜E3其他入库单取消.
     * 
     * @param e3bsOtherCancelReqDto
     */
    @ApiOperation(value = "百胜E3其他入库单取消", notes = "百胜E3其他入库单取消")
    @PostMapping(value = "/bsOtherInCancel")
    RestResponse<Void> bsOtherInCancel(@RequestBody E3BsOtherCancelReqDto e3bsOtherCancelReqDto);

    /**
     * 百胜E3其他出库单新增.
     * 
     * @param e3bSOtherAddReq
     * @param businessOrderNo
     */
    @ApiOperation(value = "百胜E3其他出库单新增", notes = "百胜E3其他出库单新增")
    @PostMapping(value = "/bsOtherOutAdd")
    RestResponse<Void> bsOtherOutAdd(@RequestBody E3BSOtherAddReqDto e3bSOtherAddReq,
        @RequestParam("businessOrderNo") String businessOrderNo);

    /**
     * 百胜E3其他出库单取消.
     * 
     * @param e3bsOtherCancelReqDto
     */
    @ApiOperation(value = "百胜E3其他出库单取消", notes = "百胜E3其他出库单取消")
    @PostMapping(value = "/bsOtherOutCancel")
    RestResponse<Void> bsOtherOutCancel(@RequestBody E3BsOtherCancelReqDto e3bsOtherCancelReqDto);

    /**
     * 百胜E3采购入.
     * 
     * @param e3BSPurchaseAddReqDto
     * @param businessOrderNo
     */
    @ApiOperation(value = "百胜E3采购入", notes = "百胜E3采购入")
    @PostMapping(value = "/bsPurchaseAdd")
    RestResponse<Void> bsPurchaseAdd(@RequestBody E3BSPurchaseAddReqDto e3BSPurchaseAddReqDto,
        @RequestParam("businessOrderNo") String businessOrderNo);

    /**
     * 百胜E3采购退.
     * 
     * @param E3BSPurchaseAddReqDto
     * @param businessOrderNo
     */
    @ApiOperation(value = "百胜E3采购退", notes = "百胜E3采购退")
    @PostMapping(value = "/bsPurchaseRefund")
    RestResponse<Void> bsPurchaseRefund(@RequestBody E3BSPurchaseAddReqDto E3BSPurchaseAddReqDto,
        @RequestParam("businessOrderNo") String businessOrderNo);

    /**
     * 麦优E3其他入库单新增.
     * 
     * @param e3bSOtherAddReq
     * @param businessOrderNo
     */
    @ApiOperation(value = "麦优E3其他入库单新增", notes = "麦优E3其他入库单新增")
    @PostMapping(value = "/myOtherInAdd")
    RestResponse<Void> myOtherInAdd(@RequestBody E3BSOtherAddReqDto e3bSOtherAddReq,
        @RequestParam("businessOrderNo") String businessOrderNo);

    /**
     * 麦优E3其他入库单取消.
     * 
     * @param e3bsOtherCancelReqDto
     */
    @ApiOperation(value = "麦优E3其他入库单取消", notes = "麦优E3其他入库单取消")
    @PostMapping(value = "/myOtherInCancel")
    RestResponse<Void> myOtherInCancel(@RequestBody E3BsOtherCancelReqDto e3bsOtherCancelReqDto);

    /**
     * 麦优E3其他出库单新增.
     * 
     * @param e3bSOtherAddReq
     * @param businessOrderNo
     */
    @ApiOperation(value = "麦优E3其他出库单新增", notes = "麦优E3其他出库单新增")
    @PostMapping(value = "/myOtherOutAdd")
    RestResponse<Void> myOtherOutAdd(@RequestBody E3BSOtherAddReqDto e3bSOtherAddReq,
        @RequestParam("businessOrderNo") String businessOrderNo);

    /**
     * 麦优E3其他出库单取消.
     * 
     * @param e3bsOtherCancelReqDto
     */
    @ApiOperation(value = "麦优E3其他出库单取消", notes = "麦优E3其他出库单取消")
    @PostMapping(value = "/myOtherOutCancel")
    RestResponse<Void> myOtherOutCancel(@RequestBody E3BsOtherCancelReqDto e3bsOtherCancelReqDto);

}
