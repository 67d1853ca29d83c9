package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillOrgSummaryDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillSumDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 保费账单表
 *
 */
@Api(tags = "保费账单表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IReInsuranceBillQueryApi", name = "tcbj-center-report", path = "/v1/reInsuranceBill", url = "${tcbj.center.report.api:}")
public interface IReInsuranceBillQueryApi {

    /**
     * 根据id查询保费账单表
     *
     * @param id 要查询的保费账单表id
     * @return RestResponse<ReInsuranceBillRespDto>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询保费账单表", notes = "根据id查询保费账单表")
    RestResponse<ReInsuranceBillRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 保费账单表分页数据
     *
     * @param filter   ReInsuranceBillReqDto
     * @param pageNum  页码
     * @param pageSize 每页显示条数
     * @return RestResponse<PageInfo<ReInsuranceBillRespDto>>
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "保费账单表分页数据", notes = "根据filter查询条件查询保费账单表数据，filter=ReInsuranceBillReqDto")
    RestResponse<PageInfo<ReInsuranceBillRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                               @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 保费账单统计数据
     *
     * @return RestResponse<List < ReInsuranceBillCountDto>>
     */
    @PostMapping(value = "/queryBillingCount")
    @ApiOperation(value = "保费账单统计数据", notes = "保费账单统计数据")
    RestResponse<List<ReInsuranceBillCountDto>> queryBillingCount(@RequestBody(required = false) ReInsuranceBillReqDto reqDto);

    /**
     * 保费账单统计单票总价值和保费
     *
     * @return RestResponse<ReInsuranceBillSumDto>
     */
    @PostMapping(value = "/queryBillingSum")
    @ApiOperation(value = "保费账单统计单票总价值和保费", notes = "保费账单统计单票总价值和保费")
    RestResponse<ReInsuranceBillSumDto> queryBillingSum(@RequestBody(required = false) ReInsuranceBillReqDto reqDto);

    /**
     * 按库存组织汇总保费（insure_fee）
     *
     * @return RestResponse<List<ReInsuranceBillOrgSummaryDto>>
     */
    @PostMapping(value = "/queryBillingSummaryByOrg")
    @ApiOperation(value = "按库存组织汇总保费", notes = "按库存组织汇总保费(insure_fee)")
    RestResponse<List<ReInsuranceBillOrgSummaryDto>> queryBillingSummaryByOrg(@RequestBody(required = false) ReInsuranceBillReqDto reqDto);

    /**
     * 保费明细统计数据
     *
     * @return RestResponse<ReInsuranceBillCountDto>
     */
    @PostMapping(value = "/queryPremiumCount")
    @ApiOperation(value = "保费明细统计数据", notes = "保费明细统计数据")
    RestResponse<ReInsuranceBillCountDto> queryPremiumCount(@RequestBody(required = false) ReInsurancePremiumReqDto reqDto);

    /**
     * 保费账单更新归档标识
     *
     * @return RestResponse<Integer>
     */
    @PostMapping(value = "/updatePlaceStatus")
    @ApiOperation(value = "保费账单更新归档标识", notes = "保费账单更新归档标识")
    RestResponse<Integer> updatePlaceStatus(@Validated @RequestBody FeeReportPlaceUpdateReqDto reqDto);

}
