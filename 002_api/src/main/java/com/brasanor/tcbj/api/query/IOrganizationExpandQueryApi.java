/*
 * Declares a Feign client with one call. It posts a list of organization ids to
 * /v1/organizationExpand/queryOrgDtoByIds and receives OrganizationDto objects from the
 * user-center API types.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：组织扩展")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/organizationExpand", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IOrganizationExpandQueryApi")
public interface IOrganizationExpandQueryApi {

    /**
     * Using POST lets the whole id list travel as the request body rather than as repeated query
     * parameters.
     */
    @PostMapping(value = "/queryOrgDtoByIds")
    @ApiOperation(value = "queryOrgDtoByIds")
    RestResponse<List<OrganizationDto>> queryOrgDtoByIds(@RequestBody List<Long> orgIds);
}
