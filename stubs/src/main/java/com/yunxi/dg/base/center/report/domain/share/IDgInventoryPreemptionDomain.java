package com.yunxi.dg.base.center.report.domain.share;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.yunxi.dg.base.center.report.eo.share.DgInventoryPreemptionEo;

/** Stand-in for an interface of the platform base report center (outside code): the inventory preemptions; answered by the centers' stand-in. */
public interface IDgInventoryPreemptionDomain {

    ExtQueryChainWrapper<DgInventoryPreemptionEo> filter();

    BaseMapper<DgInventoryPreemptionEo> getMapper();
}
