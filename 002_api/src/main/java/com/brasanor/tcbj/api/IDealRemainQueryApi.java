package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DealRemainQueryReqDto;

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
 * 交易余量查询
 * 服务接口
 * </p>
 *
 */
@Api(tags = "交易余量查询服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IDealRemainQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/dealRemainQuery")
public interface IDealRemainQueryApi {

    /**
     * 新增交易余量查询
     * @param dealRemainQueryDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增交易余量查询", notes = "新增交易余量查询")
    RestResponse<Long> addDealRemainQuery(@RequestBody DealRemainQueryReqDto dealRemainQueryDto);

    /**
     * 修改交易余量查询
     * @param dealRemainQueryReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改交易余量查询", notes = "修改交易余量查询")
    RestResponse<Void> modifyDealRemainQuery(@RequestBody DealRemainQueryReqDto dealRemainQueryReqDto);

    /**
     * 删除交易余量查询
     * @param ids,instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除交易余量查询", notes = "删除交易余量查询")
    RestResponse<Void> removeDealRemainQuery(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 生成交易余量查询数据
     *
     * @param dealRemainReqDto
     * @return
     */
    @PostMapping(value = "/generateDealRemain")
    @ApiOperation(value = "生成交易余量查询数据", notes = "生成交易余量查询数据")
    RestResponse<Void> generateDealRemain(@RequestBody DealRemainQueryReqDto dealRemainReqDto);
}
