/*
 * Exposes create, update, delete and paged lookup for sg source log records under /v1/sgSourceLog.
 * Writes go to the injected ISgSourceLogApi bean and reads go to the ISgSourceLogQueryApi bean.
 * Every method is a one-line pass-through that returns the delegate's RestResponse unchanged, so
 * the controller keeps no state and adds no validation.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISgSourceLogApi;
import com.brasanor.tcbj.api.dto.request.SgSourceLogReqDto;
import com.brasanor.tcbj.api.dto.response.SgSourceLogRespDto;
import com.brasanor.tcbj.api.query.ISgSourceLogQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/sgSourceLog")
public class SgSourceLogRest implements ISgSourceLogApi, ISgSourceLogQueryApi {

    @Resource
    private ISgSourceLogApi sgSourceLogApi;

    @Resource
    private ISgSourceLogQueryApi sgSourceLogQueryApi;

    @Override
    public RestResponse<Long> addSgSourceLog(@RequestBody SgSourceLogReqDto addReqDto){
        return sgSourceLogApi.addSgSourceLog(addReqDto);
    }

    @Override
    public RestResponse<Void> modifySgSourceLog(@RequestBody SgSourceLogReqDto modifyReqDto){
        return sgSourceLogApi.modifySgSourceLog(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeSgSourceLog(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId){
        // ids is forwarded as one string without splitting. The required instanceId must be
        // present as a query parameter, or Spring rejects the request.
        return sgSourceLogApi.removeSgSourceLog(ids, instanceId);
    }

    @Override
    public RestResponse<SgSourceLogRespDto> queryById(@PathVariable("id") Long id){
        return sgSourceLogQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<SgSourceLogRespDto>> queryByPage(@RequestParam("filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        // With only filter given, pageNum and pageSize default to 1 and 10, which returns the
        // first ten rows.
        return sgSourceLogQueryApi.queryByPage(filter, pageNum, pageSize);
    }

}
