package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumChargingReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumChargingRespDto;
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
 * 保费计费明细表 服务类
 * </p>
 */
@Api(tags = "保费计费明细表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IReInsurancePremiumChargingQueryApi", name = "tcbj-center-report", path = "/v1/reInsurancePremiumCharging", url = "${tcbj.center.report.api:}")
public interface IReInsurancePremiumChargingQueryApi {

    /**
     * 根据id查询保费计费明细表
     *
     * @param id 要查询的保费计费明细表id
     * @return RestResponse<ReInsurancePremiumChargingRespDto>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询保费计费明细表", notes = "根据id查询保费计费明细表")
    RestResponse<ReInsurancePremiumChargingRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 保费计费明细表分页数据
     *
     * @param reqDto ReInsurancePremiumChargingReqDto
     * @return RestResponse<PageInfo < ReInsurancePremiumChargingRespDto>>
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "保费计费明细表分页数据", notes = "根据filter查询条件查询保费计费明细表数据，filter=ReInsurancePremiumReqDto")
    RestResponse<PageInfo<ReInsurancePremiumChargingRespDto>> queryByPage(@RequestBody ReInsurancePremiumChargingReqDto reqDto);

    /**
     * 保费计费明细异常统计
     */
    @PostMapping(value = "/queryFlagCount")
    @ApiOperation(value = "保费计费明细异常统计", notes = "保费计费明细异常统计")
    RestResponse<ReInsurancePremiumChargingRespDto> queryFlagCount(@RequestBody ReInsurancePremiumChargingReqDto reqDto);

    /**
     * 保费计费明细投保金额统计
     */
    @PostMapping(value = "/queryInsureTotalPriceCount")
    @ApiOperation(value = "保费计费明细投保金额统计", notes = "保费计费明细投保金额统计")
    RestResponse<ReInsurancePremiumChargingRespDto> queryInsureTotalPriceCount(@RequestBody ReInsurancePremiumChargingReqDto reqDto);

    /**
     * 查询保费计费明细是否存在归档数据
     */
    @PostMapping(path = "/hasPlacedFlag")
    @ApiOperation(value = "查询保费计费明细是否存在归档数据", notes = "查询保费计费明细是否存在归档数据")
    RestResponse<Boolean> hasPlacedFlag(@RequestBody ReInsurancePremiumChargingReqDto reqDto);

}
