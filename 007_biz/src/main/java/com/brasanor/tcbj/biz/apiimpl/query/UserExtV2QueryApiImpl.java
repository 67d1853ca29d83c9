/*
 * Looks up user ids by name and organization details for a list of organization ids, forwarding
 * each call to the injected user extension service and wrapping the list it returns in a
 * RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.tcbj.biz.service.IUserExtV2Service;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class UserExtV2QueryApiImpl implements IUserExtV2QueryApi {

    /**
     * Has default access rather than private; the container injects it all the same.
     */
    @Resource
    IUserExtV2Service userExtV2Service;

    @Override
    public RestResponse<List<Long>> queryUserByName(String name){
        return new RestResponse<>(userExtV2Service.queryUserByName(name));
    }

    @Override
    public RestResponse<List<OrganizationInfoExtTemporaryDto>> queryOrgInfoByOrgId(List<Long> orgIdList){
        return new RestResponse<>(userExtV2Service.queryOrgInfoByOrgId(orgIdList));
    }
}
