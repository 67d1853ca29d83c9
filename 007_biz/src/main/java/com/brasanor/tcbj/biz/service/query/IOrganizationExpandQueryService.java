/*
 * Batch-loads the user center API's OrganizationDto records for a list of ids.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;

import java.util.List;

/**
 * 中台会员中心服务扩展
 *
 */
public interface IOrganizationExpandQueryService {

    List<OrganizationDto> queryOrgDtoByIds(List<Long> ids);

}
