/*
 * Answers physical-warehouse statistics requests by passing each call straight to
 * IPhysicWarehouseStatisticsService and wrapping its return value in a RestResponse. Besides the
 * id and paged lookups, it offers an aggregate lookup keyed by a list of codes and a call that
 * takes no arguments. The methods share no state beyond the injected service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.PhysicWarehouseStatisticsExtRespDto;
import com.brasanor.tcbj.api.dto.response.PhysicWarehouseStatisticsRespDto;
import com.brasanor.tcbj.api.query.IPhysicWarehouseStatisticsQueryApi;
import com.brasanor.tcbj.biz.service.IPhysicWarehouseStatisticsService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * physicWarehouseStatistics查询接口
 * </p>
 *
 */
@Service
public class PhysicWarehouseStatisticsQueryApiImpl implements IPhysicWarehouseStatisticsQueryApi {

    @Resource
    private IPhysicWarehouseStatisticsService physicWarehouseStatisticsService;

    @Override
    public RestResponse<PhysicWarehouseStatisticsRespDto> queryById(Long id) {
        return new RestResponse(this.physicWarehouseStatisticsService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PhysicWarehouseStatisticsRespDto>> queryByPage(String filter, Integer pageNum,
        Integer pageSize) {
        return new RestResponse(this.physicWarehouseStatisticsService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PhysicWarehouseStatisticsExtRespDto> queryPhysicWarehouseStatistics(List<String> codeList) {
        // codeList is handed over as is, so an empty or null list is dealt with by the service.
        return new RestResponse(this.physicWarehouseStatisticsService.queryPhysicWarehouseStatistics(codeList));
    }

    @Override
    public RestResponse<List<PhysicWarehouseStatisticsRespDto>> queryPage() {
        // Takes no filter or page arguments and returns a plain List rather than a PageInfo.
        return new RestResponse(this.physicWarehouseStatisticsService.queryPage());
    }

}
