package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.DealRemainQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 交易余量查询请求接口定义
 * </p>
 *
 */
@Api(tags = "交易余量查询服务")
@FeignClient(contextId="com-brasanor-tcbj-api-IDealRemainQueryQueryApi",value = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}",path = "/v1/dealRemainQuery")
public interface IDealRemainQueryQueryApi {

    /**
     * 根据id查询交易余量查询
     *
     * @param id 交易余量查询ID
     * @return 交易余量查询对象
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询交易余量查询", notes = "根据id查询交易余量查询")
    public RestResponse<DealRemainQueryRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询交易余量查询
     *
     * @param filter   筛选条件
     * @param pageNum  页码(默认为第1页)
     * @param pageSize 每页数(默认为10条数据)
     * @return 交易余量查询分页数据集合
     */
    @GetMapping("/page")
    @ApiOperation(value = "交易余量查询分页数据", notes = "根据filter查询条件查询交易余量查询数据，filter=DealRemainQueryReqDto")
    RestResponse<PageInfo<DealRemainQueryRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
