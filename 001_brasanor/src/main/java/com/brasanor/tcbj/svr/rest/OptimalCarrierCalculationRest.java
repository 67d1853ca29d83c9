/*
 * Serves optimal carrier calculation over HTTP. One POST runs a calculation, and three read
 * endpoints fetch stored calculation logs: the latest one for an order number, one by log id, or a
 * filtered page. Each method passes its bound argument straight to the injected
 * IOptimalCarrierCalculationApi bean and returns that bean's RestResponse unchanged. All
 * validation, costing and log storage therefore happen in the delegate.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IOptimalCarrierCalculationApi;
import com.brasanor.tcbj.api.dto.request.OptimalCarrierCalcPageReqDto;
import com.brasanor.tcbj.api.dto.request.OptimalCarrierCalcReqDto;
import com.brasanor.tcbj.api.dto.response.OptimalCarrierCalcListRespDto;
import com.brasanor.tcbj.api.dto.response.OptimalCarrierCalcRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 最优承运商计算 REST 入口
 */
@Api(tags = "最优承运商计算")
@RestController
@RequestMapping({"/v1/optimalCarrierCalculation"})
public class OptimalCarrierCalculationRest implements IOptimalCarrierCalculationApi {

    // @Resource resolves by field name first, and this controller also implements the same
    // interface, so the field has to reach another bean; keep its name matched to that bean.
    @Resource
    private IOptimalCarrierCalculationApi optimalCarrierCalculationApi;

    // Mapped to POST /v1/optimalCarrierCalculation/calculate, and the JSON body is bound to the
    // request DTO before delegation.
    @Override
    @PostMapping("/calculate")
    @ApiOperation(value = "计算最优承运商", notes = "基于物理仓候选承运商 + 计费引擎 + 签回单费叠加，返回最低运费承运商")
    public RestResponse<OptimalCarrierCalcRespDto> calculate(@RequestBody OptimalCarrierCalcReqDto reqDTO) {
        return this.optimalCarrierCalculationApi.calculate(reqDTO);
    }

    // orderNo is a required query parameter, so Spring rejects a request without it before the
    // delegate runs.
    @Override
    @GetMapping("/queryLastByOrderNo")
    @ApiOperation(value = "按订单号查询最近一次计算日志", notes = "返回最近一次计算结果")
    public RestResponse<OptimalCarrierCalcRespDto> queryLastByOrderNo(@RequestParam("orderNo") String orderNo) {
        return this.optimalCarrierCalculationApi.queryLastByOrderNo(orderNo);
    }

    @Override
    @PostMapping("/queryPage")
    @ApiOperation(value = "分页查询计算日志列表", notes = "按订单号/仓库/日期范围分页查询，返回列表不含候选明细")
    public RestResponse<PageInfo<OptimalCarrierCalcListRespDto>> queryPage(@RequestBody OptimalCarrierCalcPageReqDto pageReq) {
        return this.optimalCarrierCalculationApi.queryPage(pageReq);
    }

    // logId is converted to Long during binding, so a value such as abc fails conversion and never
    // reaches the delegate.
    @Override
    @GetMapping("/queryById")
    @ApiOperation(value = "按日志ID查询计算日志详情", notes = "返回完整计算结果（含候选列表与费用明细）")
    public RestResponse<OptimalCarrierCalcRespDto> queryById(@RequestParam("logId") Long logId) {
        return this.optimalCarrierCalculationApi.queryById(logId);
    }
}
