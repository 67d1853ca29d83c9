package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDeliverQuantityRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 快递费用月统计发货量服务
 */
@Api(tags = "快递费用月统计发货量服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IExpressCostDeliverQuantityQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/expressCostDeliverQuantity", url = "${tcbj.center.report.api:}")
public interface IExpressCostDeliverQuantityQueryApi {

    /**
     * 根据id查询快递费用月统计发货量
     *
     * @param id
     * @return
     */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询快递费用月统计发货量", notes = "根据id查询快递费用月统计发货量")
    RestResponse<ExpressCostDeliverQuantityRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 查询快递费用月统计发货量数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = {"/page"})
    @ApiOperation(value = "快递费用月统计发货量分页数据", notes = "根据filter查询条件查询快递费用月统计发货量数据，filter=ExpressCostDeliverQuantityReqDto")
    RestResponse<PageInfo<ExpressCostDeliverQuantityRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询快递费用月统计发货量分页列表
     *
     * @return
     */
    @PostMapping(value = {"/queryPage"})
    @ApiOperation(value = "快递费用月统计发货量分页列表", notes = "快递费用月统计发货量分页列表")
    RestResponse<PageInfo<ExpressCostDeliverQuantityRespDto>> queryPage(@RequestBody ExpressCostDeliverQuantityReqDto reqDto);

}
