/*
 * Declares a Feign client for the report service's logistics freight records. It covers create,
 * update and delete; merging and splitting; recalculation; pulling source data; batch inserts and
 * imports; fee and address edits; archive, special fee and billing flags; and insert-or-update
 * calls. The interface holds no logic of its own, so any rule about which rows a call may touch is
 * applied by the receiving service.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportEditReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticOperateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportDetailIdsDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 报表中心：物流运费合计 服务类
 * </p>
 */
@Api(tags = "报表中心：物流运费合计服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IFinLogisticsReportApi",
             name = "${tcbj.center.report.api.name:tcbj-center-report}",
             path = "/v1/finLogisticsReport",
             url = "${tcbj.center.report.api:}")
public interface IFinLogisticsReportApi {

    @PostMapping("")
    @ApiOperation(value = "新增物流运费合计记录表", notes = "新增物流运费合计记录表")
    RestResponse<Long> addFinLogisticsReport(@RequestBody FinLogisticsReportReqDto finLogisticsReportReqDto);

    @PutMapping("")
    @ApiOperation(value = "修改物流运费合计记录表", notes = "修改物流运费合计记录表")
    RestResponse<Void> modifyFinLogisticsReport(@RequestBody FinLogisticsReportReqDto finLogisticsReportReqDto);

    /**
     * Sends ids as a path string together with an instanceId query parameter. del sends only the
     * path ids, and delByIds sends a JSON list of Long.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除物流运费合计记录表", notes = "删除物流运费合计记录表")
    RestResponse<Void> removeFinLogisticsReport(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * Merging returns a Long, while the split call below returns nothing.
     */
    @PostMapping("/pooled")
    @ApiOperation(value = "合并物流运费记录", notes = "合并物流运费记录")
    RestResponse<Long> pooledData(@RequestBody LogisticOperateReqDto logisticOperateReqDto);

    @PostMapping("/resolution")
    @ApiOperation(value = "拆分物流运费记录", notes = "拆分物流运费记录")
    RestResponse<Void> resolutionData(@RequestBody LogisticOperateReqDto logisticOperateReqDto);

    /**
     * This method and the one mapped to /againCalculate/ext are Java overloads told apart by
     * parameter type. Here it takes a list of string ids, and there it takes an
     * AgainCalculateReqDto; each maps to its own path.
     */
    @PostMapping("/againCalculate")
    @ApiOperation(value = "重新计算", notes = "重新计算")
    RestResponse<Void> againCalculate(@RequestBody List<String> ids);

    @PostMapping("/statisticData")
    @ApiOperation(value = "拉取数据计算", notes = "拉取数据计算")
    RestResponse<Void> statisticData(@RequestBody LogisticStatisticReqDto logisticStatisticReqDto);

    /**
     * Uses the same request type as statisticData, so only the path tells the two calls apart.
     */
    @PostMapping("/statisticDataOld")
    @ApiOperation(value = "拉取数据计算旧数据源", notes = "拉取数据计算新旧数据源")
    RestResponse<Void> statisticDataOld(@RequestBody LogisticStatisticReqDto logisticStatisticReqDto);

    /**
     * This call and the next three all take a List of FinLogisticsReportDto and differ by path.
     * Only insertBatchReturnDetailIds returns data, a list of FinLogisticsReportDetailIdsDto; the
     * others return Void.
     */
    @PostMapping("/importLogisticsReport")
    @ApiOperation(value = "导入物流运费记录", notes = "导入物流运费记录")
    RestResponse<Void> importLogisticsReport(@RequestBody List<FinLogisticsReportDto> finLogisticsReportDto);

    @PostMapping("/insertBatch")
    @ApiOperation(value = "批量插入物流运费", notes = "批量插入物流运费")
    RestResponse<Void> insertBatch(@RequestBody List<FinLogisticsReportDto> finLogisticsReportDto);

    @PostMapping("/insertBatchReturnDetailIds")
    @ApiOperation(value = "批量插入物流运费并返回明细主键", notes = "批量插入物流运费并返回明细主键")
    RestResponse<List<FinLogisticsReportDetailIdsDto>> insertBatchReturnDetailIds(@RequestBody List<FinLogisticsReportDto> finLogisticsReportDto);

