/*
 * Provides lookups of ROrgStore records by id or by filtered page, each passed straight to the
 * ROrgStore service and wrapped in a new RestResponse.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.ROrgStoreRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IROrgStoreQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.IROrgStoreService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  绑定服务实现
 */
@Service
public class ROrgStoreQueryApiImpl implements IROrgStoreQueryApi {

    @Resource
    private IROrgStoreService rOrgStoreService;

    @Override
    public RestResponse<ROrgStoreRespDto> queryById(Long id) {
        // Whatever the service returns, including no record, is wrapped as is; this method adds no
        // not-found handling.
        return new RestResponse<>(rOrgStoreService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ROrgStoreRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(rOrgStoreService.queryByPage(filter, pageNum, pageSize));
    }
}
