package com.brasanor.tcbj.app.open.dao.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.VInventoryPcpEo;

/**
 * 视图
 */
@DS("wms_inventory")
public interface VInventoryPcpMapper extends BaseMapper<VInventoryPcpEo> {


}
