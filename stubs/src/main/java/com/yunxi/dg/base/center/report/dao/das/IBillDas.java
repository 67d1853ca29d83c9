package com.yunxi.dg.base.center.report.dao.das;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.yunxi.dg.base.center.report.eo.BillEo;

/** Stand-in for an interface of the platform base report center (outside code): the bills; answered by the centers' stand-in. */
public interface IBillDas {

    BaseMapper<BillEo> getMapper();
}
