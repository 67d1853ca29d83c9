/*
 * Adds one bulk lookup to the inherited BaseMapper operations: organization info rows for a whole
 * list of organization ids in a single query.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoRespDto;
import com.brasanor.tcbj.dao.eo.OrganizationInfoEo;

import java.util.List;

/**
 * 网络扩展信息dao接口
 */
public interface OrganizationInfoMapper extends BaseMapper<OrganizationInfoEo> {

    List<OrganizationInfoRespDto> queryOrgInfoByOrgIds(List<Long> orgNos);
}
