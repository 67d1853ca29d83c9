package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseRecordReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionResultOrderReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionHasReleaseTransferRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptNotReleaseRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseCountRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOrderRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseRecordRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionResultOrderSumRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName IInspectionReleaseOrderQueryApi
 * @Description 检测单管理-放行单管理
 **/
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/inspectionReleaseOrder",
        url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IInspectionReleaseOrderQueryApi")
@Api(tags = "放行单服务")
public interface IInspectionReleaseOrderQueryApi {

    /**
     * 检测单管理-放行单管理-根据id查询放行单
     *
     * @param id Long
     * @return RestResponse<InspectionReleaseOrderRespDto>
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询放行单", notes = "根据id查询放行单")
    RestResponse<InspectionReleaseOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 检测单管理-放行单管理-放行单分页数据
     *
     * @param filter   filter
     * @param pageNum  pageNum
     * @param pageSize pageSize
     * @return RestResponse<PageInfo < InspectionReleaseOrderRespDto>>
     */
    @GetMapping("/page")
    @ApiOperation(value = "放行单分页数据", notes = "根据filter查询条件查询放行单数据，filter=InspectionReleaseOrderReqDto")
    RestResponse<PageInfo<InspectionReleaseOrderRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                      @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 检测单管理-放行记录管理-放行记录分页
     *
     * @param reqDto reqDto
     * @return RestResponse<PageInfo < InspectionReleaseRecordRespDto>>
     */
    @PostMapping("/queryPage")
    @ApiOperation(value = "放行记录分页数据", notes = "根据filter查询条件查询放行单数据，filter=InspectionReleaseOrderReqDto")
    RestResponse<PageInfo<InspectionReleaseRecordRespDto>> queryPage(@RequestBody InspectionReleaseRecordReqDto reqDto);

    /**
     * 检测单管理-放行操作状态统计
     *
     * @param reqDto reqDto
     * @return RestResponse<InspectionReleaseCountRespDto>
     */
    @PostMapping("/queryPageCount")
    @ApiOperation(value = "放行记录状态统计", notes = "根据filter查询条件查询放行单数据，filter=InspectionReleaseOrderReqDto")
    RestResponse<InspectionReleaseCountRespDto> queryPageCount(@RequestBody InspectionReleaseRecordReqDto reqDto);

    /**
     * 已放行调拨单明细列表
     *
     * @param longCode longCode
     * @param batch    batch
     * @return RestResponse<List < InspectionHasReleaseTransferRespDto>>
     */
    @PostMapping("/queryHasReleaseTransferList/{longCode}/{batch}")
    @ApiOperation(value = "已放行调拨单明细列表", notes = "已放行调拨单明细列表")
    RestResponse<List<InspectionHasReleaseTransferRespDto>> queryHasReleaseTransferList(@PathVariable("longCode") String longCode,
                                                                                        @PathVariable("batch") String batch);

    /**
     * 放行操作日志分页
     *
     * @param reqDto reqDto
     * @return RestResponse<PageInfo < InspectionReleaseOperateLogRespDto>>
     */
    @PostMapping("/queryByLogPage")
    @ApiOperation(value = "放行操作日志分页数据", notes = "放行操作日志分页数据")
    RestResponse<PageInfo<InspectionReleaseOperateLogRespDto>> queryByLogPage(@RequestBody InspectionReleaseOperateLogReqDto reqDto);

    /**
     * 查询预占未放行数量
     *
     * @param longCode longCode
     * @param batch    batch
     * @return RestResponse<List < InspectionPreemptNotReleaseRespDto>>
     */
    @PostMapping("/queryPreemptNotRelease/{longCode}/{batch}")
    @ApiOperation(value = "查询预占未放行数量", notes = "查询预占未放行数量")
    RestResponse<List<InspectionPreemptNotReleaseRespDto>> queryPreemptNotRelease(@PathVariable("longCode") String longCode,
                                                                                  @PathVariable("batch") String batch);

    /**
     * 查询放行预占列表
     *
     * @param longCode longCode
     * @param batch    batch
     * @return RestResponse<List < InspectionPreemptRespDto>>
     */
    @PostMapping("/queryPreemptList/{longCode}/{batch}")
    @ApiOperation(value = "查询放行预占列表", notes = "查询放行预占列表")
    RestResponse<List<InspectionPreemptRespDto>> queryPreemptList(@PathVariable("longCode") String longCode,
                                                                  @PathVariable("batch") String batch);

    /**
     * 查询放行出入库结果单列表
     *
     * @param reqDto reqDto
     * @return RestResponse<PageInfo < InspectionResultOrderRespDto>>
     */
    @PostMapping("/queryResultOrderList")
    @ApiOperation(value = "查询放行出入库结果单列表", notes = "查询放行预占列表")
    RestResponse<PageInfo<InspectionResultOrderRespDto>> queryResultOrderList(@RequestBody InspectionResultOrderReqDto reqDto);

    /**
     * 查询放行出入库结果单数量汇总
     *
     * @param longCode longCode
     * @param batch    batch
     * @return RestResponse<InspectionResultOrderSumRespDto>
     */
    @PostMapping("/queryResultOrderListSum/{longCode}/{batch}")
    @ApiOperation(value = "查询放行出入库结果单数量汇总", notes = "查询放行出入库结果单数量汇总")
    RestResponse<InspectionResultOrderSumRespDto> queryResultOrderListSum(@PathVariable("longCode") String longCode,
                                                                          @PathVariable("batch") String batch);

    /**
     * 查询批次子批次
     *
     * @param longCode longCode
     * @param batch    batch
     * @return RestResponse<List < String>>
     */
    @PostMapping("/querySubBatch/{longCode}/{batch}")
    @ApiOperation(value = "查询批次子批次", notes = "查询批次子批次")
    RestResponse<List<String>> querySubBatch(@PathVariable("longCode") String longCode,
                                             @PathVariable("batch") String batch);
}
