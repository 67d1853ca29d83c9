/*
 * Contract for the Citic e-管家 account operations. It covers user lifecycle (opening, modifying,
 * binding a card, cancelling, setting the default withdrawal card), balance and transaction-state
 * queries, and account pay, refund and withdraw. It also covers merchant file upload and download
 * with their status queries, bank-code lookup, and queries on payout results, payout return
 * tickets and account transaction details. The void methods register processed return batches, run
 * batch reconciliation, and run the generate steps keyed by a type string. Most operations take a
 * request DTO and return a response DTO. A few lookups take plain identifiers instead.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CiticAccountPayReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountRefundReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransDetailQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransDetailUnverifiedQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransVerifyReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountWithdrawReqDto;
import com.brasanor.tcbj.api.dto.request.CiticFileDownloadReqDto;
import com.brasanor.tcbj.api.dto.request.CiticFileUploadReqDto;
import com.brasanor.tcbj.api.dto.request.CiticReturnResultBatchQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticSetDefaultWithdrawCardReqDto;
import com.brasanor.tcbj.api.dto.request.CiticTransStateQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserAddReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserBindCardReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserCancelReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserModifyReqDto;
import com.brasanor.tcbj.api.dto.request.CiticWithResultBatchQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticWithReturnCompleteBatchReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountPayResDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountRefundResDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountTransDetailQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountTransDetailUnverifiedQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountWithdrawResDto;
import com.brasanor.tcbj.api.dto.response.CiticBankCodesQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileDownloadResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileDownloadResultQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileStateQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileUploadResDto;
import com.brasanor.tcbj.api.dto.response.CiticResDto;
import com.brasanor.tcbj.api.dto.response.CiticReturnResultQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticTransStateQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserAddResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserBalanceQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserCancelResDto;
import com.brasanor.tcbj.api.dto.response.CiticWithResultQueryResDto;

import java.util.List;

/**
 * The single-record lookups (balance, file state, payout result, return result, bank code) take a
 * plain string key. Their batch counterparts take a request DTO and return a list, one entry per
 * match. fileDownloadResultQuery and bankCodesQuery take a platfromType string alongside the main
 * key. withReturnTodoListQuery takes an Integer realSerialNo rather than a string. The generate
 * methods, withReturnCompleteBatch and accountTransVerify return nothing, so callers see only
 * success or an exception.
 */
public interface ICiticService {

    /**
     * 中信e管家 用户开户
     *
     * @return 用户开户响应结果
     */
    CiticUserAddResDto addUser(CiticUserAddReqDto req);

    /**
     * 中信e管家 用户信息修改
     */
    CiticResDto modifyUser(CiticUserModifyReqDto req);

    /**
     * 中信e管家 用户绑定银行卡
     */
    CiticResDto userBindCard(CiticUserBindCardReqDto req);

    /**
     * 中信e管家 用户销户
     */
    CiticUserCancelResDto userCancel(CiticUserCancelReqDto req);

    /**
     * 中信e管家 设置默认提现卡
     */
    CiticResDto setWithdrawCard(CiticSetDefaultWithdrawCardReqDto req);

    /**
     * 中信e管家 用户余额查询
     */
    CiticUserBalanceQueryResDto userBalanceQuery(String userNo);

    /**
     * 中信e管家 交易状态查询
     */
    CiticTransStateQueryResDto transStateQuery(CiticTransStateQueryReqDto req);

    /**
     * 中信e管家 账户支付
     */
    CiticAccountPayResDto accountPay(CiticAccountPayReqDto req);


    /**
     * 中信e管家 账户支付退款接口
     *
     * @param req
     * @return
     */
    CiticAccountRefundResDto accountRefund(CiticAccountRefundReqDto req);

    /**
     * 中信e管家 商户文件下载
     */
    CiticFileDownloadResDto fileDownload(CiticFileDownloadReqDto req);

    /**
     * 中信e管家 文件下载结果查询
     */
    CiticFileDownloadResultQueryResDto fileDownloadResultQuery(String guid,String platfromType);

    /**
     * 中信e管家 商户文件上传接口
     */
    CiticFileUploadResDto fileUpload(CiticFileUploadReqDto req);

    /**
     * 中信e管家 账户提现
     */
    CiticAccountWithdrawResDto accountWithdraw(CiticAccountWithdrawReqDto req);

    /**
     * 中信e管家 文件状态查询接口
     */
    CiticFileStateQueryResDto fileStateQuery(String guid);

    /**
     * 获取银行编码
     *
     * @param bankName
     */
    List<CiticBankCodesQueryResDto> bankCodesQuery(String bankName,String platfromType);

    /**
     * 根据银行编码 查询银行编码信息
     */
    CiticBankCodesQueryResDto queryByBankCode(String bankCode);

    /**
     * 中信e管家 代付结果查询-根据源交易流水号查询
     */
    CiticWithResultQueryResDto withResultQuery(String originSerialNo);

    /**
     * 中信e管家 代付结果批量查询
     *
     * @return
     */
    List<CiticWithResultQueryResDto> withResultBatchQuery(CiticWithResultBatchQueryReqDto req);

    /**
     * 中信e管家 代付退票结果查询-根据源交易流水号查询退票信息
     *
     * @param originSerialNo
     * @return
     */
    CiticReturnResultQueryResDto returnResultQuery(String originSerialNo);

    /**
     * 中信e管家 代付退票结果查询-根据源交易流水号批量查询退票信息
     *
     * @param req
     */
    List<CiticReturnResultQueryResDto> returnResultBatchQuery(CiticReturnResultBatchQueryReqDto req);

    /**
     * 查询待处理中信e管家 代付退票信息
     *
     * @param realSerialNo
     * @return
     */
    List<CiticReturnResultQueryResDto> withReturnTodoListQuery(Integer realSerialNo);

    /**
     * 账户交易明细-根据源交易流水号查询账户交易明细
     */
    List<CiticAccountTransDetailQueryResDto> accountTransDetailQuery(CiticAccountTransDetailQueryReqDto req);

    /**
     * 账户交易明细-根据校验状态批量查询账户交易明细
     */
    List<CiticAccountTransDetailUnverifiedQueryResDto> accountTransDetailUnverifiedQuery(CiticAccountTransDetailUnverifiedQueryReqDto req);

    /**
     * 代付退票完成批次号登记-批量登记已处理完成状态
     */
    void withReturnCompleteBatch(CiticWithReturnCompleteBatchReqDto reqDto);

    /**
     * 交易校验-对账操作接口，批量对账
     */
    void accountTransVerify(CiticAccountTransVerifyReqDto req);



    /**
     * 生成中信e管家银行编码信息
     */
    void generateBankCode(String filerType);

    /**
     * 生成中信e管家代付结果信息
     */
    void generateWithResult(String filerType);

    /**
     * 生成中信e管家代付退票信息
     */
    void generateWithReturn(String filerType);

    /**
     * 生成中信e管家账户交易明细信息
     */
    void generateAccountTransDetail(String filerType);
}
