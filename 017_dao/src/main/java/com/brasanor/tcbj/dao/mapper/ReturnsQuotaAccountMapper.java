package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ReturnsQuotaAccountEo;

/**
 * 返利账户Mapper
 *
 */
public interface ReturnsQuotaAccountMapper extends BaseMapper<ReturnsQuotaAccountEo> {

}
