/*
 * Provides read access to gift configuration, either by its own id, by organization id, or as a
 * page filtered by a query string. Every method forwards its arguments to the configuration
 * service and wraps the returned object in a RestResponse without inspecting it.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftConfigRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftConfigQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftConfigService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftConfig 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftConfigQueryApiImpl implements ITrControlGiftConfigQueryApi {

    @Resource
    private ITrControlGiftConfigService trControlGiftConfigService;


    @Override
    public RestResponse<TrControlGiftConfigRespDto> queryById(Long giftConfigId) {
        return new RestResponse<>(trControlGiftConfigService.queryById(giftConfigId));
    }

    
    /**
     * The single DTO return type means this lookup yields one configuration for the organization,
     * not a list.
     */
    @Override
    public RestResponse<TrControlGiftConfigRespDto> queryByOrgId(Long orgId) {
        return new RestResponse<>(trControlGiftConfigService.queryByOrgId(orgId));
    }

    @Override
    public RestResponse<PageInfo<TrControlGiftConfigRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(trControlGiftConfigService.queryByPage(queryDtoString,pageNum,pageSize));
    }
}
