package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.StringCodeSelfEo;

/**
 * <p>
 * 防窜参数 Mapper 接口
 * </p>
 *
 */
public interface StringCodeSelfMapper extends BaseMapper<StringCodeSelfEo> {

}
