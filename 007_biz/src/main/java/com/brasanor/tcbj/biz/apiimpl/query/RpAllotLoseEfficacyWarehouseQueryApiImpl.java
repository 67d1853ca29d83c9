/*
 * Serves 配货失效仓库 configuration queries: by id, by a string filter with page numbers, and by a
 * request DTO. Each query is delegated to IRpAllotLoseEfficacyWarehouseService and its result is
 * wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyWarehouseReqDto;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyWarehouseRespDto;
import com.brasanor.tcbj.api.query.IRpAllotLoseEfficacyWarehouseQueryApi;
import com.brasanor.tcbj.biz.service.IRpAllotLoseEfficacyWarehouseService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 配货失效仓库配置 查询接口
 * </p>
 *
 */
@Service
public class RpAllotLoseEfficacyWarehouseQueryApiImpl implements IRpAllotLoseEfficacyWarehouseQueryApi {

    @Resource
    private IRpAllotLoseEfficacyWarehouseService rpAllotLoseEfficacyWarehouseService;

    @Override
    public RestResponse<RpAllotLoseEfficacyWarehouseRespDto> queryById(Long id) {
        return new RestResponse(this.rpAllotLoseEfficacyWarehouseService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<RpAllotLoseEfficacyWarehouseRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging here comes from separate pageNum and pageSize arguments alongside a filter
        // string.
        return new RestResponse(this.rpAllotLoseEfficacyWarehouseService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<RpAllotLoseEfficacyWarehouseRespDto>> queryByPageList(RpAllotLoseEfficacyWarehouseReqDto reqDto) {
        // Returns the same PageInfo type as queryByPage, but takes a
        // RpAllotLoseEfficacyWarehouseReqDto in place of the filter string and page numbers.
        return new RestResponse(rpAllotLoseEfficacyWarehouseService.queryByPageList(reqDto));
    }

}
