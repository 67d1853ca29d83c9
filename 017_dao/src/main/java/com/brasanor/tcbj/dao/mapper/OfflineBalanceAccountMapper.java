package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.OfflineBalanceAccountEo;

/**
 * (OfflineBalanceAccount)表数据库访问层
 */
public interface OfflineBalanceAccountMapper extends BaseMapper<OfflineBalanceAccountEo> {
}
