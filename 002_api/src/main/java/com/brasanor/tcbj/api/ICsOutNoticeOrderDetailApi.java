package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 出/入库通知单明细 api接口服务
 * </p>
 *
 */
@Api(tags = "出/入库通知单明细服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/csOutNoticeOrderDetail",url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-ICsOutNoticeOrderDetailApi")
public interface ICsOutNoticeOrderDetailApi {


    /**
     * 新增出/入库通知单明细
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增出/入库通知单明细", notes = "新增出/入库通知单明细")
    RestResponse<Long> addCsOutNoticeOrderDetail(@RequestBody CsOutNoticeOrderDetailReqDto csOutNoticeOrderDetail);

    /**
     * 修改出/入库通知单明细
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改出/入库通知单明细", notes = "修改出/入库通知单明细")
    RestResponse<Void> modifyCsOutNoticeOrderDetail(@RequestBody CsOutNoticeOrderDetailReqDto csOutNoticeOrderDetail);

    /**
     * 删除出/入库通知单明细
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除出/入库通知单明细", notes = "删除出/入库通知单明细")
    RestResponse<Void> removeCsOutNoticeOrderDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


}
