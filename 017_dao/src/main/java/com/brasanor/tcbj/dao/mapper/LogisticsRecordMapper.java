package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;

/**
 * 物流记录表dao接口
 */
public interface LogisticsRecordMapper extends BaseMapper<LogisticsRecordEo> {

}
