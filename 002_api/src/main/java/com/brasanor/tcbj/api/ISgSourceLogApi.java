package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SgSourceLogReqDto;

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
 * 寻源日志
 *
 */
@Api(tags = "寻源日志服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/sgSourceLog", url = "${tcbj.center.report.api:}",contextId = "com-brasanor-tcbj-api-ISgSourceLogApi")
public interface ISgSourceLogApi {

    /**
    * 新增寻源日志
    * @param sgSourceLogReqDto 寻源日志 Dto
    * @return
    */
    @PostMapping("")
    @ApiOperation(value = "新增寻源日志", notes = "新增寻源日志")
    RestResponse<Long> addSgSourceLog(@RequestBody SgSourceLogReqDto sgSourceLogReqDto);

    /**
    * 修改寻源日志
    * @param sgSourceLogReqDto 寻源日志 Dto
    * @return
    */
    @PutMapping("")
    @ApiOperation(value = "修改寻源日志", notes = "修改寻源日志")
    RestResponse<Void> modifySgSourceLog(@RequestBody SgSourceLogReqDto sgSourceLogReqDto);

    /**
    * 删除寻源日志
    * @param ids ID 字符串 逗号分隔
    * @param instanceId 商户实例标识
    * @return
    */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除寻源日志", notes = "删除寻源日志")
    RestResponse<Void> removeSgSourceLog(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
