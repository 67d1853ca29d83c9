package com.yunxi.dg.base.center.report.api.inventory;

import com.brasanor.rest.RestResponse;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehouseDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehousePageReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IDgLogicWarehouseApi {
    RestResponse<List<DgLogicWarehouseDto>> queryList(DgLogicWarehousePageReqDto dgLogicWarehousePageReqDto);
}
