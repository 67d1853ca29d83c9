/*
 * Reads customer check relation snapshots either by id or a page at a time, forwarding to the same
 * service interface the snapshot write API uses and wrapping results in a RestResponse. Paging
 * uses PageHelper's PageInfo, so callers get the list together with page counts and totals.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CustomerCheckRelationSnapshotRespDto;
import com.brasanor.tcbj.api.query.ICustomerCheckRelationSnapshotQueryApi;
import com.brasanor.tcbj.biz.service.ICustomerCheckRelationSnapshotService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
 * 业务服务接口实现
 *
 */
@Service
public class CustomerCheckRelationSnapshotQueryApiImpl implements ICustomerCheckRelationSnapshotQueryApi {

    @Resource
    private ICustomerCheckRelationSnapshotService customerCheckRelationSnapshotService;


    @Override
    public RestResponse<CustomerCheckRelationSnapshotRespDto> queryById(Long id) {
        return new RestResponse<CustomerCheckRelationSnapshotRespDto>(customerCheckRelationSnapshotService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerCheckRelationSnapshotRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize pass through untouched, so their format and defaults are
        // set by the service.
        return new RestResponse<PageInfo<CustomerCheckRelationSnapshotRespDto>>(customerCheckRelationSnapshotService.queryByPage(filter, pageNum, pageSize));
    }
}
