/*
 * Feign client for the report center's premium charging-detail endpoints under
 * /v1/reInsurancePremiumCharging. It resolves the target by the name tcbj-center-report unless
 * tcbj.center.report.api sets a fixed URL. Each method sends one POST or PUT with a DTO body and
 * receives a RestResponse wrapper. Separate endpoints change the cost-owning organisation, the
 * billing flag and the archive status of charging rows, and one endpoint starts generation of the
 * charging details.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumChargingReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 保费计费明细表 服务类
 * </p>
 *
 */
@Api(tags = "保费计费明细表服务")
@FeignClient(value = "tcbj-center-report", contextId = "com-brasanor-tcbj-api-IReInsurancePremiumChargingApi", url = "${tcbj.center.report.api:}", path = "/v1/reInsurancePremiumCharging")
public interface IReInsurancePremiumChargingApi {

    /**
     * 新增
     *
     * @param reqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增保费明细表", notes = "新增保费明细表")
    RestResponse<Long> addReInsurancePremiumCharging(@RequestBody ReInsurancePremiumChargingReqDto reqDto);

    /**
     * 修改
     *
     * @param reqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改保费明细表", notes = "修改保费明细表")
    RestResponse<Void> modifyReInsurancePremium(@RequestBody ReInsurancePremiumChargingReqDto reqDto);

    /**
     * 修改计费归属组织
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/updateCostBelongOrg")
    @ApiOperation(value = "修改计费归属组织", notes = "修改计费归属组织")
    RestResponse<Void> updateCostBelongOrg(@RequestBody ReInsurancePremiumChargingReqDto reqDto);

    /**
     * Updates the billing-fee flag on charging records. The DTO's fields decide which rows change
     * and to what value.
     */
    @PostMapping("/updateBillingFeeFlag")
    @ApiOperation(value = "修改计费标志", notes = "修改计费标志")
    RestResponse<Void> updateBillingFeeFlag(@RequestBody ReInsurancePremiumChargingReqDto reqDto);

    /**
     * 保费计费明细更新归档状态
     *
     * @param feeReportPlaceUpdateReqDto
     * @return
     */
    @PostMapping("/updatePlaceStatus")
    @ApiOperation(value = "保费计费明细更新归档状态", notes = "保费计费明细更新归档状态")
    RestResponse<Integer> updatePlaceStatus(@RequestBody FeeReportPlaceUpdateReqDto feeReportPlaceUpdateReqDto);

    @PostMapping("/generateInsurancePremiumCharging")
    @ApiOperation(value = "生成保费计费明细", notes = "生成保费计费明细")
    RestResponse<Void> generateInsurancePremiumCharging(ReInsurancePremiumChargingReqDto reqDto);
}
