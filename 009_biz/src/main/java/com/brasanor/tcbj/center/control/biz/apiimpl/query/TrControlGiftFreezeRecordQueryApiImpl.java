/*
 * Exposes read-only access to gift freeze records. Lookups by id and paged searches are handed to
 * the freeze-record service, and its return value is placed in a RestResponse with no extra fields
 * set.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreezeRecordRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftFreezeRecordQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftFreezeRecordService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftFreezeRecord 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftFreezeRecordQueryApiImpl implements ITrControlGiftFreezeRecordQueryApi {

    @Resource
    private ITrControlGiftFreezeRecordService trControlGiftFreezeRecordService;


    @Override
    public RestResponse<TrControlGiftFreezeRecordRespDto> queryById(Long giftFreezeId) {
        // No existence check is made before wrapping, so the caller must handle whatever the
        // service returns for an unknown id.
        return new RestResponse<>(trControlGiftFreezeRecordService.queryById(giftFreezeId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlGiftFreezeRecordRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(trControlGiftFreezeRecordService.queryByPage(queryDtoString,pageNum,pageSize));
    }
}
