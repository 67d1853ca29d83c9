/*
 * Contract for inventory preemption reports, all driven by the same RpInventoryPreemptionQueryDto.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.RpInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.RpInventoryPreemptionRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of CsInventoryPreemption (see CsInventoryPreemptionServiceImpl).
 * </p>
 */
public interface ICsInventoryPreemptionService {

    PageInfo<RpInventoryPreemptionRespDto> queryPage(RpInventoryPreemptionQueryDto queryDto);

    PageInfo<RpInventoryPreemptionRespDto> preemptedQueryPage(RpInventoryPreemptionQueryDto queryDto);

    /**
     * Takes the same query as the paged methods but answers a single RpInventoryPreemptionRespDto.
     */
    RpInventoryPreemptionRespDto inventoryPreemptionCount(RpInventoryPreemptionQueryDto queryDto);
}
