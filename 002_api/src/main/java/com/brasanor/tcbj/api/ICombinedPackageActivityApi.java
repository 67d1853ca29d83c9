package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 组合套装活动表 api接口服务
 * </p>
 *
 */
@Api(tags = "报表中心:组合套装活动接口服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-ICombinedPackageActivityApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/combined/package/activity")
public interface ICombinedPackageActivityApi {

    /**
     * 分页查询满足条件的组合套餐活动信息
     * @param combinedPackageActivityReqDto
     */

    @PostMapping("/queryCombinedPackageActivity")
    @ApiOperation(value = "分页查询满足条件的组合套餐活动信息", notes = "分页查询满足条件的组合套餐活动信息")
    RestResponse<PageInfo<CombinedPackageActivityRespDto>> queryCombinedPackageActivity(
            @RequestBody CombinedPackageActivityReqDto combinedPackageActivityReqDto);

}
