/*
 * Serves channel and logic inventory queries under /v1/channelInventory by forwarding each call
 * unchanged to the injected IChannelInventoryQueryApi bean. Two methods take a filter DTO and
 * return a PageInfo page. The other two take a warehouse code and a cargo code as path variables
 * and return a plain list of RelShareInventoryRespDto. The delegate's RestResponse comes back as
 * is.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.ShInventoryPageQueryReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.brasanor.tcbj.api.query.IChannelInventoryQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * ChannelInventoryRest
 *
 *
 */
@RestController
@RequestMapping(value = "/v1/channelInventory")
public class ChannelInventoryRest implements IChannelInventoryQueryApi {

    @Resource
    private IChannelInventoryQueryApi channelInventoryQueryApi;

    @Override
    public RestResponse<PageInfo<ShInventoryPreemptionRespDto>> queryPreemptionPage(ShInventoryPageQueryReqDto filter) {
        return channelInventoryQueryApi.queryPreemptionPage(filter);
    }

    /**
     * Both codes come from path variables named channelWarehouseCode and cargoCode and are passed
     * through without trimming or checks; the result is not paged.
     */
    @Override
    public RestResponse<List<RelShareInventoryRespDto>> queryRelVirtualInventory(@PathVariable("channelWarehouseCode") String channelWarehouseCode,@PathVariable("cargoCode") String cargoCode){
        return channelInventoryQueryApi.queryRelVirtualInventory(channelWarehouseCode,cargoCode);
    }

    @Override
    public RestResponse<PageInfo<LogicInventoryRespDto>> queryLogicInventory(LogicInventoryReqDto logicInventoryReqDto) {
        return channelInventoryQueryApi.queryLogicInventory(logicInventoryReqDto);
    }

    /**
     * Same shape as queryRelVirtualInventory but keyed by logicWarehouseCode, returning the same
     * response type.
     */
    @Override
    public RestResponse<List<RelShareInventoryRespDto>> queryLogicBatchInventory(@PathVariable("logicWarehouseCode") String logicWarehouseCode, @PathVariable("cargoCode") String cargoCode) {
        return channelInventoryQueryApi.queryLogicBatchInventory(logicWarehouseCode, cargoCode);
    }
}
