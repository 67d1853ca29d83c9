/*
 * Resolves organization ids, sent as a JSON array body, into OrganizationDto records by delegating
 * to another IOrganizationExpandQueryApi bean under /v1/organizationExpand.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.query.IOrganizationExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/organizationExpand")
public class OrganizationExpandRest implements IOrganizationExpandQueryApi {
    @Resource
    private IOrganizationExpandQueryApi organizationExpandQueryApi;

    /**
     * The id list goes to the delegate as received, so empty, duplicate or null entries are left
     * for it to handle.
     */
    @Override
    public RestResponse<List<OrganizationDto>> queryOrgDtoByIds(@RequestBody List<Long> orgIds) {
        return organizationExpandQueryApi.queryOrgDtoByIds(orgIds);
    }

}
