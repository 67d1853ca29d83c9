package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CspTbPersonPartnerRelEo;

/**
 * <p>
 * 营养师用户模块到销售用户模块之间的关系表 Mapper 接口
 * </p>
 *
 */
public interface CspTbPersonPartnerRelMapper extends BaseMapper<CspTbPersonPartnerRelEo> {

}
