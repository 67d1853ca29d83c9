/*
 * A declarative Feign client for the report service's express cost detail endpoints, mounted under
 * /v1/express/cost/detail. It uses the same configurable service name and url defaults as the
 * other report clients, and its own contextId keeps its bean distinct. Single-record create and
 * modify go to the bare prefix and differ only by POST and PUT. Most batch operations post a List
 * of ExpressCostDetailReqDto. batchRemoveExpressCostDetail posts a list of Long ids instead.
 * againCalculate and generateExpressCostData take the same request types as the charging client's
 * methods of the same names, but they reach this controller's path.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.ExpressCostReportPollNumDto;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 快递费用报表详情接口
 *
 */
@Api(tags = "快递费用报表详情服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IExpressCostDetailApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/express/cost/detail", url = "${tcbj.center.report.api:}")
public interface IExpressCostDetailApi {

    /**
     * The empty mapping sends the request to the class-level path itself, /v1/express/cost/detail.
     * modifyExpressCostDetail uses that same empty path with PUT, so switching either annotation
     * to the other HTTP method would merge create and update onto one route. The response wraps a
     * Long value, while most write operations in this client return Void.
     */
    @PostMapping("")
    @ApiOperation(value = "新增快递费用报表详情", notes = "新增快递费用报表详情")
    RestResponse<Long> addExpressCostDetail(@RequestBody ExpressCostDetailReqDto reqDto);

    /**
     * 修改快递费用报表详情
     *
     * @param reqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改快递费用报表详情", notes = "修改快递费用报表详情")
    RestResponse<Void> modifyExpressCostDetail(@RequestBody ExpressCostDetailReqDto reqDto);

    /**
     * 根据id删除快递费用报表详情
     *
     * @param id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除快递费用报表详情", notes = "删除快递费用报表详情")
    RestResponse<Void> removeExpressCostDetail(@PathVariable("id") Long id);

    /**
     * 修改快递费用报表详情
     *
     * @param reqDto
     * @return
     */
    @PutMapping("/edit")
    @ApiOperation(value = "修改快递费用报表详情", notes = "修改快递费用报表详情")
    RestResponse<Void> edit(@RequestBody ExpressCostDetailReqDto reqDto);

    /**
     * 拆分快递运费报表
     *
     * @param reportId
     * @return
     */
    @DeleteMapping("/split/{reportId}")
    @ApiOperation(value = "拆分快递运费报表", notes = "拆分快递运费报表")
    RestResponse<Void> splitExpressCostDetail(@PathVariable("reportId") Long reportId);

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
     * 更新账单数据,根据结果单号去更新
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/againCalculateDocumentNo")
    @ApiOperation(value = "更新账单数据,根据结果单号去更新", notes = "更新账单数据，根据结果单号去更新")
    RestResponse<Void> againCalculateDocumentNo(@RequestBody AgainCalculateReqDto reqDto);

    /**
     * 快递费-修改票数
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/modifyPoll")
    @ApiOperation(value = "快递费-修改票数", notes = "快递费-修改票数")
    RestResponse<Void> modifyPoll(@RequestBody ExpressCostReportPollNumDto reqDto);

    /**
     * 快递费-更新
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/batchUpdate")
    @ApiOperation(value = "快递费-更新", notes = "快递费-更新")
    RestResponse<Void> batchUpdate(@RequestBody List<ExpressCostDetailReqDto> reqDto);

    /**
     * 快递费-单据批量插入
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/batchInsert")
    @ApiOperation(value = "快递费-单据批量插入", notes = "快递费-单据批量插入")
    RestResponse<Void> batchInsert(@RequestBody List<ExpressCostDetailReqDto> reqDto);

    /**
     * 快递费-同步数据
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/syncData")
    @ApiOperation(value = "快递费-同步数据", notes = "快递费-同步数据")
    RestResponse<Void> syncData(@RequestBody LogisticStatisticReqDto reqDto);

    /**
     * 快递费-导入批量更新
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/importBatchUpdate")
    @ApiOperation(value = "快递费-导入批量更新", notes = "快递费-导入批量更新")
    RestResponse<Void> importBatchUpdate(@RequestBody List<ExpressCostDetailReqDto> reqDto);

    /**
     * 快递费-更新快递回传重量
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/updateExpressBackRemake")
    @ApiOperation(value = "快递费-更新快递回传重量", notes = "快递费-更新快递回传重量")
    RestResponse<Void> updateExpressBackRemake(@RequestBody List<ExpressCostDetailReqDto> reqDto);

    /**
     * 快递费-更新计费重量
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/updateChargedWeight")
    @ApiOperation(value = "快递费-更新计费重量", notes = "快递费-更新计费重量")
    RestResponse<Void> updateChargedWeight(@RequestBody List<ExpressCostDetailReqDto> reqDto);

    /**
     * 快递费-忽略重复
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/ignoreRepeat")
    @ApiOperation(value = "快递费-忽略重复", notes = "快递费-忽略重复")
    RestResponse<Void> ignoreRepeat(@RequestBody List<ExpressCostDetailReqDto> reqDto);

    /**
     * 快递费-批量删除
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/batchRemoveExpressCostDetail")
    @ApiOperation(value = "快递费-批量删除", notes = "快递费-批量删除")
    RestResponse<Void> batchRemoveExpressCostDetail(@RequestBody List<Long> reqDto);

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
     * 快递费-编辑费用
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/editCost")
    @ApiOperation(value = "编辑费用", notes = "编辑费用")
    RestResponse<Void> editCost(@RequestBody ExpressCostDetailReqDto reqDto);

    /**
     * Takes a list of imported rows but answers with a single Long in RestResponse. batchInsert
     * takes the same list type and returns Void, so callers must pick the method whose result they
     * need. The matching update path, updExpressCostDetailByImport, accepts only one
     * ExpressCostDetailReqDto per call, so an imported batch of updates needs one request per row.
     * For a batch it could instead go through importBatchUpdate, which takes a list.
     */
    @PostMapping("/addExpressCostDetailByImport")
    @ApiOperation(value = "根据导入新增快递明细信息", notes = "根据导入新增快递明细信息")
    RestResponse<Long> addExpressCostDetailByImport(@RequestBody List<ExpressCostDetailReqDto> reqDto);

    /**
     * 根据导入更新快递明细信息
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/updExpressCostDetailByImport")
    @ApiOperation(value = "根据导入更新快递明细信息", notes = "根据导入更新快递明细信息")
    RestResponse<Void> updExpressCostDetailByImport(@RequestBody ExpressCostDetailReqDto reqDto);
}
