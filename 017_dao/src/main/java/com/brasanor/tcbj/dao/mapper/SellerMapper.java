package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.SellerEo;

/**
 * <p>主播表Mapper接口</p>
 *
 */
public interface SellerMapper extends BaseMapper<SellerEo> {
}
