package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.MqLogEo;

/**
 * MQ日志
 */
public interface MqLogMapper extends BaseMapper<MqLogEo> {

}
