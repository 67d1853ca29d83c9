package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.LargeBillsEo;

/**
 * <p>
 * 大单据 Mapper 接口
 * </p>
 *
 */
public interface LargeBillsMapper extends BaseMapper<LargeBillsEo> {

}
