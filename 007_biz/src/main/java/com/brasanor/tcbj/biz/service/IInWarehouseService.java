/*
 * Declares read-only inventory queries: a lookup returning the InWarehouseEo entity and three
 * paged inventory reports, each with its own query DTO and row type.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ChannelInventoryReportQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryWithGiftPackageInfoDto;
import com.brasanor.tcbj.api.vo.ChannelInventoryReportRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespWithGiftPackageInfoVo;
import com.brasanor.tcbj.dao.eo.InWarehouseEo;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of InWarehouse (see InWarehouseServiceImpl).
 * </p>
 */
public interface IInWarehouseService {

    /**
     * Returns the entity type from the dao package directly, not a response DTO as the other
     * lookups in this layer do.
     */
    InWarehouseEo queryById(Long id);

    PageInfo<InventoryRespVo> queryInventoryPage(InventoryQueryDto queryDto);

    /**
     * Shares the paging style of queryInventoryPage, but its own query DTO and row type carry gift
     * package information.
     */
    PageInfo<InventoryRespWithGiftPackageInfoVo> queryInventoryWithGiftPackageInfoPage(InventoryQueryWithGiftPackageInfoDto queryDto);

    PageInfo<ChannelInventoryReportRespVo> queryChannelInventoryReportPage(ChannelInventoryReportQueryDto queryDto);
}
