/*
 * Feign client for the charge affiliation detail endpoints of the report service under
 * /v1/chargeAffiliationDetail, resolved by the shared report service name property. There are two
 * ways in: a lookup by id, and a paged query that posts its criteria as a JSON body. A third call
 * takes outbound result order criteria and returns source-document rows for regular charging.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ChargeAffiliationDetailReqDto;
import com.brasanor.tcbj.api.dto.request.OutResultOrderExtReqDto;
import com.brasanor.tcbj.api.dto.response.ChargeAffiliationDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 计费归属明细服务接口
 * </p>
 */
@Api(tags = "计费归属明细服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IChargeAffiliationDetailQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/chargeAffiliationDetail")
public interface IChargeAffiliationDetailQueryApi {


    /**
     * The id goes into the path as /v1/chargeAffiliationDetail/{id}.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询计费归属明细", notes = "根据id查询计费归属明细")
    RestResponse<ChargeAffiliationDetailRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * Although the path is /page, this is a POST with the request DTO as its body, not a GET with
     * a filter string.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "计费归属明细分页数据", notes = "根据filter查询条件查询计费归属明细数据，filter=ChargeAffiliationDetailReqDto")
    RestResponse<PageInfo<ChargeAffiliationDetailRespDto>> queryByPageUseReqDto(@RequestBody ChargeAffiliationDetailReqDto queryReq);

    /**
     * Input is an outbound result order DTO. The result is a list typed as
     * ChargeAffiliationDetailReqDto, so callers receive the rows in the request-DTO shape.
     */
    @PostMapping("/chargeAffiliationDetailGenerateQuery")
    @ApiOperation(value = "计费归属明细常规计费原单据查询", notes = "计费归属明细常规计费原单据查询")
    RestResponse<List<ChargeAffiliationDetailReqDto>> chargeAffiliationDetailGenerateQuery(@RequestBody OutResultOrderExtReqDto outResultOrderExtReqDto);
}
