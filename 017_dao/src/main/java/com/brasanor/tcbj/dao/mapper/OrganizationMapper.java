package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.OrganizationEo;

/**
 * (Organization)表数据库访问层
 */
public interface OrganizationMapper extends BaseMapper<OrganizationEo> {
}
