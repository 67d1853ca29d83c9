/*
 * Declares a Feign client over /v1/dailyDeliveryFeeFilterExtConfig on the report service with two
 * calls. One looks up a single configuration record by id. The other runs a paged search, posting
 * its filter DTO as the body and returning a PageInfo page of records inside RestResponse.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：日发货费用过滤配置")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/dailyDeliveryFeeFilterExtConfig", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IDailyDeliveryFeeFilterExtConfigQueryApi")
public interface IDailyDeliveryFeeFilterExtConfigQueryApi {

    /**
     * The mapping is just /{id}, so the client calls the resource path itself with the Long id as
     * the last segment.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryById")
    RestResponse<DailyDeliveryFeeFilterExtConfigRespDto> queryById(@PathVariable("id") Long id);

    @PostMapping(value = "/page")
    @ApiOperation(value = "queryByPage")
    RestResponse<PageInfo<DailyDeliveryFeeFilterExtConfigRespDto>> queryByPage(@RequestBody DailyDeliveryFeeFilterExtConfigReqDto reqDto);
}
