/*
 * Provides two item queries by passing each request DTO to IItemInfoService and wrapping the
 * returned list in a RestResponse. The class holds only the injected service and adds no
 * filtering, validation or error handling.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IItemInfoApi;
import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.request.QueryItemOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryItemByBrandAndOrgRespDto;
import com.brasanor.tcbj.api.dto.response.QueryItemWithoutSuggestedPriceRespDto;
import com.brasanor.tcbj.biz.service.IItemInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务服务接口实现
 *
 */
@Service
public class IItemInfoApiImpl implements IItemInfoApi {

    @Resource
    private IItemInfoService IItemInfoService;

    @Override
    public RestResponse<List<QueryItemWithoutSuggestedPriceRespDto>> queryItemWithoutSuggestedPrice(QueryItemOrgInfoReqDto reqDto) {
        return new RestResponse<List<QueryItemWithoutSuggestedPriceRespDto>>(IItemInfoService.queryItemWithoutSuggestedPrice(reqDto));
    }

    @Override
    public RestResponse<List<QueryItemByBrandAndOrgRespDto>> queryItemByBrandAndOrg(QueryItemByBrandAndOrgReqDto reqDto) {
        return new RestResponse<List<QueryItemByBrandAndOrgRespDto>>(IItemInfoService.queryItemByBrandAndOrg(reqDto));
    }
}
