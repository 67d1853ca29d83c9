/*
 * Declares a Feign client for the logistics endpoints of the report service, so callers invoke
 * these methods like local ones and Spring Cloud OpenFeign turns each into an HTTP call under
 * /v1/logistics/info. The service name comes from tcbj.center.report.api.name, defaulting to
 * tcbj-center-report. When tcbj.center.report.api is left empty, the client resolves that name
 * through service discovery instead of a fixed address. Every method returns its payload wrapped
 * in RestResponse.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticOutResultInfoReqDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderLogisticsRespDto;
import com.brasanor.tcbj.api.dto.response.CsLogisticsInfoRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticOutResultInfoRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 物流信息表 服务类
 * </p>
 */
@Api(tags = "物流信息表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICsLogisticsInfoQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/logistics/info")
public interface ICsLogisticsInfoQueryApi {

    /**
     * The id goes in the path, so queryById(42L) issues GET /v1/logistics/info/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询物流信息表", notes = "根据id查询物流信息表")
    RestResponse<CsLogisticsInfoRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The CSP numbers are sent as one JSON array in the POST body, so a batch takes a single
     * request rather than one per number.
     */
    @PostMapping(value = "/queryByCspNos")
    @ApiOperation(value = "根据CSP单号批量查询物流信息", notes = "根据CSP单号批量查询物流信息")
    RestResponse<List<CsLogisticsInfoRespDto>> queryByCspNos(@RequestBody List<String> cspNos);

    /**
     * Filter and paging criteria travel together in the request body, and the result is a PageInfo
     * carrying page metadata besides the rows.
     */
    @PostMapping("/page")
    @ApiOperation(value = "物流信息表分页数据", notes = "根据filter查询条件查询物流信息表数据，filter=CsLogisticsInfoReqDto")
    RestResponse<PageInfo<CsLogisticsInfoRespDto>> queryByPage(@RequestBody CsLogisticsInfoReqDto reqDto);

    /**
     * Unlike the other lookups, the shipping code is sent as a required query parameter, e.g. GET
     * /v1/logistics/info/detail?shippingCode=S1.
     */
    @GetMapping("/detail")
    @ApiOperation(value = "获取物流信息详情", notes = "获取物流信息详情")
    RestResponse<LogisticsInfoRespDto> queryLogisticsInfoReqDto(@RequestParam(name = "shippingCode") String shippingCode);

    @GetMapping("/queryConsignmentLogisticsInfoReqDto/{consignmentNo}")
    @ApiOperation(value = "根据运单号获取物流信息", notes = "根据运单号获取物流信息")
    RestResponse<ConsignmentOrderLogisticsRespDto> queryConsignmentLogisticsInfoReqDto(@PathVariable(value = "consignmentNo") String consignmentNo);

    /**
     * This and the next three delivery-information lookups are POST requests with no body: the
     * document number is their only input and rides in the path, e.g.
     * .../queryResultDeliveryInformation/D1. They differ only by endpoint, each keyed to a
     * different kind of document, and each returns a list.
     */
    @ApiOperation(value = "根据入库结果单号查询配送信息", notes = "根据入库结果单号查询配送信息")
    @PostMapping("/queryResultDeliveryInformation/{documentNo}")
    RestResponse<List<DeliveryInformationRespDto>> queryResultDeliveryInformation(@PathVariable(value = "documentNo")String documentNo);

    @ApiOperation(value = "根据入库通知单单号查询配送信息", notes = "根据入库通知单单号查询配送信息")
    @PostMapping("/queryOutDeliveryInformation/{documentNo}")
    RestResponse<List<DeliveryInformationRespDto>> queryOutDeliveryInformation(@PathVariable(value = "documentNo")String documentNo);

    @ApiOperation(value = "根据收发货通知单单号查询配送信息", notes = "根据收发货通知单单号查询配送信息")
    @PostMapping("/queryTakeDeliveryInformation/{documentNo}")
    RestResponse<List<DeliveryInformationRespDto>> queryTakeDeliveryInformation(@PathVariable(value = "documentNo")String documentNo);

    @ApiOperation(value = "根据收发货结果单单号查询配送信息", notes = "根据收发货结果单单号查询配送信息")
    @PostMapping("/queryTakeDeliveryResultInformation/{documentNo}")
    RestResponse<List<DeliveryInformationRespDto>> queryTakeDeliveryResultInformation(@PathVariable(value = "documentNo")String documentNo);

    /**
     * Criteria go in the body as a LogisticOutResultInfoReqDto, and the answer is an unpaged list.
     */
    @PostMapping("/queryLogisticsOutResultByList")
    @ApiOperation(value = "物流在途和出库结果单信息", notes = "物流在途和出库结果单信息")
    RestResponse<List<LogisticOutResultInfoRespDto>> queryLogisticsOutResultByList(@RequestBody LogisticOutResultInfoReqDto reqDto);
}
