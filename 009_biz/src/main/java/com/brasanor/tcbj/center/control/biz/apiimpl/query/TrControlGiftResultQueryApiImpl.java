/*
 * Handles gift-result queries by id, by page, and by a list of customer codes, forwarding each to
 * the gift-result service and wrapping what it returns in a RestResponse. Only the customer-code
 * query returns a plain list rather than a single DTO or a page.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftResultQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftResultService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftResult 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftResultQueryApiImpl implements ITrControlGiftResultQueryApi {

    @Resource
    private ITrControlGiftResultService trControlGiftResultService;


    @Override
    public RestResponse<TrControlGiftResultRespDto> queryById(Long giftResultId) {
        return new RestResponse<>(trControlGiftResultService.queryById(giftResultId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlGiftResultRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(trControlGiftResultService.queryByPage(queryDtoString,pageNum,pageSize));
    }


    @Override
    public RestResponse<List<TrControlGiftResultRespDto>> queryListByCustomer(List<String> customerCodeList) {
         // The code list is handed over as received; an empty or null list is not screened here,
         // so its handling is up to the service.
         return new RestResponse<>(trControlGiftResultService.queryListByCustomer(customerCodeList));
    }
}
