/*
 * Declares the inventory comparison report: a paged query, data setup and batch update returning
 * int counts, a report add from an openapi inventory query response, and a job entry.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.InventoryComparisonReportAddReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryComparisonReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryComparisonReportRespDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.InventoryQueryResponseDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of InventoryComparisonReport (see InventoryComparisonReportServiceImpl).
 * </p>
 */
public interface IInventoryComparisonReportService {

    PageInfo<InventoryComparisonReportRespDto> queryInventoryReportComparisonReport(InventoryComparisonReqDto dto);

    /**
     * Takes no arguments and returns an int.
     */
    int initComparisonData();

    /**
     * Takes a list of add DTOs, not of the InventoryComparisonReqDto used by the query.
     */
    int updateBatch(List<InventoryComparisonReportAddReqDto> inventoryComparisonReqDtos);

    /**
     * Its input is the response DTO of an openapi inventory query, not a request DTO of this
     * service.
     */
    void addWmsReport(InventoryQueryResponseDto inventoryQueryResponseDto);

    void executeJob();
}
