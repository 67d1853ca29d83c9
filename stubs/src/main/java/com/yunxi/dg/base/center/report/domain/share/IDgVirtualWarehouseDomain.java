package com.yunxi.dg.base.center.report.domain.share;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.yunxi.dg.base.center.report.eo.share.DgVirtualWarehouseEo;

import java.util.List;

/** Stand-in for an interface of the platform base report center (outside code): the warehouses; answered by the centers' stand-in. */
public interface IDgVirtualWarehouseDomain {

    BaseMapper<DgVirtualWarehouseEo> getMapper();

    List<DgVirtualWarehouseEo> selectByIds(List<Long> ids);
}
