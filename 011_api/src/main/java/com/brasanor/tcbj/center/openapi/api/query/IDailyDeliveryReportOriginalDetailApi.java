package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailReqDto;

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
 * 系统名称: 管理系统<br/>
 * 模块名称: 每日发货报表原始明细数据服务接口<br/>
 * 功能说明: 每日发货报表原始明细数据服务接口
 */
@Api(tags = "每日发货报表原始明细数据服务")
@FeignClient(value = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/dailyDeliveryReportOriginalDetail", url = "${tcbj.center.openapi.api:}", contextId = "com-brasanor-cis-pms-api-IDailyDeliveryReportOriginalDetailApi")
public interface IDailyDeliveryReportOriginalDetailApi {

    /**
     * 新增每日发货报表原始明细数据数据
     *
     * @param reqDto 数据请求对象
     * @return 返回ID
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增每日发货报表原始明细数据", notes = "新增每日发货报表原始明细数据")
    RestResponse<Long> addDailyDeliveryReportOriginalDetail(@RequestBody DailyDeliveryReportOriginalDetailReqDto reqDto);

    /**
     * 修改每日发货报表原始明细数据
     *
     * @param reqDto 数据请求对象
     * @return 无
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改每日发货报表原始明细数据", notes = "修改每日发货报表原始明细数据")
    RestResponse<Void> modifyDailyDeliveryReportOriginalDetail(@RequestBody DailyDeliveryReportOriginalDetailReqDto reqDto);

    /**
     * 删除每日发货报表原始明细数据
     *
     * @param ids id集合
     * @param instanceId 实例id
     * @return 无
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除每日发货报表原始明细数据", notes = "删除每日发货报表原始明细数据")
    RestResponse<Void> removeDailyDeliveryReportOriginalDetail(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 数据生成
     * @return 无
     */
    @PostMapping(value = "/executeJob")
    @ApiOperation(value = "数据生成", notes = "数据生成")
    RestResponse<Void> executeJob();

}
