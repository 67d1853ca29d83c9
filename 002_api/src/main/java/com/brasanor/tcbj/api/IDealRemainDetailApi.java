package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DealRemainDetailReqDto;
import com.brasanor.tcbj.api.dto.request.DealRemainDetailSourceOrderReqDto;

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
 * 交易余量明细
 * 服务接口
 * </p>
 *
 */
@Api(tags = "交易余量明细服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IDealRemainDetailApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/dealRemainDetail")
public interface IDealRemainDetailApi {

    /**
     * 新增交易余量明细
     * @param dealRemainDetailReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增交易余量明细", notes = "新增交易余量明细")
    RestResponse<Long> addDealRemainDetail(@RequestBody DealRemainDetailReqDto dealRemainDetailReqDto);

    /**
     * 修改交易余量明细
     * @param dealRemainDetailReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改交易余量明细", notes = "修改交易余量明细")
    RestResponse<Void> modifyDealRemainDetail(@RequestBody DealRemainDetailReqDto dealRemainDetailReqDto);

    /**
     * 删除交易余量明细
     * @param ids,instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除交易余量明细", notes = "删除交易余量明细")
    RestResponse<Void> removeDealRemainDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 生成交易余量明细数据
     *
     * @param generateDto
     * @return
     */
    @PostMapping(value = "/generateDealRemainDetail")
    @ApiOperation(value = "生成交易余量明细数据", notes = "生成交易余量明细数据")
    RestResponse<Void> generateDealRemainDetail(@RequestBody DealRemainDetailSourceOrderReqDto generateDto);
}
