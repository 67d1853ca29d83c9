/*
 * Maintains warehouse-notice processing-status records under /v1/csNoticeWmsStatus. Add, modify
 * and batch remove go to the injected command API, while id lookup and the paged list go to the
 * query API. Every handler returns the delegate's RestResponse unchanged, so status codes and
 * messages are set downstream.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICsNoticeWmsStatusApi;
import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.api.dto.response.CsNoticeWmsStatusRespDto;
import com.brasanor.tcbj.api.query.ICsNoticeWmsStatusQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 通知仓库处理状态 服务实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/csNoticeWmsStatus")
public class CsNoticeWmsStatusRest implements ICsNoticeWmsStatusApi, ICsNoticeWmsStatusQueryApi {
    @Resource
    private ICsNoticeWmsStatusApi csNoticeWmsStatusApi;

    @Resource
    private ICsNoticeWmsStatusQueryApi csNoticeWmsStatusQueryApi;

    /**
     * 通知仓库处理状态新增
     *
     * @param addReqDto
     */
    @Override
    public RestResponse<Long> addCsNoticeWmsStatus(@RequestBody CsNoticeWmsStatusReqDto addReqDto) {
        return csNoticeWmsStatusApi.addCsNoticeWmsStatus(addReqDto);
    }

    /**
     * 通知仓库处理状态修改
     *
     * @param modifyReqDto
     */
    @Override
    public RestResponse<Void> modifyCsNoticeWmsStatus(@RequestBody CsNoticeWmsStatusReqDto modifyReqDto) {
        return csNoticeWmsStatusApi.modifyCsNoticeWmsStatus(modifyReqDto);
    }

    /**
     * 通知仓库处理状态批量删除
     *
     * @param ids
     */
    @Override
    public RestResponse<Void> removeCsNoticeWmsStatus(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids is handed over as one unparsed path string, along with the required instanceId query
        // parameter.
        return csNoticeWmsStatusApi.removeCsNoticeWmsStatus(ids, instanceId);
    }

    /**
     * 根据通知仓库处理状态id查询通知仓库处理状态详情
     *
     * @param id
     */
    @Override
    public RestResponse<CsNoticeWmsStatusRespDto> queryById(@PathVariable("id") Long id) {
        return csNoticeWmsStatusQueryApi.queryById(id);
    }

    /**
     * 根据通知仓库处理状态主体列表
     *
     * @param csNoticeWmsStatusDto
     */
    @Override
    public RestResponse<PageInfo<CsNoticeWmsStatusRespDto>> queryByPage(@RequestBody CsNoticeWmsStatusReqDto csNoticeWmsStatusDto){
        // Paging reads its filter and page settings from a JSON body DTO instead of filter,
        // pageNum and pageSize query parameters, so the 1 and 10 defaults used elsewhere do not
        // apply here.
        return csNoticeWmsStatusQueryApi.queryByPage(csNoticeWmsStatusDto);
    }
}
