/*
 * Declares a Feign client for the charge affiliation detail endpoints under
 * /v1/chargeAffiliationDetail, with the same configurable report service name and url as the other
 * report clients. Besides add, modify and delete, it has three ways to generate details. General
 * charging takes one OutResultOrderExtReqDto, other charging takes a list of
 * ChargeAffiliationDetailReqDto, and the combined endpoint takes a
 * ChargeAffiliationDetailGenerateDto. Delete sends the ids as one path segment string together
 * with an instanceId query parameter, and all write calls return RestResponse, which carries the
 * new Long id only for add.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ChargeAffiliationDetailGenerateDto;
import com.brasanor.tcbj.api.dto.request.ChargeAffiliationDetailReqDto;
import com.brasanor.tcbj.api.dto.request.OutResultOrderExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 计费归属明细
 * 服务接口
 * </p>
 *
 */
@Api(tags = "计费归属明细服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IChargeAffiliationDetailApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/chargeAffiliationDetail")
public interface IChargeAffiliationDetailApi {

    /**
     * 新增计费归属明细
     *
     * @param chargeAffiliationDetailReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增计费归属明细", notes = "新增计费归属明细")
    RestResponse<Long> addChargeAffiliationDetail(@RequestBody ChargeAffiliationDetailReqDto chargeAffiliationDetailReqDto);

    /**
     * 修改计费归属明细
     *
     * @param chargeAffiliationDetailReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改计费归属明细", notes = "修改计费归属明细")
    RestResponse<Void> modifyChargeAffiliationDetail(@RequestBody ChargeAffiliationDetailReqDto chargeAffiliationDetailReqDto);

    /**
     * 删除计费归属明细
     *
     * @param ids
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除计费归属明细", notes = "删除计费归属明细")
    RestResponse<Void> removeChargeAffiliationDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 计费归属明细生成，常规计费
     *
     * @param outResultOrderReqDto
     * @return
     */
    @PostMapping(value = "/generateOfGeneral")
    @ApiOperation(value = "计费归属明细生成，常规计费", notes = "计费归属明细生成，常规计费")
    RestResponse<Void> generateOfGeneral(@RequestBody OutResultOrderExtReqDto outResultOrderReqDto);

    /**
     * 计费归属明细生成，其他计费（股份分摊、人工分摊）
     *
     * @param otherRequest
     * @return
     */
    @PostMapping(value = "/generateOfOther")
    @ApiOperation(value = "计费归属明细生成，其他计费（股份分摊、人工分摊）", notes = "计费归属明细生成，其他计费（股份分摊、人工分摊）")
    RestResponse<Void> generateOfOther(@RequestBody List<ChargeAffiliationDetailReqDto> otherRequest);

    /**
     * This is the single entry point for scheduled generation, using one
     * ChargeAffiliationDetailGenerateDto body instead of either of the two specific payloads. Per
     * its operation text, the server decides whether general or other charging applies, so the
     * scheduler caller does not choose between generateOfGeneral and generateOfOther. Like those
     * two, it returns only RestResponse<Void> and reports no generated ids.
     */
    @PostMapping(value = "/generate")
    @ApiOperation(value = "计费归属明细生成，综合（pms调度使用，内部区分常规计费还是其他计费）", notes = "计费归属明细生成，综合（pms调度使用，内部区分常规计费还是其他计费）")
    RestResponse<Void> generate(@RequestBody ChargeAffiliationDetailGenerateDto generateDto);

}
