/*
 * Exposes inventory checks under /v1/inventoryCheck and passes each request straight to an
 * injected IInventoryCheckApi, returning its response unchanged. Only check declares its own POST
 * path in this class. The EAS, share and batch share variants each reach a separate delegate
 * method, so the rules of each variant are set by the delegate.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.api.query.IInventoryCheckApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 库存校验服务服务
 * </p>
 */
@Api(tags = "库存校验服务")
@RestController
@RequestMapping(value = "/v1/inventoryCheck")
public class InventoryCheckRest implements IInventoryCheckApi {

    /**
     * Delegate that does the actual checking for all four endpoints.
     */
    @Autowired
    private IInventoryCheckApi inventoryCheckApi;

    @Override
    @PostMapping(value = "/check")
    @ApiOperation(value = "库存校验", notes = "库存校验")
    public RestResponse<InventoryCheckRespDto> check(@RequestBody InventoryCheckReqDto checkReqDto) {
        return inventoryCheckApi.check(checkReqDto);
    }

    @Override
    public RestResponse<InventoryCheckRespDto> checkForEas(@RequestBody InventoryCheckEasReqDto checkReqDto) {
        return inventoryCheckApi.checkForEas(checkReqDto);
    }

    @Override
    public RestResponse<InventoryCheckRespDto> checkForShare(@RequestBody InventoryCheckReqDto checkReqDto) {
        return inventoryCheckApi.checkForShare(checkReqDto);
    }

    @Override
    public RestResponse<InventoryCheckRespDto> batchCheckForShare(@RequestBody InventoryCheckReqDto checkReqDto) {
        return inventoryCheckApi.batchCheckForShare(checkReqDto);
    }
}
