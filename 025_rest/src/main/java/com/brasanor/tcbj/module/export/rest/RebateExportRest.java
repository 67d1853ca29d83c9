/*
 * Routes rebate and gift-balance export requests under /v1/export/rebate to four injected
 * services. The paging query goes to ExportService, and its response is returned directly. The
 * five GET exports bind query parameters into request objects, call RebateExportService and wrap
 * whatever it returns in a new RestResponse. The two POST order exports pass the JSON body,
 * together with a VO class, to the execute method of RebateOrderService or
 * RebateUseLogExportService and return that response unwrapped. The controller holds no state of
 * its own.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.dto.request.ExportQueryReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.RebateOrderExportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.RebateUseLogExportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.ExportQueryRespDto;
import com.brasanor.tcbj.module.export.biz.impl.ExportService;
import com.brasanor.tcbj.module.export.biz.impl.RebateExportService;
import com.brasanor.tcbj.module.export.biz.impl.operation.RebateOrderService;
import com.brasanor.tcbj.module.export.biz.impl.operation.RebateUseLogExportService;
import com.brasanor.tcbj.module.export.biz.vo.operation.RebateOrderVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.RebateUseLogExportVo;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "导出组件：返利导出服务")
@RestController
@RequestMapping("/v1/export/rebate")
public class RebateExportRest {

    @Resource
    private ExportService exportService;
    @Resource
    private RebateExportService rebateExportService;
    @Autowired
    private RebateOrderService rebateOrderService;
    @Autowired
    private RebateUseLogExportService rebateUseLogExportService;

    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "前端 分页查询调货单", notes = "分页查询")
    RestResponse<PageInfo<ExportQueryRespDto>> page(@Validated @RequestBody ExportQueryReqDto queryDto) {
        return exportService.queryPage(queryDto);
    }

    @GetMapping("/exportGiftBalance")
    @ApiOperation(value = "账户列表导出", notes = "账户列表导出")
    RestResponse<Object> exportGiftBalance(@ModelAttribute BalanceQueryReqDto reqDto) {
        return new RestResponse<>(rebateExportService.exportGiftBalance(reqDto));
    }

    @GetMapping("/exportGiftBalanceStatement")
    @ApiOperation(value = "账户流水列表导出", notes = "账户流水列表导出")
    RestResponse<Object> exportGiftBalanceStatement(@ModelAttribute BalanceStatementQueryReqDto reqDto) {
        return new RestResponse<>(rebateExportService.exportGiftBalanceStatement(reqDto));
    }

    @GetMapping("/exportGiftBalanceAdvance")
    @ApiOperation(value = "预支额度列表导出", notes = "预支额度列表导出")
    RestResponse<Object> exportGiftBalanceAdvance(@ModelAttribute BalanceAdvanceQueryReqDto reqDto) {
        return new RestResponse<>(rebateExportService.exportGiftBalanceAdvance(reqDto));
    }

    @GetMapping("/exportRebateDetail")
    @ApiOperation(value = "折扣账户流水导出", notes = "折扣账户流水导出")
    RestResponse<Object> exportRebateDetail(@ModelAttribute RebateDetailQueryReqDto reqDto) {
        return new RestResponse<>(rebateExportService.exportRebateDetail(reqDto));
    }

    /**
     * The request type is fully qualified because the imported BalanceQueryReqDto, from the gift
     * package, is a different class that is already used by exportGiftBalance.
     */
    @GetMapping("/exportBalance")
    @ApiOperation(value = "折扣账户导出", notes = "折扣账户导出")
    RestResponse<Object> exportBalance(@ModelAttribute com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto reqDto) {
        return new RestResponse<>(rebateExportService.exportBalance(reqDto));
    }

    /**
     * Unlike the GET exports, this returns the service's RestResponse directly instead of wrapping
     * the result. RebateOrderVo is passed as the second argument of execute.
     */
    @PostMapping("/order")
    @ApiOperation(value = "折扣充值单导出", notes = "折扣充值单导出")
    public RestResponse<Object> exprotExchangeAccount(@RequestBody RebateOrderExportReqDto rebateOrderExportReqDto) {
        return this.rebateOrderService.execute(rebateOrderExportReqDto, RebateOrderVo.class);
    }

    /**
     * Mirrors the order export above, but goes through RebateUseLogExportService and passes
     * RebateUseLogExportVo as the class argument.
     */
    @PostMapping("/order/log")
    @ApiOperation(value = "折扣充值单流水导出", notes = "折扣充值单流水导出")
    public RestResponse<Object> exprotRebateUseLog(@RequestBody RebateUseLogExportReqDto rebateUseLogExportReqDto) {
        return this.rebateUseLogExportService.execute(rebateUseLogExportReqDto, RebateUseLogExportVo.class);
    }
}
