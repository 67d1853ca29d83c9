package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OutResultOrderExtReqDto;
import com.brasanor.tcbj.api.dto.request.StakeApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StakeApportionDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 股份分摊管理请求接口定义
 * </p>
 *
 */
@Api(tags = "股份分摊管理服务")
@FeignClient(contextId="com-brasanor-tcbj-api-IStakeApportionDetailQueryApi",value = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}",path = "/v1/stakeApportionDetail")
public interface IStakeApportionDetailQueryApi{

    /**
     * 根据id查询股份分摊管理
     *
     * @param id 股份分摊管理ID
     * @return 股份分摊管理对象
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询股份分摊管理", notes = "根据id查询股份分摊管理")
    public RestResponse<StakeApportionDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询股份分摊管理
     *
     * @param filter   筛选条件
     * @return 股份分摊管理分页数据集合
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "股份分摊管理分页数据", notes = "根据filter查询条件查询股份分摊管理数据，filter=StakeApportionDetailReqDto")
    RestResponse<PageInfo<StakeApportionDetailRespDto>> queryByPage(@RequestBody StakeApportionDetailReqDto filter);


    /**
     * 生成股份分摊数据查询构建
     */
    @PostMapping("/stakeApportionDetailGenerateQueryBuild")
    @ApiOperation(value = "生成股份分摊数据查询构建", notes = "生成股份分摊数据查询构建")
    RestResponse<List<StakeApportionDetailRespDto>> stakeApportionDetailGenerateQueryBuild(@RequestBody OutResultOrderExtReqDto outResultOrderExtReqDto);

}
