package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;

/** Stand-in for the platform inventory center's logic-warehouse API (outside code); answered by the centers' stand-in. */
public interface ICsLogicWarehouseApi {

    /** Adds a logic warehouse; the data is the new warehouse's id. */
    RestResponse<Long> addLogicWarehouse(CsLogicWarehouseAddReqDto addReqDto);

    RestResponse<Void> update(Long id, CsLogicWarehouseUpdateReqDto updateReqDto);

    RestResponse<Void> delete(Long id);


    RestResponse<Void> add(CsLogicWarehouseAddReqDto csLogicWarehouseAddReqDto);
}
