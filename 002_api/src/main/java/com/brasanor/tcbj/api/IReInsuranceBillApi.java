package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;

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
 * <p>
 * 保费账单表服务
 * </p>
 */
@Api(tags = "保费账单表服务")
@FeignClient(name = "tcbj-center-report", path = "/v1/reInsuranceBill", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IReInsuranceBillApi")
public interface IReInsuranceBillApi {
    /**
     * 新增保费账单表
     *
     * @param  queryDto 保费账单表 请求dto
     * @return 出参
     */
    @PostMapping("")
    @ApiOperation(value = "新增保费账单表", notes = "新增保费账单表")
    RestResponse<Long> addReInsuranceBill(@RequestBody ReInsuranceBillReqDto queryDto);

    /**
     * 修改保费账单表
     *
     * @param  queryDto   保费账单表请求dto
     * @return 出参
     */
    @PutMapping("")
    @ApiOperation(value = "修改保费账单表", notes = "修改保费账单表")
    RestResponse<Void> modifyReInsuranceBill(@RequestBody ReInsuranceBillReqDto queryDto);

    /**
     * 删除保费账单表
     *
     * @param  ids 待删除的id
     * @param  instanceId 实例id
     * @return 出参
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除保费账单表", notes = "删除保费账单表")
    RestResponse<Void> removeReInsuranceBill(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
