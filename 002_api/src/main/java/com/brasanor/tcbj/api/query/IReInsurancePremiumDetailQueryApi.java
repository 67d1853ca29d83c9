/*
 * Declares a second Feign client for query and status calls to the same tcbj-center-report service
 * and base path that the command client uses. Its own contextId stops Spring from treating the two
 * clients, which share one service name, as a single bean, so each gets its own client
 * configuration.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumDetailReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumDetailRespDto;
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

@Api(tags = "保费计费明细表服务")
@FeignClient(name = "tcbj-center-report", contextId="com-brasanor-tcbj-api-query-IReInsurancePremiumDetailQueryApi", path = "/v1/reInsurancePremiumDetail", url = "${tcbj.center.report.api:}")
public interface IReInsurancePremiumDetailQueryApi {
    /**
     * This GET on /{id} does not clash with the command client's DELETE on /{ids}, because the
     * verbs differ.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询保费计费明细表", notes = "根据id查询保费计费明细表")
    RestResponse<ReInsurancePremiumDetailRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * The filter goes in the JSON body and the paging goes in query parameters. For example,
     * queryByPage(dto, 2, 20) posts the dto to /page?pageNum=2&pageSize=20.
     */
    @PostMapping("/page")
    @ApiOperation(value = "保费计费明细表分页数据", notes = "根据filter查询条件查询保费计费明细表数据，filter=ReInsurancePremiumReqDto")
    RestResponse<PageInfo<ReInsurancePremiumDetailRespDto>> queryByPage(@RequestBody ReInsurancePremiumDetailReqDto dto,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @PostMapping("/updatePlaceStatus")
    @ApiOperation(value = "保费计费明细更新归档标识", notes = "保费计费明细更新归档标识")
    RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto dto);

    @PostMapping("/queryFlagCount")
    @ApiOperation(value = "保费计费明细异常统计", notes = "保费计费明细异常统计")
    RestResponse<ReInsuranceBillCountDto> queryFlagCount(@RequestBody ReInsurancePremiumDetailReqDto dto);
}
