package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueTotalStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @desc： 仓库出库统计
 */
@Api(tags = "仓库出库统计服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/warehouseIssueStatistics", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IWarehouseIssueStatisticsQueryApi")
public interface IWarehouseIssueStatisticsQueryApi {
    /**
     * 根据id查询仓库出库统计
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询仓库出库统计", notes = "根据id查询仓库出库统计")
    RestResponse<WarehouseIssueStatisticsRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据filter查询条件查询仓库出库统计数据
     * filter=WarehouseIssueStatisticsReqDto
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "仓库出库统计分页数据", notes = "根据filter查询条件查询仓库出库统计数据，filter=WarehouseIssueStatisticsReqDto")
    RestResponse<PageInfo<WarehouseIssueStatisticsRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询最新数据更新时间
     *
     * @return
     */
    @GetMapping("/query/updateTime")
    @ApiOperation(value = "仓库出库统计更新时间", notes = "仓库出库统计更新时间")
    RestResponse<String> queryUpdateTime();

    /**
     * 查询最新数据更新时间
     *
     * @return
     */
    @GetMapping("/query/updateTimeExt")
    @ApiOperation(value = "仓库出库统计更新时间", notes = "仓库出库统计更新时间")
    RestResponse<String> queryUpdateTimeExt();

    /**
     * 查询数据
     *
     * @return
     */
    @GetMapping("/query/TotalStatistics")
    @ApiOperation(value = "仓库出库统计-合计", notes = "仓库出库统计-合计")
    RestResponse<WarehouseIssueTotalStatisticsRespDto> queryTotalStatistics();


    /**
     * 查询数据
     *
     * @return
     */
    @GetMapping("/query/TotalStatisticsExt/{type}")
    @ApiOperation(value = "仓库出库统计-合计", notes = "仓库出库统计-合计")
    RestResponse<WarehouseIssueTotalStatisticsRespDto> queryTotalStatisticsExt(@PathVariable("type") String type);


}
