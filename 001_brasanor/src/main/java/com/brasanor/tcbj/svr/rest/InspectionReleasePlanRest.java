/*
 * Exposes quality-inspection release plan operations over HTTP under /v1/inspectionReleasePlan and
 * splits them between two injected services. Adding, modifying and removing go to an
 * IInspectionReleasePlanApi bean. Lookup by id, paging, batch and available-inventory queries go
 * to an IInspectionReleasePlanQueryApi bean. Each method forwards its arguments unchanged and
 * returns the delegate's RestResponse as is, so validation, persistence and error handling all
 * happen in the delegates.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IInspectionReleasePlanApi;
import com.brasanor.tcbj.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleasePlanRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.query.IInspectionReleasePlanQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>质检放行申请 API 实现类</p>
 */
@RestController
@RequestMapping(value = "/v1/inspectionReleasePlan")
public class InspectionReleasePlanRest implements IInspectionReleasePlanApi, IInspectionReleasePlanQueryApi {

    /**
     * Receives the add, modify and remove calls; the class implements this interface too but hands
     * the work on instead of doing it itself.
     */
    @Resource
    private IInspectionReleasePlanApi inspectionReleasePlanApi;

    /**
     * Receives every read call, kept apart from the write delegate above.
     */
    @Resource
    private IInspectionReleasePlanQueryApi inspectionReleasePlanQueryApi;

    @Override
    public RestResponse<Long> addInspectionReleasePlan(@RequestBody InspectionReleasePlanReqDto addReqDto) {
        return this.inspectionReleasePlanApi.addInspectionReleasePlan(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyInspectionReleasePlan(@RequestBody InspectionReleasePlanReqDto modifyReqDto) {
        return this.inspectionReleasePlanApi.modifyInspectionReleasePlan(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeInspectionReleasePlan(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return this.inspectionReleasePlanApi.removeInspectionReleasePlan(ids, instanceId);
    }

    @Override
    public RestResponse<InspectionReleasePlanRespDto> queryById(@PathVariable("id") Long id) {
        return this.inspectionReleasePlanQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<InspectionReleasePlanRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return this.inspectionReleasePlanQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<InspectionReleasePlanRespDto>> queryBatchByPage(InspectionReleasePlanReqDto dto) {
        return this.inspectionReleasePlanQueryApi.queryBatchByPage(dto);
    }

    @Override
    public RestResponse<List<LogicInventoryRespDto>> queryAvailableByPage(InspectionReleasePlanReqDto dto) {
        return this.inspectionReleasePlanQueryApi.queryAvailableByPage(dto);
    }
}
