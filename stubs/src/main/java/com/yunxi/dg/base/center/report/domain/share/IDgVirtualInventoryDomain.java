package com.yunxi.dg.base.center.report.domain.share;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.yunxi.dg.base.center.report.eo.share.DgVirtualInventoryEo;

/** Stand-in for an interface of the platform base report center (outside code): the inventories; answered by the centers' stand-in. */
public interface IDgVirtualInventoryDomain {

    BaseMapper<DgVirtualInventoryEo> getMapper();
}
