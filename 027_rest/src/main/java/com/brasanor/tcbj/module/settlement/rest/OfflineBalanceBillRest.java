/*
 * Handles offline balance bills under /v1/offlineBalanceBill: lookup by id, paged query, add,
 * modify, delete, single and batch audit, closing by payment serial number, export and import.
 * Each handler passes its bound arguments straight to the bill service and returns that service's
 * RestResponse unchanged. None of the parameters carries @Valid or @Validated, so every content
 * check on the DTOs has to happen in the service. Add, modify and single audit all take the same
 * OfflineBalanceBillReqDto, so that DTO's fields must suit all three operations.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.service.IOfflineBalanceBillService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.rebate.api.dto.request.BatchAuditBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillImportReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillQueryReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.AuditBalanceBillRespDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceBillImportResultDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceBillRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "返利组件：线下余额单据服务")
@RestController
@RequestMapping("/v1/offlineBalanceBill")
public class OfflineBalanceBillRest {
    /**
     * Every endpoint depends on this single service, and the controller keeps no state of its own.
     */
    @Autowired
    private IOfflineBalanceBillService offlineBalanceBillService;

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询线下余额单据",notes = "根据id查询线下余额单据")
    public RestResponse<OfflineBalanceBillRespDto> queryById(@PathVariable("id") Long id){
        return offlineBalanceBillService.queryById(id);
    }

    /**
     * The paging query is a POST with a JSON body rather than query parameters, and the result
     * comes back as a PageHelper PageInfo carrying the page's rows and counts.
     */
    @PostMapping("/page")
    @ApiOperation(value = "线下余额单据分页数据", notes = "线下余额单据分页数据")
    public RestResponse<PageInfo<OfflineBalanceBillRespDto>> queryByPage(@RequestBody OfflineBalanceBillQueryReqDto queryReqDto){
        return offlineBalanceBillService.queryByPage(queryReqDto);
    }

    /**
     * The new bill's Long id returned by the service is passed on to the caller.
     */
    @PostMapping("/addOfflineBalanceBill")
    @ApiOperation(value = "新增线下余额单据", notes = "新增线下余额单据")
    public RestResponse<Long> addOfflineBalanceBill(@RequestBody OfflineBalanceBillReqDto addReqDto){
        return offlineBalanceBillService.addOfflineBalanceBill(addReqDto);
    }

    @PostMapping("/modifyOfflineBalanceBill")
    @ApiOperation(value = "修改线下余额单据", notes = "修改线下余额单据")
    public RestResponse<Void> modifyOfflineBalanceBill(@RequestBody OfflineBalanceBillReqDto modifyReqDto){
        return offlineBalanceBillService.modifyOfflineBalanceBill(modifyReqDto);
    }

    /**
     * The ids path segment reaches the service as a raw String, so splitting it into separate ids
     * is the service's job. instanceId is a required query parameter, and if it is missing Spring
     * rejects the request before this method runs.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除线下余额单据", notes = "删除线下余额单据")
    public RestResponse<Void> removeOfflineBalanceBill(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId){
        return offlineBalanceBillService.removeOfflineBalanceBill(ids, instanceId);
    }

    @PostMapping("/auditBill")
    @ApiOperation(value = "审核收退款单", notes = "审核收退款单")
    public RestResponse<Void> auditBill(@RequestBody OfflineBalanceBillReqDto auditDto){
        return offlineBalanceBillService.auditBill(auditDto);
    }

    /**
     * Batch audit returns a list of per-bill AuditBalanceBillRespDto results instead of Void, so
     * the caller can see the outcome for each bill.
     */
    @PostMapping("/auditBillBatch")
    @ApiOperation(value = "批量审核收退款单", notes = "批量审核收退款单")
    public RestResponse<List<AuditBalanceBillRespDto>> auditBillBatch(@RequestBody BatchAuditBalanceBillReqDto auditDto){
        return offlineBalanceBillService.auditBillBatch(auditDto);
    }

    @PostMapping("/closeBillByPayNo")
    @ApiOperation(value = "根据支付流水关闭收款单", notes = "根据支付流水关闭收款单")
    public RestResponse<Void> closeBillByPayNo(@RequestParam(value = "receiptRecordsNo") String receiptRecordsNo){
        return offlineBalanceBillService.closeBillByPayNo(receiptRecordsNo);
    }

    @PostMapping("/exportOfflineBalanceBill")
    @ApiOperation(value = "导出收退款单", notes = "导出收退款单")
    public RestResponse<String> exportOfflineBalanceBill(@RequestBody OfflineBalanceBillQueryReqDto queryReqDto){
        return offlineBalanceBillService.exportOfflineBalanceBill(queryReqDto);
    }

    /**
     * The import request arrives as a JSON body, and the service returns an
     * OfflineBalanceBillImportResultDto describing the outcome of the import.
     */
    @PostMapping("/billImport")
    @ApiOperation(value = "导入收退款单", notes = "导入收退款单")
    public RestResponse<OfflineBalanceBillImportResultDto> billImport(@RequestBody OfflineBalanceBillImportReqDto importReqDto){
        return offlineBalanceBillService.billImport(importReqDto);
    }
}
