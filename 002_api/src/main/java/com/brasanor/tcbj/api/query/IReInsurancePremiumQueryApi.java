package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 保费明细表
 *
 */
@Api(tags = "保费明细表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IReInsurancePremiumQueryApi", name = "tcbj-center-report", path = "/v1/reInsurancePremium", url = "${tcbj.center.report.api:}")
public interface IReInsurancePremiumQueryApi {

    /**
     * 根据id查询保费明细表
     *
     * @param id 要查询的保费明细表id
     * @return RestResponse<ReInsurancePremiumRespDto>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询保费明细表", notes = "根据id查询保费明细表")
    RestResponse<ReInsurancePremiumRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 保费明细表分页数据
     *
     * @param filter   ReInsurancePremiumReqDto
     * @param pageNum  页码
     * @param pageSize 每页显示条数
     * @return RestResponse<PageInfo<ReInsurancePremiumRespDto>>
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "保费明细表分页数据", notes = "根据filter查询条件查询保费明细表数据，filter=ReInsurancePremiumReqDto")
    RestResponse<PageInfo<ReInsurancePremiumRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 保费明细更新归档标识
     *
     * @return RestResponse<Integer>
     */
    @PostMapping(value = "/updatePlaceStatus")
    @ApiOperation(value = "保费明细更新归档标识", notes = "保费明细更新归档标识")
    RestResponse<Integer> updatePlaceStatus(@Validated @RequestBody FeeReportPlaceUpdateReqDto reqDto);

    /**
     * 保费明细异常统计
     */
    @PostMapping(value = "/queryFlagCount")
    @ApiOperation(value = "保费明细异常统计", notes = "保费明细异常统计")
    RestResponse<ReInsuranceBillCountDto> queryFlagCount(@RequestBody ReInsurancePremiumReqDto reqDto);

    /**
     * 保费明细投保金额统计
     */
    @PostMapping(value = "/queryInsureTotalPriceCount")
    @ApiOperation(value = "保费明细投保金额统计", notes = "保费明细投保金额统计")
    RestResponse<ReInsurancePremiumRespDto> queryInsureTotalPriceCount(@RequestBody ReInsurancePremiumReqDto reqDto);
}
