package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.WmsBalanceReportEo;

/**
 * <p>
 * 余额台账计算 Mapper 接口
 * </p>
 *
 */
public interface WmsBalanceReportMapper extends BaseMapper<WmsBalanceReportEo> {

}
