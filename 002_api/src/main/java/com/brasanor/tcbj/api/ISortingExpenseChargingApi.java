package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingDto;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportDto;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportPageReqDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.simpleframework.xml.core.Validate;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description 基线-报表中心-分拣计费明细报表接口
 **/
@Api(tags = "基线-报表中心-分拣计费明细报表服务接口")
@FeignClient(contextId = "ISortingExpenseChargingApi", name = "${com.yunxi.dg.base.center.report.api.name:yunxi-dg-base-center-report}", url = "${com.yunxi.dg.base.center.report.api:}")
public interface ISortingExpenseChargingApi {

    /**
     * 查询分拣计费明细报表数据
     */
    @PostMapping(path = "/v1/sortingExpenseCharging/get/{id}")
    @ApiOperation(value = "根据id获取分拣计费明细报表数据", notes = "根据id获取分拣计费明细报表数据")
    RestResponse<SortingExpenseChargingDto> get(@PathVariable(name = "id", required = true) Long id);

    /**
     * 修改计费组织
     *
     * @return
     */
    @PostMapping(path = "/v1/sortingExpenseCharging/updateBillOrg")
    @ApiOperation(value = "修改计费组织", notes = "修改计费组织")
    RestResponse<Void> updateBillOrg(@RequestBody @Validate UpdateBillOrgDto updateBillOrgDto);

    /**
     * 修改计费标志
     *
     * @return
     */
    @PostMapping(path = "/v1/sortingExpenseCharging/updateBillingFeeFlag")
    @ApiOperation(value = "修改计费标志", notes = "修改计费标志")
    RestResponse<Void> updateBillingFeeFlag(@RequestBody @Validate UpdateBillingFeeFlagDto updateBillingFeeFlagDto);

    /**
     * 分页查询分拣计费明细报表数据
     */
    @PostMapping(path = "/v1/sortingExpenseCharging/page")
    @ApiOperation(value = "分页查询分拣计费明细报表数据", notes = "分页查询分拣计费明细报表数据")
    RestResponse<PageInfo<SortingExpenseChargingReportDto>> page(@RequestBody SortingExpenseChargingReportPageReqDto sortingExpenseChargingReportPageReqDto);

    /**
     * 重新生成
     *
     * @return
     */
    @PostMapping(path = "/v1/sortingExpenseCharging/generateBySortingFee")
    @ApiOperation(value = "重新生成", notes = "重新生成")
    RestResponse<Void> generateBySortingFee(@RequestBody FeeGenerateReqDto feeGenerateReqDto);

    /**
     * 根据每日发货报表生成分拣费明细
     *
     * @return
     */
    @PostMapping(path = "/v1/sortingExpenseCharging/generateInsurance")
    @ApiOperation(value = "根据每日发货报表生成分拣费明细", notes = "根据每日发货报表生成分拣费明细")
    RestResponse<Void> generateInsurance(@RequestBody FeeGenerateReqDto feeGenerateReqDto);


    /**
     * 分拣计费明细报表统计数据
     */
    @PostMapping(path = "/v1/sortingExpenseCharging/querySortingCount")
    @ApiOperation(value = "分拣计费明细报表统计数据", notes = "分拣计费明细报表统计数据")
    RestResponse<ReInsuranceBillCountDto> querySortingCount(@RequestBody SortingExpenseChargingReportPageReqDto sortingExpenseChargingReportPageReqDto);

    /**
     * 分拣计费明细更新归档标识
     *
     * @param feeReportPlaceUpdateReqDto 归档标识更新条件
     * @return
     */
    @PostMapping("/v1/sortingExpenseCharging/updatePlaceStatus")
    @ApiOperation(value = "分拣计费明细更新归档标识", notes = "分拣计费明细更新归档标识")
     RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto feeReportPlaceUpdateReqDto);

    /**
     * 查询分拣计费明细是否存在归档数据
     * @param sortingExpenseChargingReportPageReqDto
     * @return
     */
    @PostMapping(path = "/v1/sortingExpenseCharging/hasPlacedFlag")
    @ApiOperation(value = "查询分拣计费明细是否存在归档数据", notes = "查询分拣计费明细是否存在归档数据")
    RestResponse<Boolean> hasPlacedFlag(@RequestBody SortingExpenseChargingReportPageReqDto sortingExpenseChargingReportPageReqDto);
}
