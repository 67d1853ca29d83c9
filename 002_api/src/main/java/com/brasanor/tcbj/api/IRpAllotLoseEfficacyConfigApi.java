package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *  近效期配置表服务
 */
@Api(tags = "近效期配置表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IRpAllotLoseEfficacyConfigApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/rpAllotLoseEfficacyConfig", url = "${tcbj.center.report.api:}")
public interface IRpAllotLoseEfficacyConfigApi {

    /**
     * 新增
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/addRpAllotLoseEfficacyConfig")
    @ApiOperation(value = "新增近效期配置表", notes = "新增近效期配置表")
    RestResponse<Long> addRpAllotLoseEfficacyConfig(@RequestBody RpAllotLoseEfficacyConfigReqDto reqDto);

    /**
     * 修改
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/modifyRpAllotLoseEfficacyConfig")
    @ApiOperation(value = "修改近效期配置表", notes = "修改近效期配置表")
    RestResponse<Void> modifyRpAllotLoseEfficacyConfig(@RequestBody RpAllotLoseEfficacyConfigReqDto reqDto);


    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除近效期配置表", notes = "删除近效期配置表")
    RestResponse<Void> removeRpAllotLoseEfficacyConfig(@PathVariable("ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
