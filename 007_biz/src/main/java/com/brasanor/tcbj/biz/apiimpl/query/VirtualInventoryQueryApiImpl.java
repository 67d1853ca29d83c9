/*
 * Lists logic inventory linked to a virtual warehouse and cargo code in two views, rel and model,
 * each forwarding both codes unchanged to the injected virtual inventory service and wrapping the
 * list in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.api.query.IVirtualInventoryQueryApi;
import com.brasanor.tcbj.biz.service.IVirtualInventoryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VirtualInventoryQueryApiImpl implements IVirtualInventoryQueryApi {

    @Autowired
    private IVirtualInventoryService virtualInventoryService;

    @Override
    public RestResponse<List<RelShareInventoryRespDto>> queryRelLogicInventory(String virtualWarehouseCode, String cargoCode) {
        return new RestResponse<>(virtualInventoryService.queryRelLogicInventory(virtualWarehouseCode, cargoCode));
    }

    @Override
    public RestResponse<List<RelShareInventoryRespDto>> queryModelLogicInventory(String virtualWarehouseCode, String cargoCode) {
        return new RestResponse<>(virtualInventoryService.queryModelLogicInventory(virtualWarehouseCode, cargoCode));
    }
}
