/*
 * Add, modify and remove endpoints for physical warehouse statistics records. Each method hands
 * its DTO or id arguments directly to the statistics service. Add wraps the returned Long in a new
 * RestResponse, while modify and remove return RestResponse.VOID once the service call returns
 * without an exception.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IPhysicWarehouseStatisticsApi;
import com.brasanor.tcbj.api.dto.request.PhysicWarehouseStatisticsReqDto;
import com.brasanor.tcbj.biz.service.IPhysicWarehouseStatisticsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 物理仓维度数据汇总 服务实现类
 * </p>
 *
 */
@Service
public class PhysicWarehouseStatisticsApiImpl implements IPhysicWarehouseStatisticsApi {

    @Resource
    private IPhysicWarehouseStatisticsService physicWarehouseStatisticsService;

    @Override
    public RestResponse<Long> addPhysicWarehouseStatistics(PhysicWarehouseStatisticsReqDto addReqDto) {
        return new RestResponse<>(physicWarehouseStatisticsService.addPhysicWarehouseStatistics(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPhysicWarehouseStatistics(PhysicWarehouseStatisticsReqDto modifyReqDto) {
        physicWarehouseStatisticsService.modifyPhysicWarehouseStatistics(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePhysicWarehouseStatistics(String ids, Long instanceId) {
        physicWarehouseStatisticsService.removePhysicWarehouseStatistics(ids,instanceId);
       // Removal is keyed by the ids string plus instanceId, passed in that order.
       return RestResponse.VOID;
    }

}
