/*
 * Exposes express cost report operations under /v1/express/cost/report. Add, modify and remove go
 * to the IExpressCostReportApi bean, and lookups go to the IExpressCostReportQueryApi bean. Each
 * response is returned unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IExpressCostReportApi;
import com.brasanor.tcbj.api.dto.request.ExpressCostReportReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostReportRespDto;
import com.brasanor.tcbj.api.query.IExpressCostReportQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 快递费用上传单 服务实现类
 * 
 */
@RestController
@RequestMapping("/v1/express/cost/report")
public class ExpressCostReportRest implements IExpressCostReportApi,IExpressCostReportQueryApi {

	@Resource
	private IExpressCostReportApi expressCostReportApi;

	@Resource
	private IExpressCostReportQueryApi expressCostReportQueryApi;


	@Override
    public RestResponse<Long> addExpressCostReport(@RequestBody ExpressCostReportReqDto addReqDto) {
        return this.expressCostReportApi.addExpressCostReport(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyExpressCostReport(@RequestBody ExpressCostReportReqDto modifyReqDto) {
        return this.expressCostReportApi.modifyExpressCostReport(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeExpressCostReport(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids arrives as one path string and instanceId as a required request parameter; both
        // reach the delegate as given, with no splitting or parsing here.
        return this.expressCostReportApi.removeExpressCostReport(ids,instanceId);
    }


    @Override
    public RestResponse<ExpressCostReportRespDto> queryById(@PathVariable("id") Long id) {
        return this.expressCostReportQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<ExpressCostReportRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return this.expressCostReportQueryApi.queryByPage(filter,pageNum,pageSize);
    }
}
