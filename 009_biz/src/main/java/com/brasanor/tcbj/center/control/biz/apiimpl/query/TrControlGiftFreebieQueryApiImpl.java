/*
 * Turns freebie queries into calls on the freebie service and returns each result wrapped in a
 * RestResponse. The class keeps no state of its own besides the injected service.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreebieRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftFreebieQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftFreebieService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftFreebie 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftFreebieQueryApiImpl implements ITrControlGiftFreebieQueryApi {

    @Resource
    private ITrControlGiftFreebieService trControlGiftFreebieService;


    @Override
    public RestResponse<TrControlGiftFreebieRespDto> queryById(Long giftFreebieId) {
        return new RestResponse<>(trControlGiftFreebieService.queryById(giftFreebieId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlGiftFreebieRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are boxed Integers and may arrive null; this layer passes them on
        // without substituting defaults.
        return new RestResponse<>(trControlGiftFreebieService.queryByPage(queryDtoString,pageNum,pageSize));
    }
}
