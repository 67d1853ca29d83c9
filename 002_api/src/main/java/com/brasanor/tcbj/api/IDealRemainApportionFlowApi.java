package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DealRemainApportionFlowReqDto;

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
 * 交易余量分摊流水
 * 服务接口
 * </p>
 *
 */
@Api(tags = "交易余量分摊流水服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IDealRemainApportionFlowApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/dealRemainApportionFlow")
public interface IDealRemainApportionFlowApi {

    /**
     * 新增交易余量分摊流水
     * @param dealRemainApportionFlowReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增交易余量分摊流水", notes = "新增交易余量分摊流水")
    RestResponse<Long> addDealRemainApportionFlow(@RequestBody DealRemainApportionFlowReqDto dealRemainApportionFlowReqDto);

    /**
     * 修改交易余量分摊流水
     * @param dealRemainApportionFlowReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改交易余量分摊流水", notes = "修改交易余量分摊流水")
    RestResponse<Void> modifyDealRemainApportionFlow(@RequestBody DealRemainApportionFlowReqDto dealRemainApportionFlowReqDto);

    /**
     * 删除交易余量分摊流水
     * @param ids,instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除交易余量分摊流水", notes = "删除交易余量分摊流水")
    RestResponse<Void> removeDealRemainApportionFlow(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
