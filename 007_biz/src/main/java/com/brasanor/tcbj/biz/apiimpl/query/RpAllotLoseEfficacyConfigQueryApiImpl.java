/*
 * Exposes the 配货失效 configuration queries through IRpAllotLoseEfficacyConfigService: by id, by
 * filtered page, and a default record. Each method wraps the service result in a RestResponse
 * without further processing.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyConfigRespDto;
import com.brasanor.tcbj.api.query.IRpAllotLoseEfficacyConfigQueryApi;
import com.brasanor.tcbj.biz.service.IRpAllotLoseEfficacyConfigService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 配货失效配置 查询接口
 * </p>
 *
 */
@Service
public class RpAllotLoseEfficacyConfigQueryApiImpl implements IRpAllotLoseEfficacyConfigQueryApi {

    @Resource
    private IRpAllotLoseEfficacyConfigService rpAllotLoseEfficacyConfigService;

    @Override
    public RestResponse<RpAllotLoseEfficacyConfigRespDto> queryById(Long id) {return new RestResponse(this.rpAllotLoseEfficacyConfigService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<RpAllotLoseEfficacyConfigRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.rpAllotLoseEfficacyConfigService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<RpAllotLoseEfficacyConfigRespDto> queryDefault(Integer pageSize) {
        // Only pageSize is passed, with no page number, and a single DTO rather than a PageInfo
        // comes back.
        return new RestResponse(rpAllotLoseEfficacyConfigService.queryDefault(pageSize));
    }

}
