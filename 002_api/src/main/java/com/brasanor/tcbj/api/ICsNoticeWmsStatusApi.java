package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;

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
 * 出库/入库通知单wms状态
 *  api接口服务
 * </p>
 *
 */
@Api(tags = "出库/入库通知单wms状态服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/csNoticeWmsStatus", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-ICsNoticeWmsStatusApi")
public interface ICsNoticeWmsStatusApi {


    /**
     * 新增出库/入库通知单wms状态
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增出库/入库通知单wms状态", notes = "新增出库/入库通知单wms状态")
    RestResponse<Long> addCsNoticeWmsStatus(@RequestBody CsNoticeWmsStatusReqDto csNoticeWmsStatus);

    /**
     * 修改出库/入库通知单wms状态
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改出库/入库通知单wms状态", notes = "修改出库/入库通知单wms状态")
    RestResponse<Void> modifyCsNoticeWmsStatus(@RequestBody CsNoticeWmsStatusReqDto csNoticeWmsStatus);

    /**
     * 删除出库/入库通知单wms状态
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除出库/入库通知单wms状态", notes = "删除出库/入库通知单wms状态")
    RestResponse<Void> removeCsNoticeWmsStatus(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


}
