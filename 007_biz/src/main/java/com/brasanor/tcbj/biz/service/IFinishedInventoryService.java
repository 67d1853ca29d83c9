/*
 * Declares add, modify, remove and lookup for FinishedInventory records, a filtered page and a
 * per-channel count query, all built around FinishedInventoryReqDto.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of FinishedInventory (see FinishedInventoryServiceImpl).
 * </p>
 */
public interface IFinishedInventoryService {

    Long addFinishedInventory(FinishedInventoryReqDto addReqDto);

    void modifyFinishedInventory(FinishedInventoryReqDto modifyReqDto);

    void removeFinishedInventory(String ids, Long instanceId);

    FinishedInventoryRespDto queryById(Long id);

    /**
     * Unlike the filter-string paging of other services, the filter and the page settings both
     * arrive inside one request DTO.
     */
    PageInfo<FinishedInventoryRespDto> queryByPage(FinishedInventoryReqDto finishedInventoryReqDto);

    /**
     * Takes the same request type as the page query but returns count DTOs rather than inventory
     * rows, and no paging wrapper.
     */
    List<FinishedInventoryCountRespDto> queryChannelInventoryByCount(FinishedInventoryReqDto req);
}
