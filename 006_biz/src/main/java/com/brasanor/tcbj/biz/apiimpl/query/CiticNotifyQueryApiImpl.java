/*
 * Serves single-record and paged reads of notification records by forwarding each call to the
 * injected notify service and wrapping what it returns in a new RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CiticNotifyRespDto;
import com.brasanor.tcbj.api.query.ICiticNotifyQueryApi;
import com.brasanor.tcbj.biz.service.ICiticNotifyService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CiticNotifyQueryApiImpl implements ICiticNotifyQueryApi{
    @Resource
    private ICiticNotifyService citicNotifyService;
    @Override
    public RestResponse<CiticNotifyRespDto> queryById(Long id) {
        return new RestResponse<>(citicNotifyService.queryById(id));
    }
    /**
     * Filter, page number and page size are passed on unchecked, so any validation happens in the
     * service.
     */
    @Override
    public RestResponse<PageInfo<CiticNotifyRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(citicNotifyService.queryByPage(filter,pageNum,pageSize));
    }
}
