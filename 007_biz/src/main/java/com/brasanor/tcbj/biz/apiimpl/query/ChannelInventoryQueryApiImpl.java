/*
 * Read-only entry point for channel inventory: preemption records, virtual inventory tied to a
 * channel warehouse, logic warehouse inventory and its batch breakdown. Each method passes its
 * arguments unchanged to the one injected inventory service and wraps the result in a new
 * RestResponse, and none depends on another being called first.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.ShInventoryPageQueryReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.brasanor.tcbj.api.query.IChannelInventoryQueryApi;
import com.brasanor.tcbj.biz.service.IChannelInventoryService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>渠道库存查询实现</p>
 */
@Service
public class ChannelInventoryQueryApiImpl implements IChannelInventoryQueryApi {

    @Resource
    private IChannelInventoryService channelInventoryService;

    @Override
    public RestResponse<PageInfo<ShInventoryPreemptionRespDto>> queryPreemptionPage(ShInventoryPageQueryReqDto filter) {
        // Returns a page of preemption records for the filter, with the page object built by the
        // service.
        return new RestResponse<>(channelInventoryService.queryPreemptionPage(filter));
    }

    @Override
    public RestResponse<List<RelShareInventoryRespDto>> queryRelVirtualInventory(String channelWarehouseCode, String cargoCode) {
        // Both codes go through as given, warehouse first and cargo second; since both are
        // strings, swapping them at a call site would still compile.
        return new RestResponse<>(channelInventoryService.queryRelVirtualInventory(channelWarehouseCode, cargoCode));
    }

    @Override
    public RestResponse<PageInfo<LogicInventoryRespDto>> queryLogicInventory(LogicInventoryReqDto logicInventoryReqDto) {
        // Returns a page of logic inventory through the same pass-through as the preemption query.
        return new RestResponse<>(channelInventoryService.queryLogicInventory(logicInventoryReqDto));
    }

    @Override
    public RestResponse<List<RelShareInventoryRespDto>> queryLogicBatchInventory(String logicWarehouseCode, String cargoCode) {
        // Uses RelShareInventoryRespDto, the same element type as the virtual inventory query, but
        // keys it by a logic warehouse code.
        return new RestResponse<>(channelInventoryService.queryLogicBatchInventory(logicWarehouseCode, cargoCode));
    }

}
