/*
 * Declares the Feign client that other services use to query CITIC e-steward data through the
 * payment service under /v1/payment/citic. It covers user balances, transaction and file states,
 * bank codes, withdrawal and return results, and account transaction details. Lookups that need
 * one or two values use GET with query parameters. Lookups that need several fields, or that cover
 * a batch, POST a request DTO marked @Validated. Withdrawal lookups chain together:
 * withResultQuery takes a withdrawal's reqSsn, and returnResultQuery then takes the serialNo from
 * that result.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransDetailQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransDetailUnverifiedQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticReturnResultBatchQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticTransStateQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticWithResultBatchQueryReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountTransDetailQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountTransDetailUnverifiedQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticBankCodesQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileDownloadResultQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileStateQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticReturnResultQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticTransStateQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserBalanceQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticWithResultQueryResDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name is fixed here rather than read from a property; the contextId keeps this
 * client apart from ICiticApi, which uses the same service name.
 */
@Api(tags = "支付中信：中信E管家查询服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICiticQueryApi", name="tcbj-center-payment",path="/v1/payment/citic", url ="${tcbj.center.payment.api:}")
public interface ICiticQueryApi {

	/**
	 * Takes one required userId query parameter and returns the balance wrapped in RestResponse,
	 * so callers must check the wrapper before reading the DTO.
	 */
	@GetMapping("/users/balance")
    @ApiOperation(value="e管家用户余额查询", notes = "e管家用户余额查询")
    RestResponse<CiticUserBalanceQueryResDto> queryUserBalance(@RequestParam String userId);

    /**
     * Transaction state needs more than one key, so the lookup is sent as a validated POST body
     * rather than query parameters.
     */
    @PostMapping("/trans/state")
    @ApiOperation(value = "e管家交易状态查询", notes = "e管家交易状态查询")
    RestResponse<CiticTransStateQueryResDto> transStateQuery(@RequestBody @Validated CiticTransStateQueryReqDto request);

    /**
     * fileName is required and identifies the single file whose processing state is returned.
     */
    @GetMapping("/file/state")
    @ApiOperation(value = "e管家文件处理状态查询", notes = "e管家文件处理状态查询")
    RestResponse<CiticFileStateQueryResDto> fileStateQuery(@RequestParam String fileName);

    /**
     * Both fileDate and fileType are required, because a download result is identified by the
     * pair, not by a file name.
     */
    @GetMapping("/file/download/result")
    @ApiOperation(value = "e管家文件下载结果查询", notes = "e管家文件下载结果查询")
    RestResponse<CiticFileDownloadResultQueryResDto> fileDownloadResultQuery(@RequestParam String fileDate, @RequestParam String fileType);

    /**
     * Both parameters are optional, so a call may send a name, a code, both, or neither, and the
     * result is always a list that may hold several matches.
     */
    @GetMapping("/bankCodes")
    @ApiOperation(value = "e管家人行联行号列表查询-模糊查询",notes = "e管家人行联行号列表查询-模糊查询")
    RestResponse<List<CiticBankCodesQueryResDto>> bankCodesQuery(@RequestParam(required = false) String bankName,@RequestParam(required = false) String bankCode);

    /**
     * Unlike bankCodesQuery, bankCode is required here and the response holds a single record, not
     * a list.
     */
    @GetMapping("/bankCodes/byCode")
    @ApiOperation(value = "e管家根据人行联行号查询银行名称",notes = "e管家人行联行号查询银行名称,无记录返回null")
    RestResponse<CiticBankCodesQueryResDto> queryByBankCode(@RequestParam String bankCode);

    /**
     * Looks up one withdrawal by its reqSsn; for several withdrawals, withResultBatchQuery saves
     * one round trip per item.
     */
    @GetMapping("/account/withResult")
    @ApiOperation(value = "e管家提现结果查询", notes = "e管家提现结果查询 传提现申请返回的reqSsn")
    RestResponse<CiticWithResultQueryResDto> withResultQuery(@RequestParam String reqSsn);

    /**
     * The batch form returns a list of the same result DTO that withResultQuery returns, so the
     * two can share handling code.
     */
    @PostMapping("/account/withResultBatch")
    @ApiOperation(value = "e管家提现结果批量查询", notes = "e管家提现结果批量查询")
    RestResponse<List<CiticWithResultQueryResDto>> withResultBatchQuery(@RequestBody @Validated CiticWithResultBatchQueryReqDto request);

    /**
     * This is the step after withResultQuery, since the serialNo comes from a withdrawal result.
     */
    @GetMapping("/account/returnResult")
    @ApiOperation(value = "e管家退汇结果查询", notes = "e管家退汇结果查询 传提现结果serialNo")
    RestResponse<CiticReturnResultQueryResDto> returnResultQuery(@RequestParam String serialNo);

    /**
     * Batch form of returnResultQuery, returning the same DTO type in a list.
     */
    @PostMapping("/account/returnResultBatch")
    @ApiOperation(value = "e管家退汇结果批量查询", notes = "e管家退汇结果批量查询")
    RestResponse<List<CiticReturnResultQueryResDto>> returnResultBatchQuery(@RequestBody @Validated CiticReturnResultBatchQueryReqDto request);

    /**
     * limit is a required Integer sent as a query parameter, so every call must say how many
     * pending records it wants.
     */
    @GetMapping("/account/withReturn/todo")
    @ApiOperation(value = "e管家提现退汇待处理记录查询", notes = "e管家提现退汇待处理记录查询")
    RestResponse<List<CiticReturnResultQueryResDto>> withReturnTodoListQuery(@RequestParam Integer limit);

    /**
     * Detail lookups need several criteria, so they are posted as a validated body; the reply is a
     * list of CiticAccountTransDetailQueryResDto.
     */
    @PostMapping("/account/transDetail")
    @ApiOperation(value = "e管家账户交易明细查询(实时查询中信)", notes = "e管家账户交易明细查询(实时查询中信)")
    RestResponse<List<CiticAccountTransDetailQueryResDto>> accountTransDetailQuery(@RequestBody @Validated CiticAccountTransDetailQueryReqDto request);

    /**
     * Uses a separate request and response DTO pair from accountTransDetailQuery, so changes to
     * one do not affect the other.
     */
    @PostMapping("/account/transDetail/unverified")
    @ApiOperation(value = "e管家账户待对账明细查询", notes = "e管家账户待对账明细查询")
    RestResponse<List<CiticAccountTransDetailUnverifiedQueryResDto>> accountTransDetailUnverifiedQuery(@RequestBody @Validated CiticAccountTransDetailUnverifiedQueryReqDto request);
}
