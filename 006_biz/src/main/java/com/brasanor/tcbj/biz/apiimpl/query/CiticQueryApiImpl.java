/*
 * Implements the bank query API as a thin layer over the injected bank service. Each method
 * forwards its arguments unchanged to one service method and wraps the returned value, whether a
 * single object or a list, in a new RestResponse. No checks, conversions or caching happen here,
 * so argument validation and error handling rest with the service, and any exception it throws
 * propagates to the caller. The class holds no mutable state, so calls are independent and may run
 * in any order.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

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
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.biz.service.ICiticService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CiticQueryApiImpl implements ICiticQueryApi {
    private static final Logger log = LoggerFactory.getLogger(CiticQueryApiImpl.class);
    @Resource
    private ICiticService citicService;
    /**
     * The method name differs from the service call it delegates to (userBalanceQuery), but both
     * take the same user id string.
     */
    @Override
    public RestResponse<CiticUserBalanceQueryResDto> queryUserBalance(String userId) {
        return new RestResponse<>(citicService.userBalanceQuery(userId));
    }
    @Override
    public RestResponse<CiticTransStateQueryResDto> transStateQuery(CiticTransStateQueryReqDto dto) {
        return new RestResponse<>(citicService.transStateQuery(dto));
    }
    @Override
    public RestResponse<CiticFileStateQueryResDto> fileStateQuery(String fileName) {
        return new RestResponse<>(citicService.fileStateQuery(fileName));
    }
    /**
     * File type and settlement date are forwarded in that order, and a swap at the call site would
     * not be caught here because both are String.
     */
    @Override
    public RestResponse<CiticFileDownloadResultQueryResDto> fileDownloadResultQuery(String fileType,String settleDt) {
        return new RestResponse<>(citicService.fileDownloadResultQuery(fileType,settleDt));
    }
    /**
     * Bank code and bank name are forwarded together and a list is returned, whereas
     * queryByBankCode below takes only a code and returns a single entry.
     */
    @Override
    public RestResponse<List<CiticBankCodesQueryResDto>> bankCodesQuery(String bankCode, String bankName) {
        return new RestResponse<>(citicService.bankCodesQuery(bankCode,bankName));
    }
    @Override
    public RestResponse<CiticBankCodesQueryResDto> queryByBankCode(String bankCode) {
        return new RestResponse<>(citicService.queryByBankCode(bankCode));
    }
    @Override
    public RestResponse<CiticWithResultQueryResDto> withResultQuery(String bussId) {
        return new RestResponse<>(citicService.withResultQuery(bussId));
    }
    /**
     * Batch variants take a request DTO and return lists, pairing with the single-id
     * withResultQuery and returnResultQuery methods.
     */
    @Override
    public RestResponse<List<CiticWithResultQueryResDto>> withResultBatchQuery(CiticWithResultBatchQueryReqDto dto) {
        return new RestResponse<>(citicService.withResultBatchQuery(dto));
    }
    @Override
    public RestResponse<CiticReturnResultQueryResDto> returnResultQuery(String bussId) {
        return new RestResponse<>(citicService.returnResultQuery(bussId));
    }
    @Override
    public RestResponse<List<CiticReturnResultQueryResDto>> returnResultBatchQuery(CiticReturnResultBatchQueryReqDto dto) {
        return new RestResponse<>(citicService.returnResultBatchQuery(dto));
    }
    /**
     * The size argument is passed straight to the service with no default or bounds check, so a
     * null or non-positive value reaches the service as given.
     */
    @Override
    public RestResponse<List<CiticReturnResultQueryResDto>> withReturnTodoListQuery(Integer size) {
        return new RestResponse<>(citicService.withReturnTodoListQuery(size));
    }
    @Override
    public RestResponse<List<CiticAccountTransDetailQueryResDto>> accountTransDetailQuery(CiticAccountTransDetailQueryReqDto dto) {
        return new RestResponse<>(citicService.accountTransDetailQuery(dto));
    }
    @Override
    public RestResponse<List<CiticAccountTransDetailUnverifiedQueryResDto>> accountTransDetailUnverifiedQuery(CiticAccountTransDetailUnverifiedQueryReqDto dto) {
        return new RestResponse<>(citicService.accountTransDetailUnverifiedQuery(dto));
    }
}
