package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.StakeChargeOrgDetailConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 股份计费组织设置明细请求接口定义
 * </p>
 *
 */
@Api(tags = "股份计费组织设置明细服务")
@FeignClient(contextId="com-brasanor-tcbj-api-IStakeChargeOrgDetailConfigQueryApi",value = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}",path = "/v1/StakeChargeOrgDetailConfig")
public interface IStakeChargeOrgDetailConfigQueryApi {

    /**
     * 根据id查询股份计费组织设置明细
     *
     * @param id 股份计费组织设置明细ID
     * @return 股份计费组织设置明细对象
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询股份计费组织设置明细", notes = "根据id查询股份计费组织设置明细")
    public RestResponse<StakeChargeOrgDetailConfigRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询股份计费组织设置明细
     *
     * @param filter   筛选条件
     * @param pageNum  页码(默认为第1页)
     * @param pageSize 每页数(默认为10条数据)
     * @return 股份计费组织设置明细分页数据集合
     */
    @GetMapping("/page")
    @ApiOperation(value = "股份计费组织设置明细分页数据", notes = "根据filter查询条件查询股份计费组织设置明细数据，filter=StakeChargeOrgDetailConfigReqDto")
    RestResponse<PageInfo<StakeChargeOrgDetailConfigRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
