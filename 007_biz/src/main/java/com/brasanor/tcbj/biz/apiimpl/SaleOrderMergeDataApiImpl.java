/*
 * Thin API layer for merged sale-order data that forwards each argument unchanged to the injected
 * merge-data service. Queries come back wrapped in a RestResponse, and writes are answered with
 * the shared empty response. The class holds no state besides that service, so validation and any
 * required call order are enforced there, not here.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISaleOrderMergeDataApi;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataMonitorDto;
import com.brasanor.tcbj.biz.service.ISaleOrderMergeDataService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * SaleOrderMergeData服务服务实现
 * </p>
 */
@Service
public class SaleOrderMergeDataApiImpl implements ISaleOrderMergeDataApi {

    @Resource
    private ISaleOrderMergeDataService saleOrderMergeDataService;

    @Override
    public RestResponse<Void> addBatch(List<SaleOrderMergeDataDto> saleOrderMergeDataDtoList) {
        // The whole list goes over in one call, so batching and the handling of empty or null
        // lists are decided by the service.
        saleOrderMergeDataService.addBatch(saleOrderMergeDataDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> buildSaleOrderMergeData(SaleOrderMergeDataDto saleOrderMergeDataDto) {
        saleOrderMergeDataService.buildSaleOrderMergeData(saleOrderMergeDataDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateSaleOrderMergeData(SaleOrderMergeDataDto saleOrderMergeDataDto) {
        saleOrderMergeDataService.updateSaleOrderMergeData(saleOrderMergeDataDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<PageInfo<SaleOrderMergeDataDto>> queryPage(SaleOrderMergeDataDto queryDto) {
        // The PageInfo built by the service, with its paging fields, is returned unchanged as the
        // response body.
        return new RestResponse<>(saleOrderMergeDataService.queryPage(queryDto));
    }

    @Override
    public RestResponse<PageInfo<SaleOrderMergeDataMonitorDto>> queryMonitorPageInfo(SaleOrderMergeDataMonitorDto monitorDto) {
        return new RestResponse<>(saleOrderMergeDataService.queryMonitorPageInfo(monitorDto));
    }

    @Override
    public RestResponse<List<SaleOrderMergeDataDto>> querySaleOrderMergeDataList(SaleOrderMergeDataDto saleOrderMergeDataDto) {
        // Unlike queryPage, this returns a plain list with no paging metadata.
        return new RestResponse<>(saleOrderMergeDataService.querySaleOrderMergeDataList(saleOrderMergeDataDto));
    }

}
