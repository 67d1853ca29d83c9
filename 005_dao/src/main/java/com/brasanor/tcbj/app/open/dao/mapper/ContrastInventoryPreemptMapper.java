package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.ContrastInventoryPreemptEo;

/**
 * 内部商品影子账户抢占占用流水
 *
 */
public interface ContrastInventoryPreemptMapper extends BaseMapper<ContrastInventoryPreemptEo> {



}
