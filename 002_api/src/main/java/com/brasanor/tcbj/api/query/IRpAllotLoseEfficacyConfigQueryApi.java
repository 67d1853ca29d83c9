package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 近效期调拨配置表
 */
@Api(tags = "近效期配置表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IRpAllotLoseEfficacyConfigQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/rpAllotLoseEfficacyConfig", url = "${tcbj.center.report.api:}")
public interface IRpAllotLoseEfficacyConfigQueryApi {


    /**
     * 根据id查询近效期配置表
     *
     * @param id 要查询的近效期配置表id
     * @return RestResponse<RpAllotLoseEfficacyConfigRespDto>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询近效期配置表", notes = "根据id查询近效期配置表")
    RestResponse<RpAllotLoseEfficacyConfigRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 近效期配置表分页数据
     *
     * @param filter   RpAllotLoseEfficacyConfigReqDto
     * @param pageNum  页码
     * @param pageSize 每页显示条数
     * @return RestResponse<PageInfo < RpAllotLoseEfficacyConfigRespDto>>
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "近效期配置表分页数据", notes = "根据filter查询条件查询近效期配置表数据，filter=RpAllotLoseEfficacyConfigReqDto")
    RestResponse<PageInfo<RpAllotLoseEfficacyConfigRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 默认查询近效期配置表
     *
     * @return RestResponse<RpAllotLoseEfficacyConfigRespDto>
     */
    @GetMapping(value = "/queryDefault")
    @ApiOperation(value = "默认查询近效期配置表", notes = "默认查询近效期配置表")
    RestResponse<RpAllotLoseEfficacyConfigRespDto> queryDefault(@RequestParam(value = "pageSize", required = false) Integer pageSize);

}
