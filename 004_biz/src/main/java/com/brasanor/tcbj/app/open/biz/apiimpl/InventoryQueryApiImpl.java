/*
 * Answers cargo occupancy queries by forwarding the request to the injected
 * IInventoryReportQueryApi and returning its RestResponse unchanged, with no local processing.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CargoOccupyReqDto;
import com.brasanor.tcbj.api.dto.response.CargoOccupyRespDto;
import com.brasanor.tcbj.api.query.IInventoryReportQueryApi;
import com.brasanor.tcbj.center.openapi.api.query.IInventoryQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 库存占用
 */

@Service
public class InventoryQueryApiImpl implements IInventoryQueryApi {

    @Resource
    private IInventoryReportQueryApi inventoryQueryApi;

    /**
     * There is no rewrapping here: the list and the response status come entirely from the report
     * API.
     */
    @Override
    public RestResponse<List<CargoOccupyRespDto>> queryCargoOccupy(CargoOccupyReqDto reqDto) {
        return inventoryQueryApi.queryCargoOccupy(reqDto);
    }
}
