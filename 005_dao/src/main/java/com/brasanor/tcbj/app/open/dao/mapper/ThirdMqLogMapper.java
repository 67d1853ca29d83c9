package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.ThirdMqLogEo;

/**
 * <p>
 * mq消息记录表 Mapper 接口
 * </p>
 *
 */
public interface ThirdMqLogMapper extends BaseMapper<ThirdMqLogEo> {

}
