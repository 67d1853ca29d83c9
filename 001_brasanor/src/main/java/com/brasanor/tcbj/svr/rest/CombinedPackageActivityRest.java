/*
 * Exposes a paged query of combined-package activities under /v1/combined/package/activity; the
 * single handler reads the filter DTO from the JSON body, passes it unchanged to the injected
 * implementation of the same interface and returns that RestResponse as is.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICombinedPackageActivityApi;
import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 组合套餐活动信息 服务实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/combined/package/activity")
public class CombinedPackageActivityRest implements ICombinedPackageActivityApi {

    @Resource
    private ICombinedPackageActivityApi combinedPackageActivityApi;

    @Override
    @ApiOperation(value = "分页查询满足条件的组合套餐活动信息", notes = "分页查询满足条件的组合套餐活动信息")
    public RestResponse<PageInfo<CombinedPackageActivityRespDto>> queryCombinedPackageActivity(@RequestBody CombinedPackageActivityReqDto combinedPackageActivityReqDto) {
        return combinedPackageActivityApi.queryCombinedPackageActivity(combinedPackageActivityReqDto);
    }
}
