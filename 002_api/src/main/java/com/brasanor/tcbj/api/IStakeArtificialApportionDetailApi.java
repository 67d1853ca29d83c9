/*
 * Declares a Feign client for the report center's manual stake apportion endpoints under
 * /v1/stakeArtificialApportionDetail. One call sends a list of request DTOs in a single POST body
 * and the other sends a single DTO, and both return only a status wrapper with no data.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StakeArtificialApportionDetailReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Shares the service name and URL properties with the other report center clients, so its
 * contextId must stay unique to keep its Feign bean distinct.
 */
@Api(tags = "股份人工分摊管理服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IStakeArtificialApportionDetailApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/stakeArtificialApportionDetail")
public interface IStakeArtificialApportionDetailApi {

    /**
     * 分摊（批量）
     */
    @PostMapping(value = "/apportionBatch")
    @ApiOperation(value = "分摊（批量）",notes = "分摊（批量）")
    RestResponse<Void> apportionBatch(@RequestBody List<StakeArtificialApportionDetailReqDto> stakeArtificialApportionDetailReqDtos);

    /**
     * 分摊（根据计费组织设置进行分摊）
     */
    @PostMapping(value = "/apportionBySetting")
    @ApiOperation(value = "分摊（根据计费组织设置进行分摊）",notes = "分摊（根据计费组织设置进行分摊）")
    RestResponse<Void> apportionBySetting(@RequestBody StakeArtificialApportionDetailReqDto stakeArtificialApportionDetailReqDto);
}
