package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description 成品库存报表服务
 */
@Api(tags = "成品库存报表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IFinishedInventoryQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/finishedInventory", url = "${tcbj.center.report.api:}")
public interface IFinishedInventoryQueryApi {

    /**
     * 根据id查询成品库存报表
     *
     * @param id
     * @return
     */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询成品库存报表", notes = "根据id查询成品库存报表")
    RestResponse<FinishedInventoryRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 查询成品库存报表分页数据
     *
     * @return
     */
    @PostMapping(value = {"/page"})
    @ApiOperation(value = "成品库存报表分页数据", notes = "根据filter查询条件查询成品库存报表数据，filter=FinishedInventoryReqDto")
    RestResponse<PageInfo<FinishedInventoryRespDto>> queryByPage(@RequestBody FinishedInventoryReqDto reqDto);

    /**
     * 成品库存统计数据
     *
     * @return
     */
    @PostMapping(value = {"/queryFinishedInventoryByCount"})
    @ApiOperation(value = "成品库存统计", notes = "根据filter查询条件查询成品库存统计数据，filter=LogicInventoryReqDto")
    RestResponse<List<FinishedInventoryCountRespDto>> queryChannelInventoryByCount(@RequestBody FinishedInventoryReqDto reqDto);
}
