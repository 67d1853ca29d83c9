/*
 * Answers gift-blacklist lookups by handing them to the blacklist service and returning its result
 * inside a RestResponse. The class holds no state beyond that injected service.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftBlacklistRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftBlacklistQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftBlacklistService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftBlacklist 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftBlacklistQueryApiImpl implements ITrControlGiftBlacklistQueryApi {

    @Resource
    private ITrControlGiftBlacklistService trControlGiftBlacklistService;


    @Override
    public RestResponse<TrControlGiftBlacklistRespDto> queryById(Long giftBlacklistId) {
        return new RestResponse<>(trControlGiftBlacklistService.queryById(giftBlacklistId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlGiftBlacklistRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        // The paging arguments are not checked here, so null or non-positive values are left to
        // the service.
        return new RestResponse<>(trControlGiftBlacklistService.queryByPage(queryDtoString,pageNum,pageSize));
    }
}
