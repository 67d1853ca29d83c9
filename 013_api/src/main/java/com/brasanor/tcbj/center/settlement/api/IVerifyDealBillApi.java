package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyDealBillReqDto;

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
 * 对账结算处理单服务接口
 * </p>
 * 
 */
@Api(tags = "对账结算处理单服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-IVerifyDealBillApi", name = "tcbj-center-settlement", path = "/v1/verifyDealBill", url = "${tcbj.center.settlement.api:}")
public interface IVerifyDealBillApi {

    /**
    * 新增对账结算处理单
    *
    * @param verifyDealBillReqDto 对账结算处理单reqDto
    */
    @PostMapping(value = "")
    @ApiOperation(value = "新增对账结算处理单", notes = "新增对账结算处理单")
    RestResponse<Long> addVerifyDealBill(@RequestBody VerifyDealBillReqDto verifyDealBillReqDto);

    /**
    * 修改对账结算处理单
    *
    * @param verifyDealBillReqDto 对账结算处理单reqDto
    */
    @PutMapping(value = "")
    @ApiOperation(value = "修改对账结算处理单", notes = "修改对账结算处理单")
    RestResponse<Void> modifyVerifyDealBill(@RequestBody VerifyDealBillReqDto verifyDealBillReqDto);

    /**
    * 删除对账结算处理单
    *
    * @param ids 主键ID
    * @param instanceId 实例ID
    */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除对账结算处理单", notes = "删除对账结算处理单")
    RestResponse<Void> removeVerifyDealBill(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 处理短款单
     *
     */
    @GetMapping(value = "/dealDuanKuanBill")
    @ApiOperation(value = "处理短款", notes = "处理短款")
    RestResponse<Void> dealDuanKuanBill();
}
