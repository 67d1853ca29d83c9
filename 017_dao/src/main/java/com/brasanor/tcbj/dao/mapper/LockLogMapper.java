package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.LockLogEo;

/**
 * <p>
 * 锁定表锁定历史表 Mapper 接口
 * </p>
 *
 */
public interface LockLogMapper extends BaseMapper<LockLogEo> {

}
