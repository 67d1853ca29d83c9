/*
 * Reads item-amount configuration, fetched by organization id or as a filtered page, by calling
 * the configuration service and wrapping its result in a RestResponse.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountConfigQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountConfigService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlItemAmountConfig 查询服务接口实现
 * </p>
 */
@Service
public class TrControlItemAmountConfigQueryApiImpl implements ITrControlItemAmountConfigQueryApi {

    @Resource
    private ITrControlItemAmountConfigService trControlItemAmountConfigService;


    /**
     * Unlike the other query classes there is no id lookup here; configuration is addressed by
     * organization, and a single DTO comes back.
     */
    @Override
    public RestResponse<TrControlItemAmountConfigRespDto> queryByOrgId(Long orgId) {
        return new RestResponse<>(trControlItemAmountConfigService.queryByOrgId(orgId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlItemAmountConfigRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        // The paging arguments are forwarded unchanged.
        return new RestResponse<>(trControlItemAmountConfigService.queryByPage(queryDtoString,pageNum,pageSize));
    }
}
