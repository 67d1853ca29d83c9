/*
 * Contract for channel inventory reads: two paged queries driven by request DTOs, and two list
 * lookups by a warehouse code and a cargo code.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.ShInventoryPageQueryReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of ChannelInventory (see ChannelInventoryServiceImpl).
 * </p>
 */
public interface IChannelInventoryService {

    PageInfo<ShInventoryPreemptionRespDto> queryPreemptionPage(ShInventoryPageQueryReqDto inventoryPageQueryReqDto);

    /**
     * Keyed by a channel warehouse code, while queryLogicBatchInventory takes a logic warehouse
     * code; both answer RelShareInventoryRespDto lists.
     */
    List<RelShareInventoryRespDto> queryRelVirtualInventory(String channelWarehouseCode, String cargoCode);

    PageInfo<LogicInventoryRespDto> queryLogicInventory(LogicInventoryReqDto logicInventoryReqDto);

    List<RelShareInventoryRespDto> queryLogicBatchInventory(String logicWarehouseCode, String cargoCode);
}
