/*
 * Declares a Feign client for the balance-difference detail endpoints under /v1/balanceDiffDetail
 * on the report service, whose name defaults to tcbj-center-report and whose url defaults to empty
 * so the client can be resolved by service name. Each method maps to one HTTP path, and every
 * result comes back wrapped in RestResponse, where Void results report only whether the call
 * succeeded. Besides add, modify, status change and delete, there are server-side jobs: building
 * differences for a start and end Date passed as query parameters, adjusting a list of ids, and
 * two refreshes that take no arguments. Modifications go through POST paths rather than PUT, and
 * delete sends the ids as one path segment string together with an instanceId query parameter.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.BalanceDiffDetailReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 结存差异明细
 * 服务接口
 * </p>
 *
 */
@Api(tags = "结存差异明细服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IBalanceDiffDetailApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/balanceDiffDetail")
public interface IBalanceDiffDetailApi {

    /**
     * 新增结存差异明细
     *
     * @param balanceDiffDetailReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增结存差异明细", notes = "新增结存差异明细")
    RestResponse<Long> addBalanceDiffDetail(@RequestBody BalanceDiffDetailReqDto balanceDiffDetailReqDto);

  /**
     * 修改结存差异明细
     *
     * @param balanceDiffDetailReqDto
     * @return
     */
    @PostMapping(value = "/modifyBalanceDiffDetail")
    @ApiOperation(value = "修改结存差异明细", notes = "修改结存差异明细")
    RestResponse<Void> modifyBalanceDiffDetail(@RequestBody BalanceDiffDetailReqDto balanceDiffDetailReqDto);

    /**
     * 修改结存差异明细的状态
     *
     * @param balanceDiffDetailReqDto
     * @return
     */
    @PostMapping(value = "/modifyBalanceOrderStatus")
    @ApiOperation(value = "修改结存差异明细的状态", notes = "修改结存差异明细的状态")
    RestResponse<Void> modifyBalanceOrderStatus(@RequestBody BalanceDiffDetailReqDto balanceDiffDetailReqDto);

    /**
     * 删除结存差异明细
     *
     * @param ids
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除结存差异明细", notes = "删除结存差异明细")
    RestResponse<Void> removeBalanceDiffDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 根据时间构建生成结存差异数据
     *
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping(value = "/buildBalanceDiffDetail")
    @ApiOperation(value = "根据时间构建生成结存差异数据", notes = "根据时间构建生成结存差异数据")
    RestResponse<Void> buildBalanceDiffDetail(@RequestParam("startDate") Date startDate, @RequestParam("endDate") Date endDate);

    /**
     * 调整结存差异
     *
     * @param id
     * @return
     */
    @PostMapping(value = "/adjustBalanceDiffDetail")
    @ApiOperation(value = "调整结存差异", notes = "调整结存差异")
    RestResponse<Void> adjustBalanceDiffDetail(@RequestBody List<Long> id);

    /**
     * 根据标识刷新仓储明细的内部交易数据
     *
     * @return
     */
    @GetMapping(value = "/refreshInnerTradeByLabel")
    @ApiOperation(value = "根据标识刷新仓储明细的内部交易数据", notes = "根据标识刷新仓储明细的内部交易数据")
    RestResponse<Void> refreshInnerTradeByLabel();

    /**
     * This is a GET that starts server-side work instead of reading data. It takes no parameters,
     * so the server alone chooses which storage rows to refresh (by label, per its operation text)
     * before it regenerates the data waiting to be apportioned. The caller gets back only a
     * RestResponse<Void> and no count or list of affected rows, so any check of the outcome has to
     * be done by querying the report service afterwards. It pairs with refreshInnerTradeByLabel,
     * which follows the same no-argument GET pattern.
     */
    @GetMapping(value = "/refreshStorageChargeApportionByLabel")
    @ApiOperation(value = "根据标识刷新仓储明细分摊数据并重新生成待分摊数据", notes = "根据标识刷新仓储明细分摊数据并重新生成待分摊数据")
    RestResponse<Void> refreshStorageChargeApportionByLabel();
}
