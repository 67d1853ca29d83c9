/*
 * Declares a Feign client for the report service's customer endpoints under /v1/customerInfo. With
 * the default blank url property, the client is resolved by the service name (tcbj-center-report
 * unless overridden). The contextId keeps this client apart from the other clients that share that
 * name.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QueryCustomerOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerOrgInfoRespDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerVerifyTaskRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：客户信息")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/customerInfo", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-ICustomerInfoApi")
public interface ICustomerInfoApi {

    /**
     * Posts the request DTO as a JSON body and returns a list of customer organisation rows.
     */
    @PostMapping(value = "/queryCustomerOrgInfo")
    @ApiOperation(value = "queryCustomerOrgInfo")
    RestResponse<List<QueryCustomerOrgInfoRespDto>> queryCustomerOrgInfo(@RequestBody QueryCustomerOrgInfoReqDto reqDto);

    /**
     * Takes no arguments and sends a bare GET.
     */
    @GetMapping(value = "/queryCustomerVerifyTask")
    @ApiOperation(value = "queryCustomerVerifyTask")
    RestResponse<List<QueryCustomerVerifyTaskRespDto>> queryCustomerVerifyTask();

    /**
     * Sends back the same DTO type that queryCustomerVerifyTask returns, so a row read from there
     * can be posted unchanged.
     */
    @PostMapping(value = "/updateVerifyTask")
    @ApiOperation(value = "updateVerifyTask")
    RestResponse<Void> updateVerifyTask(@RequestBody QueryCustomerVerifyTaskRespDto reqDto);
}
