package com.yunxi.dg.base.center.report.domain.share;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.yunxi.dg.base.center.report.eo.share.DgChannelInventoryEo;

/** Stand-in for an interface of the platform base report center (outside code): the inventories; answered by the centers' stand-in. */
public interface IDgChannelInventoryDomain {

    BaseMapper<DgChannelInventoryEo> getMapper();
}
