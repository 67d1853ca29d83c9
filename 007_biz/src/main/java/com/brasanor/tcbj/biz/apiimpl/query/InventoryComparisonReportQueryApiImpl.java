/*
 * Combines the inventory comparison report's paged query with calls that change data: running the
 * report job, initialising comparison data, storing an InventoryQueryResponseDto through
 * addWmsReport, and batch-updating rows. Each method calls IInventoryComparisonReportService once.
 * The methods without a result return RestResponse.VOID only after the service call returns, so an
 * exception from the service propagates instead of producing that response.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryComparisonReportAddReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryComparisonReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryComparisonReportRespDto;
import com.brasanor.tcbj.api.query.IInventoryComparisonReportQueryApi;
import com.brasanor.tcbj.biz.service.IInventoryComparisonReportService;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.InventoryQueryResponseDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 库存比对报表
 *
 */
@Service
public class InventoryComparisonReportQueryApiImpl implements IInventoryComparisonReportQueryApi {

    @Resource
    private IInventoryComparisonReportService inventoryComparisonReportService;
    /**
     * 查询库存比对列表信息，分页返回
     *
     * @param dto
     * @return 分页数据
     */
    @Override
    public RestResponse<PageInfo<InventoryComparisonReportRespDto>> queryInventoryReportComparisonReport(InventoryComparisonReqDto dto) {
        // The paging values and filters travel inside the InventoryComparisonReqDto, and the
        // service's PageInfo is returned as built.
        return new RestResponse<>(inventoryComparisonReportService.queryInventoryReportComparisonReport(dto));
    }
    /**
     * 定时任务 生成报表
     *
     */
    @Override
    public RestResponse<Void> executeJob(){
        inventoryComparisonReportService.executeJob();
        // This line is reached only after executeJob completes, so the caller waits for the whole
        // job to finish.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Integer> initComparisonData(){
        // The Integer comes from the service unchanged.
        return new RestResponse<>(inventoryComparisonReportService.initComparisonData());
    }

    @Override
    public RestResponse<Void> addWmsReport(InventoryQueryResponseDto inventoryQueryResponseDto) {
        inventoryComparisonReportService.addWmsReport(inventoryQueryResponseDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateBatch(List<InventoryComparisonReportAddReqDto> updates) {
        // The whole list goes to the service in one call, and this method does not check it for
        // null or empty.
        inventoryComparisonReportService.updateBatch(updates);
        return RestResponse.VOID;
    }
}
