/*
 * Declares a Feign client with one GET call. It sends masterOuId as a query parameter to
 * /v1/tbPersonPartner/salesManOrgIdbyMasterOuId and receives a list of Long ids.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "报表中心：业务员关系")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/tbPersonPartner", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-ICspTbPersonPartnerRelQueryApi")
public interface ICspTbPersonPartnerRelQueryApi {

    /**
     * The id goes out as a String even though the ids in the result are Long values.
     */
    @GetMapping(value = "/salesManOrgIdbyMasterOuId")
    @ApiOperation(value = "salesManOrgIdbyMasterOuId")
    RestResponse<List<Long>> salesManOrgIdbyMasterOuId(@RequestParam("masterOuId") String masterOuId);
}
