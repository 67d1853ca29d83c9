/*
 * Answers shared-inventory queries under /v1/virtualInventory for a virtual warehouse code and a
 * cargo code, returning inventory rows in two forms. Each handler passes both codes, in the same
 * order, to the injected IVirtualInventoryQueryApi and returns its list response unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.api.query.IVirtualInventoryQueryApi;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 虚拟仓逻辑仓实体仓共享库存
 */
@RestController
@RequestMapping({"/v1/virtualInventory"})
public class VirtualInventoryRest implements IVirtualInventoryQueryApi {

    // @Autowired injects this field by type. The field is package-private and is the controller's
    // only state.
    @Autowired
    IVirtualInventoryQueryApi virtualInventoryQueryApi;

    // Both codes come from path variables with exactly these names, which must match the
    // placeholders in the mapped path.
    @Override
    public RestResponse<List<RelShareInventoryRespDto>> queryRelLogicInventory(@PathVariable("virtualWarehouseCode") String virtualWarehouseCode, @PathVariable("cargoCode") String cargoCode) {
        return virtualInventoryQueryApi.queryRelLogicInventory(virtualWarehouseCode, cargoCode);
    }

    @Override
    public RestResponse<List<RelShareInventoryRespDto>> queryModelLogicInventory(String virtualWarehouseCode, String cargoCode) {
        return virtualInventoryQueryApi.queryModelLogicInventory(virtualWarehouseCode, cargoCode);
    }
}
