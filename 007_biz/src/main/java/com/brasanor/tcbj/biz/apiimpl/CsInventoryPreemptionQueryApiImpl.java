/*
 * Serves read-only inventory preemption queries: two paged listings and one single result. Each is
 * obtained by passing the same query DTO type to the preemption service and wrapping what it
 * returns.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.RpInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.RpInventoryPreemptionRespDto;
import com.brasanor.tcbj.api.query.ICsInventoryPreemptionQueryApi;
import com.brasanor.tcbj.biz.service.ICsInventoryPreemptionService;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>sku占用明细表</p>
 */
@Service
public class CsInventoryPreemptionQueryApiImpl implements ICsInventoryPreemptionQueryApi {

    @Autowired
    ICsInventoryPreemptionService csInventoryPreemptionService;

    @Override
    public RestResponse<PageInfo<RpInventoryPreemptionRespDto>> queryPage(RpInventoryPreemptionQueryDto queryDto) {

        // Returns the service's PageInfo as is.
        return new RestResponse<>(csInventoryPreemptionService.queryPage(queryDto));
    }

    @Override
    public RestResponse<PageInfo<RpInventoryPreemptionRespDto>> preemptedQueryPage(RpInventoryPreemptionQueryDto queryDto) {
        // Takes the same query DTO as queryPage but is routed to a separate service method.
        return new RestResponse<>(csInventoryPreemptionService.preemptedQueryPage(queryDto));
    }

    @Override
    public RestResponse<RpInventoryPreemptionRespDto> inventoryPreemptionCount(RpInventoryPreemptionQueryDto queryDto) {
        // Returns a single response DTO rather than a page.
        return new RestResponse<>(csInventoryPreemptionService.inventoryPreemptionCount(queryDto));
    }


}
