package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailExtReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DailyDeliveryReportOriginalDetailExtRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DailyDeliveryReportOriginalDetailRespDto;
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
 * 系统名称: 管理系统<br/>
 * 模块名称: 每日发货报表原始明细数据查询服务接口<br/>
 * 功能说明: 每日发货报表原始明细数据查询服务接口
 */
@Api(tags = "每日发货报表原始明细数据服务")
@FeignClient(value = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/dailyDeliveryReportOriginalDetail", url = "${tcbj.center.openapi.api:}", contextId = "com-brasanor-cis-pms-api-query-IDailyDeliveryReportOriginalDetailQueryApi")
public interface IDailyDeliveryReportOriginalDetailQueryApi {

    /**
     * 根据id查询每日发货报表原始明细数据
     *
     * @param id 数据ID
     * @return 返回每日发货报表原始明细数据
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询每日发货报表原始明细数据", notes = "根据id查询每日发货报表原始明细数据")
    RestResponse<DailyDeliveryReportOriginalDetailRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 每日发货报表原始明细数据分页数据
     *
     * @param reqDto 查询条件对象
     * @return 返回每日发货报表原始明细数据数据集
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "每日发货报表原始明细数据分页数据", notes = "根据filter查询条件查询每日发货报表原始明细数据数据，filter=DailyDeliveryReportOriginalDetailReqDto")
    RestResponse<PageInfo<DailyDeliveryReportOriginalDetailExtRespDto>> queryByPage(@RequestBody DailyDeliveryReportOriginalDetailExtReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
