package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementArrivalUploadReqDto;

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
 * 结算账户分账操作记录表服务接口
 * </p>
 * 
 */
@Api(tags = "结算账户分账操作记录表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-ISettlementArrivalUploadApi", name = "tcbj-center-settlement", path = "/v1/settlementArrivalUpload", url = "${tcbj.center.settlement.api:}")
public interface ISettlementArrivalUploadApi {

    /**
    * 新增结算账户分账操作记录表
    *
    * @param settlementArrivalUploadReqDto 结算账户分账操作记录表reqDto
    */
    @PostMapping(value = "")
    @ApiOperation(value = "新增结算账户分账操作记录表", notes = "新增结算账户分账操作记录表")
    RestResponse<Long> addSettlementArrivalUpload(@RequestBody SettlementArrivalUploadReqDto settlementArrivalUploadReqDto);

    /**
    * 修改结算账户分账操作记录表
    *
    * @param settlementArrivalUploadReqDto 结算账户分账操作记录表reqDto
    */
    @PutMapping(value = "")
    @ApiOperation(value = "修改结算账户分账操作记录表", notes = "修改结算账户分账操作记录表")
    RestResponse<Void> modifySettlementArrivalUpload(@RequestBody SettlementArrivalUploadReqDto settlementArrivalUploadReqDto);

    /**
    * 删除结算账户分账操作记录表
    *
    * @param ids 主键ID
    * @param instanceId 实例ID
    */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除结算账户分账操作记录表", notes = "删除结算账户分账操作记录表")
    RestResponse<Void> removeSettlementArrivalUpload(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
