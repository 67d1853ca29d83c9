/*
 * Declares a Spring Cloud OpenFeign client through which other services call the report center's
 * stake apportion detail endpoints over HTTP. Each method maps to one request under
 * /v1/stakeApportionDetail and returns the server's result wrapped in RestResponse. Callers depend
 * only on this interface, and Feign builds the implementation at runtime. It serialises
 * @RequestBody arguments as the request body and binds @PathVariable and @RequestParam values into
 * the URL. The client keeps no state between calls and imposes no order on them.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OutResultOrderExtReqDto;
import com.brasanor.tcbj.api.dto.request.StakeApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StakeApportionDetailRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and base URL come from properties, defaulting to tcbj-center-report and an
 * empty URL; when the URL is empty, Feign resolves the target by that name. contextId keeps this
 * client's bean and configuration separate from the other clients here that share the same name.
 * The two generate calls send the same OutResultOrderExtReqDto, but only the query-build call
 * returns rows. The apportion call passes apportionDate as a plain string, so its format is
 * whatever the server parses.
 */
@Api(tags = "股份分摊管理服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IStakeApportionDetailApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/stakeApportionDetail")
public interface IStakeApportionDetailApi {

    /**
     * 新增股份分摊管理
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增股份分摊管理",notes = "新增股份分摊管理")
    RestResponse<Long> addStakeApportionDetail(@RequestBody StakeApportionDetailReqDto stakeApportionDetailReqDto);

    /**
     * 修改股份分摊管理
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改股份分摊管理",notes = "修改股份分摊管理")
    RestResponse<Void> modifyStakeApportionDetail(@RequestBody StakeApportionDetailReqDto stakeApportionDetailReqDto);

    /**
     * 删除股份分摊管理
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除股份分摊管理",notes = "删除股份分摊管理")
    RestResponse<Void> removeStakeApportionDetail(@PathVariable("ids") String ids,@RequestParam("instanceId") Long instanceId);

    /**
     * 生成股份分摊数据查询构建
     */
    @PostMapping(value = "/stakeApportionDetailGenerateQueryBuild")
    @ApiOperation(value = "生成股份分摊数据查询构建",notes = "生成股份分摊数据查询构建")
    RestResponse<List<StakeApportionDetailRespDto>> stakeApportionDetailGenerateQueryBuild(@RequestBody OutResultOrderExtReqDto outResultOrderExtReqDto);

    /**
     * 生成股份分摊数据
     */
    @PostMapping(value = "/stakeApportionDetailGenerate")
    @ApiOperation(value = "生成股份分摊数据",notes = "生成股份分摊数据")
    RestResponse<Void> stakeApportionDetailGenerate(@RequestBody OutResultOrderExtReqDto outResultOrderExtReqDto);

    /**
     * 根据月份分摊股份数据
     */
    @GetMapping(value = "/apportion")
    @ApiOperation(value = "根据月份分摊股份数据",notes = "根据月份分摊股份数据")
    RestResponse<Void> apportion(@RequestParam("apportionDate") String apportionDate);
}
