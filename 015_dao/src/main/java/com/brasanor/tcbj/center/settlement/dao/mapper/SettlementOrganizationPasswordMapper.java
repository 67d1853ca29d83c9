package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementOrganizationPasswordEo;

/**
 * 用户钱包密码Mapper
 */
public interface SettlementOrganizationPasswordMapper extends BaseMapper<SettlementOrganizationPasswordEo>
{

}
