package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.StorageChargeApportionDetailEo;

/**
 * description: 仓储分摊结果明细
 *
 */
public interface StorageChargeApportionDetailMapper extends BaseMapper<StorageChargeApportionDetailEo> {
}
