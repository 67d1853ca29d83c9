/*
 * Declares two lookups: user ids matched by name, and extended organization info for a list of
 * organization ids.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;

import java.util.List;

public interface IUserExtV2Service {

    List<Long> queryUserByName(String name);

    List<OrganizationInfoExtTemporaryDto> queryOrgInfoByOrgId(List<Long> orgIds);
}
