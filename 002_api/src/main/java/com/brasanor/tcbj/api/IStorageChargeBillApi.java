/*
 * Declares a Spring Cloud OpenFeign client for the storage charge bill endpoints, which all sit
 * under /v1/storageChargeBill. The service name is read from a property that defaults to
 * tcbj-center-report, and the url property defaults to empty, which leaves Feign to reach the
 * service by that name. Each method turns into one HTTP call and gets its result wrapped in
 * RestResponse. The calls cover adding, changing and deleting bills, apportioning other costs,
 * saving bills in batches, summing statistics and updating the archive flag. Deletion sends its
 * ids as one comma-separated string in the path, with instanceId as a query parameter.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ApportionOtherReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.StatisticsBillReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeBillReqDto;
import com.brasanor.tcbj.api.dto.request.UpdateStorageDetailDto;
import com.brasanor.tcbj.api.dto.response.ApportionOtherCostRespDto;
import com.brasanor.tcbj.api.dto.response.StatisticsBillRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillRespDto;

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
 * 仓储账单表
 *
 */
@Api(tags = "仓储账单表服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/storageChargeBill", url = "${tcbj-center-report.api:}", contextId = "com-brasanor-tcbj-api-IStorageChargeBillApi")
public interface IStorageChargeBillApi {

    /**
    * 新增仓储账单表
    * @param storageChargeBillReqDto 仓储账单表 Dto
    * @return
    */
    @PostMapping("")
    @ApiOperation(value = "新增仓储账单表", notes = "新增仓储账单表")
    RestResponse<Long> addStorageChargeBill(@RequestBody StorageChargeBillReqDto storageChargeBillReqDto);

    /**
    * 修改仓储账单表
    * @param storageChargeBillReqDto 仓储账单表 Dto
    * @return
    */
    @PutMapping("")
    @ApiOperation(value = "修改仓储账单表", notes = "修改仓储账单表")
    RestResponse<Void> modifyStorageChargeBill(@RequestBody StorageChargeBillReqDto storageChargeBillReqDto);

    /**
    * 删除仓储账单表
    * @param ids ID 字符串 逗号分隔
    * @param instanceId 商户实例标识
    * @return
    */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除仓储账单表", notes = "删除仓储账单表")
    RestResponse<Void> removeStorageChargeBill(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 分摊其他费用明细
     * @param apportionOtherReqDto 分摊其他
     * @return
     */
    @PostMapping("/apportionOtherList")
    @ApiOperation(value = "分摊其他费用明细", notes = "分摊其他费用明细")
     RestResponse<List<StorageChargeBillRespDto>> apportionOtherList(@RequestBody ApportionOtherReqDto apportionOtherReqDto);

    /**
     * 分摊其他费用
     * @param apportionOtherReqDto 分摊其他
     * @return
     */
    @PostMapping("/apportionOther")
    @ApiOperation(value = "分摊其他费用", notes = "分摊其他费用")
    RestResponse<ApportionOtherCostRespDto> apportionOther(@RequestBody ApportionOtherReqDto apportionOtherReqDto);

    /**
     * 根据合同触发账单变更
     * @param updateStorageDetailDto
     * @return
     */
    @PostMapping("/updateStorageBill")
    @ApiOperation(value = "根据合同触发账单变更", notes = "根据合同触发账单变更")
     RestResponse<Void> updateStorageBill(@RequestBody UpdateStorageDetailDto updateStorageDetailDto);

    /**
     * 批次保存账单
     * @param storageChargeBillReqDtos 仓储账单表 Dto
     * @return
     */
    @PostMapping("/batchSave")
    @ApiOperation(value = "批次保存账单", notes = "批次保存账单")
    RestResponse<Void> batchSave(@RequestBody List<StorageChargeBillReqDto> storageChargeBillReqDtos);

    /**
     * Sends StatisticsBillReqDto as the JSON body to /v1/storageChargeBill/statisticsBillSum. It
     * gets back a list of StatisticsBillRespDto rows, which its operation describes as volume and
     * pallet-count shares. Unlike the other list calls here, it posts a single filter object
     * rather than a list of bills.
     */
    @PostMapping("/statisticsBillSum")
    @ApiOperation(value = "统计体积/板数占比", notes = "统计体积/板数占比")
    RestResponse<List<StatisticsBillRespDto>> statisticsBillSum(@RequestBody StatisticsBillReqDto statisticsBillReqDto);


    /**
     * Posts a StorageChargeBillReqDto to /v1/storageChargeBill/queryBillDto as a lookup condition
     * and gets back at most one StorageChargeBillRespDto rather than a list. Its operation value
     * describes the call as checking whether a bill exists. It reuses the same request type as
     * adding and modifying a bill, so here the fields act as filters.
     */
    @PostMapping("/queryBillDto")
    @ApiOperation(value = "查询账单是否存在", notes = "批次保存账单")
    RestResponse<StorageChargeBillRespDto> queryBillDto(@RequestBody StorageChargeBillReqDto storageChargeBillReqDto);

    /**
     * 手动生成内部交易的仓储明细
     * @return
     */
    @PostMapping(value = "/createInnerTradeOrderDetail")
    @ApiOperation(value = "手动生成内部交易的仓储明细", notes = "手动生成内部交易的仓储明细")
     RestResponse<Void> createInnerTradeOrderDetail(@RequestBody List<String> outStorageOrderNos);

    /**
     * 仓储账单更新归档标识
     *
     * @param feeReportPlaceUpdateReqDto 归档标识更新条件
     * @return
     */
    @PostMapping("/updatePlaceStatus")
    @ApiOperation(value = "仓储账单更新归档标识", notes = "仓储账单更新归档标识")
     RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto feeReportPlaceUpdateReqDto);
}
