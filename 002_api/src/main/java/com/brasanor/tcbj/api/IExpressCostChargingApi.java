/*
 * A declarative Feign client for the report service's express billing detail endpoints; the
 * framework generates the implementation, so the interface keeps no state of its own. The service
 * name is read from tcbj.center.report.api.name and defaults to tcbj-center-report. The url comes
 * from tcbj.center.report.api and defaults to empty, in which case Spring Cloud OpenFeign finds
 * the service by that name. Every mapping below is appended to the /v1/express/cost/charging
 * prefix. The contextId keeps this client's bean apart from the other report clients that use the
 * same service name. Each call returns its payload wrapped in RestResponse.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostChargingReqDto;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostChargingRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.simpleframework.xml.core.Validate;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 快递计费明细报表详情接口
 *
 */
@Api(tags = "快递计费明细报表详情服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", contextId = "expressCostChargingApi", path = "/v1/express/cost/charging", url = "${tcbj.center.report.api:}")
public interface IExpressCostChargingApi {

    /**
     * 新增快递计费明细报表详情
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/add")
    @ApiOperation(value = "新增快递计费明细报表详情", notes = "新增快递计费明细报表详情")
    RestResponse<Long> addExpressCostCharging(@RequestBody ExpressCostChargingReqDto reqDto);

    /**
     * 批量新增快递计费明细报表详情
     *
     * @param reqDtos
     * @return
     */
    @PostMapping("/addBatch")
    @ApiOperation(value = "批量新增快递计费明细报表详情", notes = "批量新增快递计费明细报表详情")
    RestResponse<Integer> addBatch(@RequestBody List<ExpressCostChargingReqDto> reqDtos);

    /**
     * 新增快递计费明细主报表
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/createReport")
    @ApiOperation(value = "新增快递计费明细主报表", notes = "新增快递计费明细主报表")
    RestResponse<Long> createReport(@RequestBody ExpressCostChargingReqDto reqDto);

    /**
     * 根据id删除快递计费明细主报表及明细
     *
     * @param reportId
     * @return
     */
    @DeleteMapping("/report/{reportId}")
    @ApiOperation(value = "删除快递计费明细主报表及明细", notes = "删除快递计费明细主报表及明细")
    RestResponse<Void> removeByReportId(@PathVariable("reportId") Long reportId);

    /**
     * 根据id删除快递计费明细报表详情
     *
     * @param id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除快递计费明细报表详情", notes = "删除快递计费明细报表详情")
    RestResponse<Void> removeExpressCostCharging(@PathVariable("id") Long id);

    /**
     * 更新账单数据
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/againCalculate")
    @ApiOperation(value = "更新账单数据", notes = "更新账单数据")
    RestResponse<Void> againCalculate(@RequestBody AgainCalculateReqDto reqDto);

    /**
     * 快递费-生成快递报表
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/generateExpressCostData")
    @ApiOperation(value = "快递费-生成快递报表", notes = "快递费-生成快递报表")
    RestResponse<Void> generateExpressCostData(@RequestBody LogisticStatisticReqDto reqDto);

    /**
     * 根据每日发货报表生成快递费明细
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/generateInsurance")
    @ApiOperation(value = "根据每日发货报表生成快递费明细", notes = "根据每日发货报表生成快递费明细")
    RestResponse<Void> generateInsurance(@RequestBody FeeGenerateReqDto reqDto);

    /**
     * Fetches one detail row by its id and returns it as a single ExpressCostChargingRespDto
     * inside RestResponse. It shares the /{id} path template with removeExpressCostCharging, so
     * only the HTTP method tells the two calls apart: GET reads the row and DELETE removes it. The
     * id is bound under the literal name "id", which must match the placeholder. It is the only
     * GET mapping in this client. The list queries send their criteria in a POST body instead.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询快递计费明细报表详情", notes = "根据id查询快递计费明细报表详情")
    RestResponse<ExpressCostChargingRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 快递计费明细报表详情分页查询
     *
     * @param queryDto
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "快递计费明细报表详情分页数据", notes = "快递计费明细报表详情查询条件")
    RestResponse<PageInfo<ExpressCostChargingRespDto>> queryByPage(@RequestBody ExpressCostReportQueryDto queryDto);

    /**
     * 快递计费明细报表统计数据
     *
     * @param queryDto
     * @return
     */
    @PostMapping("/queryExpressCount")
    @ApiOperation(value = "快递计费明细报表统计数据", notes = "快递计费明细报表统计数据")
    RestResponse<ReInsuranceBillCountDto> queryExpressCount(@RequestBody(required = false) ExpressCostReportQueryDto queryDto);

    /**
     * 快递报表查询
     *
     * @param expressOrderNos
     * @return
     */
    @PostMapping("/queryListByExpressOrders")
    @ApiOperation(value = "快递费-快递费报表查询(快递单号)", notes = "快递费-快递费报表查询(快递单号)")
    RestResponse<List<ExpressCostChargingRespDto>> queryListByExpressOrders(@RequestBody List<String> expressOrderNos);

    /**
     * 快递计费明细报表列表查询
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/queryList")
    @ApiOperation(value = "快递计费明细报表列表查询", notes = "快递计费明细报表列表查询")
    RestResponse<List<ExpressCostChargingRespDto>> queryList(@RequestBody ExpressCostChargingReqDto reqDto);

    /**
     * 快递-分页查询总单差异信息
     *
     * @param queryDto
     * @return
     */
    @PostMapping("/queryPageMasterOrderDifference")
    @ApiOperation(value = "分页查询总单差异信息", notes = "分页查询总单差异信息")
    RestResponse<PageInfo<MasterOrderDifferenceDto>> queryPageMasterOrderDifference(@RequestBody ExpressCostReportQueryDto queryDto);

    /**
     * 快递计费明细报表更新归档标识
     *
     * @param reqDto
     */
    @PostMapping("/updatePlaceStatus")
    @ApiOperation(value = "快递计费明细报表更新归档标识", notes = "快递计费明细报表更新归档标识")
    RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto reqDto);

    /**
     * 修改计费组织
     *
     * @param dto
     */
    @PostMapping(path = "/updateBillOrg")
    @ApiOperation(value = "修改计费组织", notes = "修改计费组织")
    RestResponse<Void> updateBillOrg(@RequestBody @Validate UpdateBillOrgDto dto);

    /**
     * 修改计费标志
     *
     * @param dto
     */
    @PostMapping(path = "/updateBillingFeeFlag")
    @ApiOperation(value = "修改计费标志", notes = "修改计费标志")
    RestResponse<Void> updateBillingFeeFlag(@RequestBody @Validate UpdateBillingFeeFlagDto dto);

    /**
     * 查询计费明细是否存在归档数据
     *
     * @param queryDto
     */
    @PostMapping(path = "/hasPlacedFlag")
    @ApiOperation(value = "查询计费明细是否存在归档数据", notes = "查询计费明细是否存在归档数据")
    RestResponse<Boolean> hasPlacedFlag(@RequestBody ExpressCostReportQueryDto queryDto);
}
