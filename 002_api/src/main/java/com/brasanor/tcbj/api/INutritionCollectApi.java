/*
 * Declares a Feign client for the report service's /v1/nutritionCollect endpoint. It posts a
 * collect request and receives a list of order summary rows.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.NutritionCollectReqDto;
import com.brasanor.tcbj.api.dto.response.NutritionOrderCollectRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：营养师订单汇总")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/nutritionCollect", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-INutritionCollectApi")
public interface INutritionCollectApi {

    /**
     * The request DTO goes as the JSON body, and the list comes back inside a RestResponse.
     */
    @PostMapping(value = "/execute")
    @ApiOperation(value = "execute")
    RestResponse<List<NutritionOrderCollectRespDto>> execute(@RequestBody NutritionCollectReqDto reqDto);
}
