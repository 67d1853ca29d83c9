package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleasePlanRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 计划放行分页
 * </p>
 *
 */
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/inspectionReleasePlan",
        url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IInspectionReleasePlanQueryApi")
@Api(tags = "计划放行服务")
public interface IInspectionReleasePlanQueryApi {

    /**
     * 检测单管理-计划放行管理-根据id查询计划放行
     *
     * @param id Long
     * @return RestResponse<InspectionReleasePlanRespDto>
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询计划放行", notes = "根据id查询计划放行")
    RestResponse<InspectionReleasePlanRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 检测单管理-计划放行管理-计划放行分页数据
     *
     * @param filter   filter
     * @param pageNum  pageNum
     * @param pageSize pageSize
     * @return RestResponse<PageInfo < InspectionReleasePlanRespDto>>
     */
    @GetMapping("/page")
    @ApiOperation(value = "计划放行分页数据", notes = "根据filter查询条件查询计划放行数据，filter=InspectionReleasePlanReqDto")
    RestResponse<PageInfo<InspectionReleasePlanRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 检测单管理-计划放行管理-根据商品长编码或者批次查询计划放行数据
     *
     * @param reqDto 参数
     * @return 返回值
     */
    @PostMapping("/queryBatchByPage")
    @ApiOperation(value = "根据商品长编码或者批次查询计划放行数据", notes = "根据filter查询条件查询计划放行数据，filter=InspectionReleasePlanReqDto")
    RestResponse<List<InspectionReleasePlanRespDto>> queryBatchByPage(@RequestBody InspectionReleasePlanReqDto reqDto);

    /**
     * 检测单管理-计划放行管理-根据商品长编码和批次查询待检仓的即时库存
     *
     * @param reqDto 参数
     * @return 返回值
     */
    @PostMapping("/queryAvailableByPage")
    @ApiOperation(value = "根据商品长编码和批次查询待检仓的即时库存", notes = "根据filter查询条件查询计划放行数据，filter=InspectionReleasePlanReqDto")
    RestResponse<List<LogicInventoryRespDto>> queryAvailableByPage(@RequestBody InspectionReleasePlanReqDto reqDto);
}
