/*
 * Serves gift-record queries: single records by id, plain paged searches, and a rule-based paged
 * search. The rule-based path makes two service calls with the same request, one for the page and
 * one for the map from queryInOutAmountForRule, and merges them into one RestResponse. The other
 * methods only wrap a single service result.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizRecordQueryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftRecordQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRecordService;
import com.github.pagehelper.PageInfo;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftRecord 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftRecordQueryApiImpl implements ITrControlGiftRecordQueryApi {

    @Resource
    private ITrControlGiftRecordService trControlGiftRecordService;


    @Override
    public RestResponse<TrControlGiftRecordRespDto> queryById(Long giftRecordId) {
        return new RestResponse<>(trControlGiftRecordService.queryById(giftRecordId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlGiftRecordRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(trControlGiftRecordService.queryByPage(queryDtoString,pageNum,pageSize));
    }

    @Override
    public RestResponse<PageInfo<TrControlGiftRecordRespDto>> queryPageByRule(BizRecordQueryReqDto reqDto) {
        // The page is fetched and wrapped first, and the amount map is attached afterwards so that
        // one response carries both.
        RestResponse<PageInfo<TrControlGiftRecordRespDto>> restResponse = new RestResponse<>(trControlGiftRecordService.queryPageByRule(reqDto));
        Map<String,Object> incomeMap = trControlGiftRecordService.queryInOutAmountForRule(reqDto);
        // If the amount query throws, the page already fetched is discarded and the exception
        // propagates to the caller.
        restResponse.setExtFields(incomeMap);
        return restResponse;
    }
}
