package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTaskReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 对账任务表服务接口
 * </p>
 * 
 */
@Api(tags = "对账任务表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-IVerifyTaskApi", name = "tcbj-center-settlement", path = "/v1/verifyTask", url = "${tcbj.center.settlement.api:}")
public interface IVerifyTaskApi {

    /**
    * 新增对账任务表
    *
    * @param verifyTaskReqDto 对账任务表reqDto
    */
    @PostMapping(value = "")
    @ApiOperation(value = "新增对账任务表", notes = "新增对账任务表")
    RestResponse<Long> addVerifyTask(@RequestBody VerifyTaskReqDto verifyTaskReqDto);

    /**
    * 修改对账任务表
    *
    * @param verifyTaskReqDto 对账任务表reqDto
    */
    @PutMapping(value = "")
    @ApiOperation(value = "修改对账任务表", notes = "修改对账任务表")
    RestResponse<Void> modifyVerifyTask(@RequestBody VerifyTaskReqDto verifyTaskReqDto);

    /**
    * 删除对账任务表
    *
    * @param ids 主键ID
    * @param instanceId 实例ID
    */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除对账任务表", notes = "删除对账任务表")
    RestResponse<Void> removeVerifyTask(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 手工调用对账定时任务接口，采用verifyTaskType类型
     *
     */
    @GetMapping(value = "/invokeVerify")
    @ApiOperation(value = "手工调用对账定时任务接口", notes = "手工对账定时任务接口，采用verifyTaskType类型")
    RestResponse<String> invokeVerify(@RequestParam(value = "verifyTaskType") Integer verifyTaskType, @RequestParam(value = "verifyDateBegin") String verifyDateBegin, @RequestParam(value = "verifyDateEnd") String verifyDateEnd);



}
