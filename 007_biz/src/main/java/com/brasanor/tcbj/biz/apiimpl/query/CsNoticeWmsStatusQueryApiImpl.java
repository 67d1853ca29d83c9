/*
 * Read-only entry point for WMS status sync records, offering lookup by primary key and a paged
 * query. Both methods pass their argument unchanged to the injected service and wrap its result in
 * a new RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.api.dto.response.CsNoticeWmsStatusRespDto;
import com.brasanor.tcbj.api.query.ICsNoticeWmsStatusQueryApi;
import com.brasanor.tcbj.biz.service.ICsNoticeWmsStatusService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>同步wms状态查询接口服务实现类</p>
 */
@Service
public class CsNoticeWmsStatusQueryApiImpl implements ICsNoticeWmsStatusQueryApi {
    @Resource
    private ICsNoticeWmsStatusService csNoticeWmsStatusService;
    /**
     * 根据id查询
     *
     * @param id 主键id
     * @return /
     */
    @Override
    public RestResponse<CsNoticeWmsStatusRespDto> queryById(Long id) {
        // A null id reaches the service as is, because nothing here checks it.
        return new RestResponse<>(csNoticeWmsStatusService.queryById(id));
    }

    /**
     * 分页查询
     *
     * @param csNoticeWmsStatusReqDto 请求参数
     * @return /
     */
    @Override
    public RestResponse<PageInfo<CsNoticeWmsStatusRespDto>> queryByPage(CsNoticeWmsStatusReqDto csNoticeWmsStatusReqDto) {
        // Returns the service's PageInfo without reshaping it.
        return new RestResponse<>(csNoticeWmsStatusService.queryByPage(csNoticeWmsStatusReqDto));
    }

}
