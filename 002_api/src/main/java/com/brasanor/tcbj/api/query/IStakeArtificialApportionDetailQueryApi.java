package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StakeArtificialApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StakeArtificialApportionDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 股份人工分摊管理请求接口定义
 * </p>
 *
 */
@Api(tags = "股份人工分摊管理服务")
@FeignClient(contextId="com-brasanor-tcbj-api-IStakeArtificialApportionDetailQueryApi",value = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}",path = "/v1/stakeArtificialApportionDetail")
public interface IStakeArtificialApportionDetailQueryApi {


    /**
     * 股份人工分摊管理分页列表
     */
    @PostMapping("/queryPage")
    @ApiOperation(value = "股份人工分摊管理分页列表", notes = "股份人工分摊管理分页列表")
    RestResponse<PageInfo<StakeArtificialApportionDetailRespDto>> queryPage(@RequestBody StakeArtificialApportionDetailReqDto stakeArtificialApportionDetailReqDto);

}
