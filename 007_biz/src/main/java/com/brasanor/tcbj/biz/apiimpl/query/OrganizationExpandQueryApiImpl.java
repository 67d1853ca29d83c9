/*
 * Looks up organisation DTOs for a list of ids by forwarding the list to one query service and
 * wrapping the returned list in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.query.IOrganizationExpandQueryApi;
import com.brasanor.tcbj.biz.service.query.IOrganizationExpandQueryService;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrganizationExpandQueryApiImpl implements IOrganizationExpandQueryApi {

    @Resource
    private IOrganizationExpandQueryService organizationExpandQueryService;

    @Override
    public RestResponse<List<OrganizationDto>> queryOrgDtoByIds(List<Long> orgIds) {
        // The id list is passed through as given, so ordering, duplicates and empty input are left
        // to the service.
        return new RestResponse<>(organizationExpandQueryService.queryOrgDtoByIds(orgIds));
    }
}
