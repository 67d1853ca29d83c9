package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 快递费用月统计发货量接口
 *
 */
@Api(tags = "快递费用月统计发货量服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IExpressCostDeliverQuantityApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/expressCostDeliverQuantity", url = "${tcbj.center.report.api:}")
public interface IExpressCostDeliverQuantityApi {

    /**
     * 新增快递费用月统计发货量
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/addExpressCostDeliverQuantity")
    @ApiOperation(value = "新增快递费用月统计发货量", notes = "新增快递费用月统计发货量")
    RestResponse<Long> addExpressCostDeliverQuantity(@RequestBody ExpressCostDeliverQuantityReqDto reqDto);

    /**
     * 修改快递费用月统计发货量
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/modifyExpressCostDeliverQuantity")
    @ApiOperation(value = "修改快递费用月统计发货量", notes = "修改快递费用月统计发货量")
    RestResponse<Void> modifyExpressCostDeliverQuantity(@RequestBody ExpressCostDeliverQuantityReqDto reqDto);

    /**
     * 删除快递费用月统计发货量
     *
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除快递费用月统计发货量", notes = "删除快递费用月统计发货量")
    RestResponse<Void> removeExpressCostDeliverQuantity(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
