package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.ExpressCostReportPollNumDto;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description 快递费用报表详情服务
 */
@Api(tags = "快递费用报表详情服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IExpressCostDetailQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/express/cost/detail", url = "${tcbj.center.report.api:}")
public interface IExpressCostDetailQueryApi {

    /**
     * 根据id查询快递费用报表详情
     *
     * @param id
     * @return
     */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询快递费用报表详情", notes = "根据id查询快递费用报表详情")
    RestResponse<ExpressCostDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 查询快递费用报表详情分页数据
     *
     * @return
     */
    @PostMapping(value = {"/page"})
    @ApiOperation(value = "快递费用报表详情分页数据", notes = "快递费用报表详情查询条件")
    RestResponse<PageInfo<ExpressCostDetailRespDto>> queryByPage(@RequestBody ExpressCostReportQueryDto queryDto);

    /**
     * 快递费用报表统计数据
     *
     * @return
     */
    @PostMapping(value = {"/queryExpressCount"})
    @ApiOperation(value = "快递费用报表统计数据", notes = "快递费用报表统计数据")
    RestResponse<ReInsuranceBillCountDto> queryExpressCount(@RequestBody(required = false) ExpressCostReportQueryDto queryDto);

    /**
     * 快递费-修改票数查询
     *
     * @return
     */
    @PostMapping(value = {"/modifyPollQuery"})
    @ApiOperation(value = "快递费-修改票数查询", notes = "快递费-修改票数查询")
    RestResponse<ExpressCostReportPollNumDto> modifyPollQuery(@RequestBody ExpressCostReportPollNumDto pollNumDto);

    /**
     * 快递费-快递费报表查询
     *
     * @param orders 总单号
     * @return
     */
    @PostMapping(value = {"/queryListByOrders"})
    @ApiOperation(value = "快递费-快递费报表查询", notes = "快递费-快递费报表查询")
    RestResponse<List<ExpressCostDetailRespDto>> queryListByOrders(@RequestBody List<String> orders);

    /**
     * 快递费-快递费报表查询(快递单号)
     *
     * @param expressOrders 快递单号
     * @return
     */
    @PostMapping(value = {"/queryListByExpressOrders"})
    @ApiOperation(value = "快递费-快递费报表查询(快递单号)", notes = "快递费-快递费报表查询(快递单号)")
    RestResponse<List<ExpressCostDetailRespDto>> queryListByExpressOrders(@RequestBody List<String> expressOrders);

    /**
     * 快递费用报表列表查询
     *
     * @return
     */
    @PostMapping(value = {"/queryList"})
    @ApiOperation(value = "快递费用报表列表查询", notes = "快递费用报表列表查询")
    RestResponse<List<ExpressCostDetailRespDto>> queryList(@RequestBody ExpressCostDetailReqDto reqDto);

    /**
     * 分页查询总单差异信息
     *
     * @return
     */
    @PostMapping(value = {"/queryPageMasterOrderDifference"})
    @ApiOperation(value = "分页查询总单差异信息", notes = "分页查询总单差异信息")
    RestResponse<PageInfo<MasterOrderDifferenceDto>> queryPageMasterOrderDifference(@RequestBody ExpressCostReportQueryDto queryDto);

    /**
     * 分页查询总单差异明细信息
     *
     * @return
     */
    @PostMapping(value = {"/queryPageMasterOrderDifferenceDetail"})
    @ApiOperation(value = "分页查询总单差异明细信息", notes = "分页查询总单差异明细信息")
    RestResponse<PageInfo<MasterOrderDifferenceDetailDto>> queryPageMasterOrderDifferenceDetail(@RequestBody MasterOrderDifferenceDetailDto detailDto);

    /**
     * 快递费用报表更新归档标识
     *
     * @return
     */
    @PostMapping(value = {"/updatePlaceStatus"})
    @ApiOperation(value = "快递费用报表更新归档标识", notes = "快递费用报表更新归档标识")
    RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto reqDto);

}
