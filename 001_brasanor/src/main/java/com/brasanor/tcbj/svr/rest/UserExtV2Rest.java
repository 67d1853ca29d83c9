/*
 * Publishes user lookups under /v2/user: the ids of users matching a name, and organization
 * details for a list of organization ids read from the request body. Both handlers forward to the
 * injected IUserExtV2QueryApi and return its response unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The explicit value names this bean UserExtV2Rest rather than the default userExtV2Rest.
 */
@RestController("UserExtV2Rest")
@RequestMapping({"/v2/user"})
public class UserExtV2Rest implements IUserExtV2QueryApi {

    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    @Override
    public RestResponse<List<Long>> queryUserByName(String name) {
        return userExtV2QueryApi.queryUserByName(name);
    }

    @Override
    public RestResponse<List<OrganizationInfoExtTemporaryDto>> queryOrgInfoByOrgId(@RequestBody List<Long> orgIdList) {
        return userExtV2QueryApi.queryOrgInfoByOrgId(orgIdList);
    }
}
