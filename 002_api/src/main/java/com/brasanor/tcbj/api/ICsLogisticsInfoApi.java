package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 物流信息表 api接口服务
 * </p>
 *
 */
@Api(tags = "物流信息表服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", contextId = "csLogisticsInfoApi", url = "${tcbj.center.report.api:}", path = "/v1/logistics/info")
public interface ICsLogisticsInfoApi {

    /**
     * 物流信息同步
     *
     * @param logisticsInfo
     */
    @PostMapping("/logisticsInfoSync")
    @ApiOperation(value = "物流信息同步", notes = "物流信息同步")
    RestResponse<Void> logisticsInfoSync(@RequestBody String logisticsInfo);

    /**
     * 新增物流信息表
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增物流信息表", notes = "新增物流信息表")
    RestResponse<Long> addCsLogisticsInfo(@RequestBody CsLogisticsInfoReqDto csLogisticsInfo);
    /**
     * 新增物流信息表,导入用
     */
    @PostMapping(value = "/addLogistics")
    @ApiOperation(value = "新增物流信息表,导入用", notes = "新增物流信息表,导入用")
    RestResponse<Void> addLogistics(@RequestBody List<CsLogisticsInfoReqDto> csLogisticsInfoList);

    /**
     * 修改物流信息表
     */
    @PostMapping(value = "/modify")
    @ApiOperation(value = "修改物流信息表", notes = "修改物流信息表")
    RestResponse<Void> modifyCsLogisticsInfo(@RequestBody CsLogisticsInfoReqDto csLogisticsInfo);

    /**
     * 删除物流信息表
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除物流信息表", notes = "删除物流信息表")
    RestResponse<Void> removeCsLogisticsInfo(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
