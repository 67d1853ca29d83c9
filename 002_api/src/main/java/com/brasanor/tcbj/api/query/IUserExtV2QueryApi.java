/*
 * Declares an OpenFeign client for user and organization lookups under /v2/user, named through the
 * com.brasanor.tcbj.api.name property.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "报表中心：用户账户扩展查询服务V2版")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IUserExtV2QueryApi",path = "/v2/user", name = "${com.brasanor.tcbj.api.name:tcbj-center-report}" ,url="${tcbj.center.report.api:}")
public interface IUserExtV2QueryApi {

    /**
     * The name goes as a required query parameter, and the answer is a list of user IDs rather
     * than user records.
     */
    @ApiOperation(value = "根据名称（nickName或userName）查询用户ID信息服务", notes = "根据名称查询出所用用户ID，包括已删除和未删除的")
    @GetMapping(value = "/queryUserByName")
    RestResponse<List<Long>> queryUserByName(@RequestParam(name = "name") String name);

    /**
     * Organization ids are sent as a JSON array in the POST body, so a long id list does not
     * lengthen the URL, and one list comes back covering all of them.
     */
    @PostMapping(value = "/queryOrgInfoByOrgId")
    @ApiOperation(value = "根据组织id查询组织公司信息", notes = "根据组织id查询组织公司信息")
    RestResponse<List<OrganizationInfoExtTemporaryDto>> queryOrgInfoByOrgId(@RequestBody List<Long> orgIds);

}