    @PostMapping("/insertBillingDetailImportBatch")
    @ApiOperation(value = "导入-批量写入明细与计费行", notes = "单事务写入明细与 charging")
    RestResponse<Void> insertBillingDetailImportBatch(@RequestBody List<FinLogisticsReportDto> finLogisticsReportDto);

    @PostMapping("/againCalculate/ext")
    @ApiOperation(value = "更新账单数据", notes = "更新账单数据")
    RestResponse<Void> againCalculate(@RequestBody AgainCalculateReqDto againCalculateReqDto);

    @PostMapping("/edit")
    @ApiOperation(value = "物流费用编辑", notes = "物流费用编辑")
    RestResponse<Void> edit(@RequestBody @Validated FinLogisticsReportEditReqDto finLogisticsReportEditReqDto);

    @DeleteMapping("/del/{ids}")
    @ApiOperation(value = "物流费用删除", notes = "物流费用删除")
    RestResponse<Void> del(@PathVariable("ids") String ids);

    @PostMapping("/editAddress")
    @ApiOperation(value = "物流费用编辑省市区", notes = "物流费用编辑省市区")
    RestResponse<Void> editAddress(@RequestBody @Validated FinLogisticsReportEditReqDto finLogisticsReportEditReqDto);

    @PostMapping("/updatePlaceStatus")
    @ApiOperation(value = "物流费用更新归档标识", notes = "物流费用更新归档标识")
    RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto feeReportPlaceUpdateReqDto);

    @PostMapping("/generateLogisticStatisticDataForDailyDeliveryReport")
    @ApiOperation(value = "生成物流费用明细报表数据（来源每日发货报表）", notes = "生成物流费用明细报表数据（来源每日发货报表）")
    RestResponse<Void> generateLogisticStatisticDataForDailyDeliveryReport(@RequestBody LogisticStatisticReqDto logisticStatisticReqDto);

    @PostMapping("/updateSpecial")
    @ApiOperation(value = "更新物流费用明细特殊费用", notes = "更新物流费用明细特殊费用")
    RestResponse<Void> updateSpecial(@RequestBody FinLogisticsDetailReqDto finLogisticsDetailReqDto);

    /**
     * updateSpecial and this call post the same FinLogisticsDetailReqDto, so what gets changed
     * depends on the endpoint chosen, not on the body.
     */
    @PostMapping("/updateBillingFeeFlag")
    @ApiOperation(value = "更新物流费用明细计费标志", notes = "更新物流费用明细计费标志")
    RestResponse<Void> updateBillingFeeFlag(@RequestBody FinLogisticsDetailReqDto finLogisticsDetailReqDto);

    @PostMapping("/updOrIns")
    @ApiOperation(value = "更新或新增", notes = "更新或新增")
    RestResponse<Long> updOrIns(@RequestBody FinLogisticsDetailReqDto finLogisticsDetailReqDto);

    /**
     * The list form of updOrIns: it takes a list of requests and returns a List of Long where
     * updOrIns returns one Long.
     */
    @PostMapping("/updOrInsBatch")
    @ApiOperation(value = "批量更新或新增", notes = "定价导入等批量场景，减少 Feign 往返")
    RestResponse<List<Long>> updOrInsBatch(@RequestBody List<FinLogisticsDetailReqDto> finLogisticsDetailReqDtos);

    @PostMapping("/delByIds")
    @ApiOperation(value = "根据id删除物流费用", notes = "根据id删除物流费用")
    RestResponse<Void> delByIds(@RequestBody List<Long> ids);

    /**
     * The client does no checking itself. The notes limit deletion to chargeMode 5 rows not linked
     * to the daily delivery report, and the receiving service has to enforce that.
     */
    @PostMapping("/deleteFixPriceImportByIds")
    @ApiOperation(value = "根据id删除定价导入新增物流费用", notes = "仅允许删除chargeMode=5且未关联每日发货报表的物流原始明细")
    RestResponse<Void> deleteFixPriceImportByIds(@RequestBody List<Long> ids);
}
