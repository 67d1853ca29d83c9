package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.LockOrderEo;

/**
 * <p>
 * 商品锁定表 Mapper 接口
 * </p>
 *
 */
public interface LockOrderMapper extends BaseMapper<LockOrderEo> {

}
