/*
 * Serves gift-area queries by passing each call to the injected gift-area service and wrapping its
 * return value in a RestResponse. Nothing is validated, converted or caught here, so null results
 * and service exceptions reach the caller as they are.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftAreaRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftAreaQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftAreaService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftArea 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftAreaQueryApiImpl implements ITrControlGiftAreaQueryApi {

    @Resource
    private ITrControlGiftAreaService trControlGiftAreaService;


    @Override
    public RestResponse<TrControlGiftAreaRespDto> queryById(Long giftAreaId) {
        return new RestResponse<>(trControlGiftAreaService.queryById(giftAreaId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlGiftAreaRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        // The query string and the paging numbers go to the service untouched, and any parsing
        // happens there.
        return new RestResponse<>(trControlGiftAreaService.queryByPage(queryDtoString,pageNum,pageSize));
    }
}
