package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StakeChargeOrgConfigReqDto;
import com.brasanor.tcbj.api.dto.response.StakeChargeOrgConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 股份计费组织设置请求接口定义
 * </p>
 *
 */
@Api(tags = "股份计费组织设置服务")
@FeignClient(contextId="com-brasanor-tcbj-api-query-IStakeChargeOrgConfigQueryApi",value = "${tcbj.center.report.api.name:tcbj-center-report}",path = "/v1/StakeChargeOrgConfig", url = "${tcbj.center.report.api:}")
public interface IStakeChargeOrgConfigQueryApi {

    /**
     * 根据id查询股份计费组织设置
     *
     * @param id 股份计费组织设置ID
     * @return 股份计费组织设置对象
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询股份计费组织设置", notes = "根据id查询股份计费组织设置")
    public RestResponse<StakeChargeOrgConfigRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询股份计费组织设置
     *
     * @param filter   筛选条件
     * @return 股份计费组织设置分页数据集合
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "股份计费组织设置分页数据", notes = "根据filter查询条件查询股份计费组织设置数据，filter=StakeChargeOrgConfigReqDto")
    RestResponse<PageInfo<StakeChargeOrgConfigRespDto>> queryByPage(@RequestBody StakeChargeOrgConfigReqDto filter);

}
