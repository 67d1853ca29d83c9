package com.yunxi.dg.base.center.report.domain.inventory;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehouseDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehousePageReqDto;
import com.yunxi.dg.base.center.report.eo.inventory.DgLogicWarehouseEo;

import java.util.List;

/** Stand-in for an interface of the platform base report center (outside code): the logic warehouses; answered by the centers' stand-in. */
public interface IDgLogicWarehouseDomain {

    ExtQueryChainWrapper<DgLogicWarehouseEo> filter();

    List<DgLogicWarehouseDto> queryList(DgLogicWarehousePageReqDto reqDto);
}
