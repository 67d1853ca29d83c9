package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyWarehouseReqDto;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 近效期仓库配置表 服务类
 * </p>
 *
 */
@Api(tags = "近效期仓库配置表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IRpAllotLoseEfficacyWarehouseQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/rpAllotLoseEfficacyWarehouse", url = "${tcbj.center.report.api:}")
public interface IRpAllotLoseEfficacyWarehouseQueryApi {

    /**
     * 根据id查询近效期仓库配置表
     *
     * @param id 要查询的近效期仓库配置表id
     * @return RestResponse<RpAllotLoseEfficacyWarehouseRespDto>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询近效期仓库配置表", notes = "根据id查询近效期仓库配置表")
    RestResponse<RpAllotLoseEfficacyWarehouseRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 近效期仓库配置表分页数据
     *
     * @param filter   RpAllotLoseEfficacyWarehouseReqDto
     * @param pageNum  页码
     * @param pageSize 每页显示条数
     * @return RestResponse<PageInfo < RpAllotLoseEfficacyWarehouseRespDto>>
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "近效期仓库配置表分页数据", notes = "根据filter查询条件查询近效期仓库配置表数据，filter=RpAllotLoseEfficacyWarehouseReqDto")
    RestResponse<PageInfo<RpAllotLoseEfficacyWarehouseRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 近效期仓库配置表分页查询
     *
     * @param reqDto RpAllotLoseEfficacyWarehouseReqDto
     * @return RestResponse<PageInfo < RpAllotLoseEfficacyWarehouseRespDto>>
     */
    @PostMapping(value = "/queryByPageList")
    @ApiOperation(value = "近效期仓库配置表分页查询", notes = "近效期仓库配置表分页查询")
    RestResponse<PageInfo<RpAllotLoseEfficacyWarehouseRespDto>> queryByPageList(@RequestBody RpAllotLoseEfficacyWarehouseReqDto reqDto);


}
