/*
 * Declares a Feign client for the report service's item endpoints under /v1/itemInfo. Both calls
 * post a request DTO as JSON and get a list back. The contextId keeps this client distinct among
 * the clients bound to the tcbj-center-report service name.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.request.QueryItemOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryItemByBrandAndOrgRespDto;
import com.brasanor.tcbj.api.dto.response.QueryItemWithoutSuggestedPriceRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：商品信息")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/itemInfo", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IItemInfoApi")
public interface IItemInfoApi {

    /**
     * The request type is QueryItemOrgInfoReqDto, not a DTO named after this method.
     */
    @PostMapping(value = "/queryItemWithoutSuggestedPrice")
    @ApiOperation(value = "queryItemWithoutSuggestedPrice")
    RestResponse<List<QueryItemWithoutSuggestedPriceRespDto>> queryItemWithoutSuggestedPrice(@RequestBody QueryItemOrgInfoReqDto reqDto);

    /**
     * Sends a brand-and-organisation query body and gets a list of matching item rows back.
     */
    @PostMapping(value = "/queryItemByBrandAndOrg")
    @ApiOperation(value = "queryItemByBrandAndOrg")
    RestResponse<List<QueryItemByBrandAndOrgRespDto>> queryItemByBrandAndOrg(@RequestBody QueryItemByBrandAndOrgReqDto reqDto);
}
