/*
 * Forwards gift grant-record queries to the grant-record service and wraps the results in
 * RestResponse objects, so callers get grant records by id or as a page.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftGrantRecordRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftGrantRecordQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftGrantRecordService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftGrantRecord 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftGrantRecordQueryApiImpl implements ITrControlGiftGrantRecordQueryApi {

    /**
     * This is the only collaborator of the class, and both query methods depend on Spring having
     * injected it.
     */
    @Resource
    private ITrControlGiftGrantRecordService trControlGiftGrantRecordService;


    @Override
    public RestResponse<TrControlGiftGrantRecordRespDto> queryById(Long grantRecordId) {
        return new RestResponse<>(trControlGiftGrantRecordService.queryById(grantRecordId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlGiftGrantRecordRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        // The service's PageInfo is returned as is, with whatever totals it carries.
        return new RestResponse<>(trControlGiftGrantRecordService.queryByPage(queryDtoString,pageNum,pageSize));
    }
}
