/*
 * Offers three GET export endpoints for offline balance data. Each takes a required filter string
 * and wraps what OfflineBalanceExportService returns in a RestResponse. The two flow endpoints
 * call the same service method and differ only in the second argument: null for the
 * single-customer flow, "ALL" for the multi-customer listing.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.impl.OfflineBalanceExportService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "导出组件：线下余额导出服务")
@RestController
@RequestMapping("/v1/export/offlineBalance")
public class OfflineBalanceExportRest {

    @Resource
    private OfflineBalanceExportService offlineBalanceExportService;


    /**
     * 导出线下账户余额服务
     * @return
     */
    @GetMapping(value = "/offlineBalanceAccountSyn")
    @ApiOperation(value = "导出线下账户余额", notes = "导出线下账户余额")
    RestResponse<Object> exportOfflineBalanceAccountSyn(@RequestParam(value = "filter") String filter){
        // Without the filter parameter, Spring rejects the request before this method runs, since
        // @RequestParam is required by default.
        return new RestResponse<>(offlineBalanceExportService.exportOfflineBalanceAccountSyn(filter));
    }

    /**
     * 导出线下账户余额流水服务
     *
     * @return
     */
    @GetMapping(value = "/offlineBalanceFlowSyn")
    @ApiOperation(value = "导出线下账户余额流水", notes = "导出线下账户余额流水")
    RestResponse<Object> exportOfflineBalanceFlow(@RequestParam(value = "filter") String filter) {
        // A null second argument marks this as the detail flow export, as opposed to the "ALL"
        // variant below.
        return new RestResponse<>(offlineBalanceExportService.exportOfflineBalanceFlowSyn(filter, null));
    }


    /**
     * 导出线下账户余额流水服务-多客户，非详情的导出
     *
     * @return
     */
    @GetMapping(value = "/offlineBalanceFlowCus")
    @ApiOperation(value = "导出线下账户余额流水-多客户，非详情的导出", notes = "导出线下账户余额流水-单独页面，非点击详情的流水")
    RestResponse<Object> exportOfflineBalanceFlowCus(@RequestParam(value = "filter") String filter) {
        // The "ALL" marker is the only thing that separates this export from the one above; the
        // filter is forwarded unchanged.
        return new RestResponse<>(offlineBalanceExportService.exportOfflineBalanceFlowSyn(filter, "ALL"));
    }

}
