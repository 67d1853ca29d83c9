/*
 * Declares a Spring Cloud OpenFeign client for the platform's OCS logistics endpoints, and Spring
 * generates its implementation. Each method POSTs its request DTO as a JSON body under
 * /v1/ocs/logistics and decodes the reply into a RestResponse wrapper. The service name falls back
 * to tcbj-openapi-platform when the property is unset. The url falls back to empty, which leaves
 * the target to be resolved from that name. The consignment number and order number that
 * queryDetails takes are fields of each entry returned by queryByCspNos.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * OCS 物流 OpenAPI 接口
 */
@Api(tags = "OCS物流代理接口")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-biz-ocs-IOcsLogisticsApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/ocs/logistics", url = "${tcbj.center.openapi.api:}")
public interface IOcsLogisticsApi {

    /**
     * Batch lookup that takes many order numbers in one call and returns a flat list of
     * consignments.
     */
    @PostMapping(value = "/queryByCspNos")
    @ApiOperation(value = "根据小B商城单号查询托运单信息")
    RestResponse<OcsConsignmentQueryRespDto> queryByCspNos(@RequestBody OcsConsignmentQueryReqDto reqDto);

    /**
     * Takes exactly one order number and consignment number pair and returns that consignment's
     * detail.
     */
    @PostMapping(value = "/queryDetails")
    @ApiOperation(value = "根据小B商城单号和托运单查询物流详情")
    RestResponse<OcsLogisticsDetailRespDto> queryDetails(@RequestBody OcsLogisticsDetailReqDto reqDto);

    /**
     * Maps to /queryByCspNosExt even though its description is a track query by consignment, so
     * the path and not the method's purpose decides the endpoint.
     */
    @PostMapping(value = "/queryByCspNosExt")
    @ApiOperation(value = "根据托运单查询物流轨迹")
    RestResponse<OcsTrackQueryRespDto> queryByCspNosExt(@RequestBody OcsTrackQueryReqDto reqDto);
}
