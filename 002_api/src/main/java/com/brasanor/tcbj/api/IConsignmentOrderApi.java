package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ConsignmentOrderReqDto;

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
 * 运单
 *  api接口服务
 * </p>
 *
 */
@Api(tags = "运单服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/consignmentOrder", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IConsignmentOrderApi")
public interface IConsignmentOrderApi {


    /**
     * 新增运单
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增运单", notes = "新增运单")
    RestResponse<Long> addConsignmentOrder(@RequestBody ConsignmentOrderReqDto consignmentOrder);

    /**
     * 修改运单
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改运单", notes = "修改运单")
    RestResponse<Void> modifyConsignmentOrder(@RequestBody ConsignmentOrderReqDto consignmentOrder);

    /**
     * 删除运单
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除运单", notes = "删除运单")
    RestResponse<Void> removeConsignmentOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


}
