package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OptimalCarrierCalcPageReqDto;
import com.brasanor.tcbj.api.dto.request.OptimalCarrierCalcReqDto;
import com.brasanor.tcbj.api.dto.response.OptimalCarrierCalcListRespDto;
import com.brasanor.tcbj.api.dto.response.OptimalCarrierCalcRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 最优承运商计算服务
 * </p>
 */
@Api(tags = "最优承运商计算")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/optimalCarrierCalculation", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IOptimalCarrierCalculationApi")
public interface IOptimalCarrierCalculationApi {

    /**
     * 计算最优承运商
     *
     * @param  reqDto 请求
     * @return 计算结果
     */
    @PostMapping("/calculate")
    @ApiOperation(value = "计算最优承运商", notes = "基于物理仓候选承运商 + 计费引擎 + 签回单费叠加，返回最低运费承运商")
    RestResponse<OptimalCarrierCalcRespDto> calculate(@RequestBody OptimalCarrierCalcReqDto reqDto);

    /**
     * 按订单号查询最近一次计算日志
     *
     * @param  orderNo 订单号
     * @return 最近一次计算结果
     */
    @GetMapping("/queryLastByOrderNo")
    @ApiOperation(value = "按订单号查询最近一次计算日志", notes = "返回最近一次计算结果，便于前端回显/问题排查")
    RestResponse<OptimalCarrierCalcRespDto> queryLastByOrderNo(@RequestParam("orderNo") String orderNo);

    /**
     * 分页查询计算日志列表
     *
     * @param  reqDto 查询条件
     * @return 分页列表
     */
    @PostMapping("/queryPage")
    @ApiOperation(value = "分页查询计算日志列表", notes = "按订单号/仓库/日期范围分页查询，返回列表不含候选明细")
    RestResponse<PageInfo<OptimalCarrierCalcListRespDto>> queryPage(@RequestBody OptimalCarrierCalcPageReqDto reqDto);

    /**
     * 按日志ID查询计算日志详情
     *
     * @param  logId 日志ID
     * @return 完整计算结果
     */
    @GetMapping("/queryById")
    @ApiOperation(value = "按日志ID查询计算日志详情", notes = "返回完整计算结果（含候选列表与费用明细）")
    RestResponse<OptimalCarrierCalcRespDto> queryById(@RequestParam("logId") Long logId);
}
