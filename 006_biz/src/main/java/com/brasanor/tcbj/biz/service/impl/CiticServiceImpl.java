/*
 * Connects the payment API's request DTOs to the gateway calls on citicPartnerService, and keeps
 * local tables of what those calls and the gateway's daily files report. Most operations copy DTO
 * fields into a T21000… request, call the gateway and copy the reply's code and message back.
 * accountPay, accountRefund and accountWithdraw also insert a row holding both the request and the
 * reply. The generate* methods download a dated file, store it under the configured root path,
 * parse fixed-width GBK lines and insert rows not yet present. The query methods read those rows
 * back, turning stored amounts into two-decimal values by dividing by 100.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.log.LoggerFactory;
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
import com.brasanor.tcbj.api.enums.citic.CiticFileTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticNotifyDealFlagEnum;
import com.brasanor.tcbj.api.enums.citic.CiticReturnResultEnum;
import com.brasanor.tcbj.api.enums.citic.CiticRspCodeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticUserOperateTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticUserTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticWithResultEnum;
import com.brasanor.tcbj.api.exception.PaymentExceptionCode;
import com.brasanor.tcbj.biz.config.PaymentProperties;
import com.brasanor.tcbj.biz.service.ICiticService;
import com.brasanor.tcbj.biz.service.IFileDownloadLogService;
import com.brasanor.tcbj.dao.das.AccountPayDas;
import com.brasanor.tcbj.dao.das.AccountRefundDas;
import com.brasanor.tcbj.dao.das.AccountTransDetailDas;
import com.brasanor.tcbj.dao.das.BankCodeDas;
import com.brasanor.tcbj.dao.das.WithApplyDas;
import com.brasanor.tcbj.dao.das.WithResultDas;
import com.brasanor.tcbj.dao.das.WithReturnDas;
import com.brasanor.tcbj.dao.eo.AccountPayEo;
import com.brasanor.tcbj.dao.eo.AccountRefundEo;
import com.brasanor.tcbj.dao.eo.AccountTransDetailEo;
import com.brasanor.tcbj.dao.eo.BankCodeEo;
import com.brasanor.tcbj.dao.eo.FileDownloadLogEo;
import com.brasanor.tcbj.dao.eo.WithApplyEo;
import com.brasanor.tcbj.dao.eo.WithResultEo;
import com.brasanor.tcbj.dao.eo.WithReturnEo;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.config.CiticProperties;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000001Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000003Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000007Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000008Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000009Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000010Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000012Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000014Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000024Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000025Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000029Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000033Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000034Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000038Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000001Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000003Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000007Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000008Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000009Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000010Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000012Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000014Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000024Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000025Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000029Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000029ResponseData;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000033Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000034Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000038Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.service.ICiticPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * citic 实现
 *
 */
@Service
public class CiticServiceImpl implements ICiticService {

	Logger log = LoggerFactory.getLogger(CiticServiceImpl.class);

	/**
	 * Every gateway call in this class goes through this service, so it is the single point where
	 * remote failures surface as exceptions.
	 */
	@Resource
	private ICiticPartnerService citicPartnerService;

	/**
	 * Supplies getFileRootPath, the base under which each generate* method builds a
	 * root/fileTypeKey/date folder per file type and day.
	 */
	@Resource
	private PaymentProperties paymentProperties;

	/**
	 * Supplies getMchId, which prefixes the withdraw-result, return and transaction-detail file
	 * names but not the bank-code file name.
	 */
	@Resource
	private CiticProperties citicProperties;

	/**
	 * Bank code table: generateBankCode fills it, and bankCodesQuery and queryByBankCode read it.
	 */
	@Resource
	private BankCodeDas bankCodeDas;

	/**
	 * Holds withdraw results imported by generateWithResult; withResultQuery and
	 * withResultBatchQuery read them by bussId.
	 */
	@Resource
	private WithResultDas withResultDas;

	/**
	 * Holds return records imported by generateWithReturn, which the return queries read and
	 * withReturnCompleteBatch marks as FINISHED.
	 */
	@Resource
	private WithReturnDas withReturnDas;

	/**
	 * accountWithdraw writes one row here per call; no method in this class reads it back.
	 */
	@Resource
	private WithApplyDas withApplyDas;

	/**
	 * accountPay inserts one row per call, after the gateway has replied.
	 */
	@Resource
	private AccountPayDas accountPayDas;

	/**
	 * accountRefund inserts one row per call, after the gateway has replied.
	 */
	@Resource
	private AccountRefundDas accountRefundDas;

	/**
	 * Holds transaction details imported by generateAccountTransDetail, listed by
	 * accountTransDetailUnverifiedQuery and flagged by accountTransVerify.
	 */
	@Resource
	private AccountTransDetailDas accountTransDetailDas;

	/**
	 * Each generate* method writes an entry here after every download attempt, successful or not;
	 * fileDownloadResultQuery reads those entries.
	 */
	@Resource
	private IFileDownloadLogService fileDownloadLogService;

	/**
	 * Validation runs first, so a rejected DTO throws BizException before any gateway call. On a
	 * call, RSP_CODE is not checked here: the code, message and USER_ID are returned as sent, and
	 * the caller must inspect rspCode itself.
	 */
	@Override
	public CiticUserAddResDto addUser(CiticUserAddReqDto dto) {
		//参数效验
		verifyAddUserParams(dto);
		//处理
		T21000001Request request = new T21000001Request();
		request.setMCHNT_USER_ID(dto.getMchntUserId());
		request.setUSER_TYPE(dto.getUserType());
		request.setUSER_NM(dto.getUserNm());
		request.setUSER_ROLE(dto.getUserRole());
		request.setUSER_ID_TYPE(dto.getUserIdType());
		request.setUSER_ID_NO(dto.getUserIdNo());
		request.setUSER_PHONE(dto.getUserPhone());
		request.setCORP_NM(dto.getCorpNm());
		request.setCORP_ID_NO(dto.getCorpIdNo());
		T21000001Response response = citicPartnerService.T21000001(request);
		CiticUserAddResDto resDto = new CiticUserAddResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		resDto.setUserId(response.getUSER_ID());
		return resDto;
	}

	/**
	 * Checks run in order and the first failure throws. An id type without an id number fails for
	 * every user type. A CORP user also needs id type, id number, corp name and corp id number. A
	 * PERSONAL user needs a phone, and an INDIVIDUAL_BUSINESS user needs corp name and corp id
	 * number. Example: userType CORP with corpNm blank passes the first check and fails the second
	 * with CITIC_CORP_REG_INVALID. Any other user type gets only the first check.
	 */
	private void verifyAddUserParams(CiticUserAddReqDto dto) {
		//校验 当页面选择卡类型时 必须录入卡号
		if (StringUtils.isNotBlank(dto.getUserIdType()) && StringUtils.isBlank(dto.getUserIdNo())) {
			throw new BizException(PaymentExceptionCode.CITIC_CARD_TYPE_REQUIRE_CARD_NO.getCode(), PaymentExceptionCode.CITIC_CARD_TYPE_REQUIRE_CARD_NO.getMsg());
		}
		//校验 当企业户时  企业名称 企业证件号 卡类型 卡号不能为空
		if (CiticUserTypeEnum.CORP.key.equals(dto.getUserType()) && StringUtils.isAnyBlank(dto.getUserIdType(), dto.getUserIdNo(), dto.getCorpNm(), dto.getCorpIdNo())) {
			throw new BizException(PaymentExceptionCode.CITIC_CORP_REG_INVALID.getCode(), PaymentExceptionCode.CITIC_CORP_REG_INVALID.getMsg());
		}
		//校验 当个人户时 联系方式不能为空
		if (CiticUserTypeEnum.PERSONAL.key.equals(dto.getUserType()) && StringUtils.isAnyBlank(dto.getUserPhone())) {
			throw new BizException(PaymentExceptionCode.CITIC_PERSONAL_REG_INVALID.getCode(), PaymentExceptionCode.CITIC_PERSONAL_REG_INVALID.getMsg());
		}
		//校验 当个体户时  商号名称 商号证件号 不能为空
		if (CiticUserTypeEnum.INDIVIDUAL_BUSINESS.key.equals(dto.getUserType()) && StringUtils.isAnyBlank(dto.getCorpNm(), dto.getCorpIdNo())) {
			throw new BizException(PaymentExceptionCode.CITIC_INDIVIDUAL_BUSINESS_REG_INVALID.getCode(), PaymentExceptionCode.CITIC_INDIVIDUAL_BUSINESS_REG_INVALID.getMsg());
		}
	}

	/**
	 * Only the card-type and card-number pairing is checked locally. All other fields go to
	 * T21000003 unchanged, and the result carries only the gateway's code and message.
	 */
	@Override
	public CiticResDto modifyUser(CiticUserModifyReqDto dto) {
		//参数校验
		verifyModifyUserParams(dto);
		//处理
		T21000003Request request = new T21000003Request();
		request.setUSER_ID(dto.getUserId());
		request.setUSER_NM(dto.getUserNm());
		request.setUSER_ROLE(dto.getUserRole());
		request.setUSER_CARD_TP(dto.getUserCardTp());
		request.setUSER_CARD_NO(dto.getUserCardNo());
		request.setUSER_PHONE(dto.getUserPhone());
		request.setCORP_NM(dto.getCorpNm());
		request.setCORP_ID_TYPE(dto.getCorpIdType());
		T21000003Response response = citicPartnerService.T21000003(request);
		CiticResDto resDto = new CiticResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		return resDto;
	}

	/**
	 * 校验 当页面选择卡类型时 必须录入卡号
	 *
	 * @param dto
	 */
	private void verifyModifyUserParams(CiticUserModifyReqDto dto) {
		if (StringUtils.isNotBlank(dto.getUserCardTp()) && StringUtils.isBlank(dto.getUserCardNo())) {
			throw new BizException(PaymentExceptionCode.CITIC_CARD_TYPE_REQUIRE_CARD_NO.getCode(), PaymentExceptionCode.CITIC_CARD_TYPE_REQUIRE_CARD_NO.getMsg());
		}
	}

	/**
	 * No local validation: every DTO field is passed to T21000024 as is, nothing is persisted, and
	 * RSP_CODE is left for the caller to check.
	 */
	@Override
	public CiticResDto userBindCard(CiticUserBindCardReqDto dto) {
		//处理
		T21000024Request request = new T21000024Request();
		request.setUSER_ID(dto.getUserId());
		request.setOP_TYPE(dto.getOpType());
		request.setPAN_NUM(dto.getPanNum());
		request.setACCT_NM(dto.getAcctNm());
		request.setPAN(dto.getPan());
		request.setUSER_ID_TYPE(dto.getUserIdType());
		request.setBANK_CARD_NO(dto.getBankCardNo());
		request.setACCT_TYPE(dto.getAcctType());
		request.setBANK_PHONE(dto.getBankPhone());
		request.setAUTH_PROTOCOL_VERSION(dto.getAuthProtocolVersion());
		request.setAUTH_PROTOCOL_NO(dto.getAuthProtocolNo());
		T21000024Response response = citicPartnerService.T21000024(request);
		CiticResDto resDto = new CiticResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		return resDto;
	}

	/**
	 * OPERATE_TYPE is fixed to CANCEL, so this method never sends another operation type. MESSAGE
	 * from the reply is copied in addition to the code and message.
	 */
	@Override
	public CiticUserCancelResDto userCancel(CiticUserCancelReqDto dto) {
		T21000038Request request = new T21000038Request();
		request.setUSER_ID(dto.getUserId());
		request.setUSER_NM(dto.getUserNm());
		request.setOPERATE_TYPE(CiticUserOperateTypeEnum.CANCEL.key);
		T21000038Response response = citicPartnerService.T21000038(request);
		CiticUserCancelResDto resDto = new CiticUserCancelResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		resDto.setMessage(response.getMESSAGE());
		return resDto;
	}

	/**
	 * Sends the user id and the settlement account number and name to T21000025 and returns the
	 * gateway's code and message; nothing is stored locally.
	 */
	@Override
	public CiticResDto setWithdrawCard(CiticSetDefaultWithdrawCardReqDto dto) {
		//处理
		T21000025Request request = new T21000025Request();
		request.setUSER_ID(dto.getUserId());
		request.setSETTLE_ACCT(dto.getSettleAcct());
		request.setSETTLE_ACCT_NM(dto.getSettleAcctNm());
		T21000025Response response = citicPartnerService.T21000025(request);
		CiticResDto resDto = new CiticResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		return resDto;
	}

	@Override
	public CiticUserBalanceQueryResDto userBalanceQuery(String userId) {
		//处理
		T21000009Request request = new T21000009Request();
		request.setUSER_ID(userId);
		T21000009Response response = citicPartnerService.T21000009(request);
		CiticUserBalanceQueryResDto resDto = new CiticUserBalanceQueryResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		// AMOUNT is parsed as sent, without the division by 100 applied to stored amounts
		// elsewhere. amount stays null when the gateway sends a blank value, because new
		// BigDecimal would throw on it.
		if (StringUtils.isNotBlank(response.getAMOUNT())) {
			resDto.setAmount(new BigDecimal(response.getAMOUNT()));
		}
		return resDto;
	}

	/**
	 * Looks up an earlier transaction at the gateway by ORI_USER_SSN, ORI_REQ_SSN, date, type and
	 * business ids. State and result fields come back unchanged, and no local table is read or
	 * written.
	 */
	@Override
	public CiticTransStateQueryResDto transStateQuery(CiticTransStateQueryReqDto dto) {
		//处理
		T21000010Request request = new T21000010Request();
		request.setUSER_ID(dto.getUserId());
		request.setORI_USER_SSN(dto.getOriUserSsn());
		request.setORI_REQ_SSN(dto.getOriReqSsn());
		request.setUSER_TRANS_DT(dto.getUserTransDt());
		request.setTRANS_TYPE(dto.getTransType());
		request.setBUSS_ID(dto.getBussId());
		request.setBUSS_SUB_ID(dto.getBussSubId());
		T21000010Response response = citicPartnerService.T21000010(request);
		CiticTransStateQueryResDto resDto = new CiticTransStateQueryResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		resDto.setState(response.getSTATE());
		resDto.setUserSsn(response.getUSER_SSN());
		resDto.setResultCode(response.getRESULT_CODE());
		resDto.setResultMsg(response.getRESULT_MSG());
		return resDto;
	}

	/**
	 * Calls T21000033 first, then inserts an AccountPayEo holding the request fields and the
	 * reply, whatever RSP_CODE says, so rejected payments are recorded too. If the gateway call
	 * throws, nothing is inserted. USER_SSN is stored in the row but not returned in the DTO.
	 */
	@Override
	public CiticAccountPayResDto accountPay(CiticAccountPayReqDto dto) {
		//处理
		T21000033Request request = new T21000033Request();
		request.setUSER_D_ID(dto.getUserDId());
		request.setUSER_D_NM(dto.getUserDNm());
		request.setUSER_C_ID(dto.getUserCId());
		request.setUSER_C_NM(dto.getUserCNm());
		request.setUSER_C_AMT(dto.getUserCAmt());
		request.setTRANS_AMT(dto.getTransAmt());
		request.setP_SELF_FLAG(dto.getpSelfFlag());
		request.setP_SELF_AMT(dto.getpSelfAmt());
		request.setBUSS_ID(dto.getBussId());
		request.setBUSS_SUB_ID(dto.getBussSubId());
		request.setTRANS_DT(dto.getTransDt());
		request.setTRANS_TM(dto.getTransTm());
		request.setFUND_TP(dto.getFundTp());
		request.setMEMO(dto.getMemo());
		T21000033Response response = citicPartnerService.T21000033(request);
		CiticAccountPayResDto resDto = new CiticAccountPayResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		resDto.setReqSsn(response.getREQ_SSN());
		resDto.setUserTransDt(response.getUSER_TRANS_DT());
		resDto.setUserTransTm(response.getUSER_TRANS_TM());
		//持久化
		AccountPayEo eo = new AccountPayEo();
		eo.setUserDId(dto.getUserDId());
		eo.setUserDNm(dto.getUserDNm());
		eo.setUserCId(dto.getUserCId());
		eo.setUserCNm(dto.getUserCNm());
		eo.setUserCAmt(dto.getUserCAmt());
		eo.setTransAmt(dto.getTransAmt());
		eo.setpSelfFlag(dto.getpSelfFlag());
		eo.setpSelfAmt(dto.getpSelfAmt());
		eo.setBussId(dto.getBussId());
		eo.setBussSubId(dto.getBussSubId());
		eo.setTransDt(dto.getTransDt());
		eo.setTransTm(dto.getTransTm());
		eo.setFundTp(dto.getFundTp());
		eo.setMemo(dto.getMemo());
		eo.setRspCode(response.getRSP_CODE());
		eo.setRspMsg(response.getRSP_MSG());
		eo.setReqSsn(response.getREQ_SSN());
		eo.setUserSsn(response.getUSER_SSN());
		eo.setUserTransDt(response.getUSER_TRANS_DT());
		eo.setUserTransTm(response.getUSER_TRANS_TM());
		// If this insert throws, the caller gets the exception even though the gateway call has
		// already completed.
		accountPayDas.insert(eo);
		return resDto;
	}

	/**
	 * Follows the same steps as accountPay, using T21000034. The original payment's parties,
	 * amounts, business ids, ORI_USER_SSN and date identify what is refunded. The AccountRefundEo
	 * row is inserted regardless of RSP_CODE.
	 */
	@Override
	public CiticAccountRefundResDto accountRefund(CiticAccountRefundReqDto dto) {
		//处理
		T21000034Request request = new T21000034Request();
		request.setORI_USER_D_ID(dto.getOriUserDId());
		request.setORI_USER_D_NM(dto.getOriUserDNm());
		request.setORI_USER_C_ID(dto.getOriUserCId());
		request.setORI_USER_C_NM(dto.getOriUserCNm());
		request.setORI_USER_C_AMT(dto.getOriUserCAmt());
		request.setTRANS_AMT(dto.getTransAmt());
		request.setP_SELF_FLAG(dto.getpSelfFlag());
		request.setP_DEAL_AMT(dto.getpDealAmt());
		request.setREFUND_BUSS_ID(dto.getRefundBussId());
		request.setREFUND_BUSS_SUB_ID(dto.getRefundBussSubId());
		request.setORI_BUSS_ID(dto.getOriBussId());
		request.setORI_BUSS_SUB_ID(dto.getOriBussSubId());
		request.setORI_USER_SSN(dto.getOriUserSsn());
		request.setORI_USER_TRANS_DT(dto.getOriUserTransDt());
		request.setTRANS_DT(dto.getTransDt());
		request.setTRANS_TM(dto.getTransTm());
		request.setFUND_TP(dto.getFundTp());
		request.setMEMO(dto.getMemo());
		T21000034Response response = citicPartnerService.T21000034(request);
		CiticAccountRefundResDto resDto = new CiticAccountRefundResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		resDto.setReqSsn(response.getREQ_SSN());
		resDto.setUserTransDt(response.getUSER_TRANS_DT());
		resDto.setUserTransTm(response.getUSER_TRANS_TM());
		//持久化
		AccountRefundEo eo = new AccountRefundEo();
		eo.setOriUserDId(dto.getOriUserDId());
		eo.setOriUserDNm(dto.getOriUserDNm());
		eo.setOriUserCId(dto.getOriUserCId());
		eo.setOriUserCNm(dto.getOriUserCNm());
		eo.setOriUserCAmt(dto.getOriUserCAmt());
		eo.setTransAmt(dto.getTransAmt());
		eo.setpSelfFlag(dto.getpSelfFlag());
		eo.setpDealAmt(dto.getpDealAmt());
		eo.setRefundBussId(dto.getRefundBussId());
		eo.setRefundBussSubId(dto.getRefundBussSubId());
		eo.setOriBussId(dto.getOriBussId());
		eo.setOriBussSubId(dto.getOriBussSubId());
		eo.setOriUserSsn(dto.getOriUserSsn());
		eo.setOriUserTransDt(dto.getOriUserTransDt());
		eo.setTransDt(dto.getTransDt());
		eo.setTransTm(dto.getTransTm());
		eo.setFundTp(dto.getFundTp());
		eo.setMemo(dto.getMemo());
		eo.setRspCode(response.getRSP_CODE());
		eo.setRspMsg(response.getRSP_MSG());
		eo.setReqSsn(response.getREQ_SSN());
		eo.setUserSsn(response.getUSER_SSN());
		eo.setUserTransDt(response.getUSER_TRANS_DT());
		eo.setUserTransTm(response.getUSER_TRANS_TM());
		accountRefundDas.insert(eo);
		return resDto;
	}

	/**
	 * Returns FILE_CONTENT exactly as the gateway sends it. Unlike the generate* methods, it does
	 * not write the content to disk, log the attempt or parse it.
	 */
	@Override
	public CiticFileDownloadResDto fileDownload(CiticFileDownloadReqDto dto) {
		//处理
		T21000007Request request = new T21000007Request();
		request.setFILE_NAME(dto.getFileName());
		request.setFILE_TYPE(dto.getFileType());
		request.setSETTLE_DT(dto.getSettleDt());
		T21000007Response response = citicPartnerService.T21000007(request);
		CiticFileDownloadResDto resDto = new CiticFileDownloadResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		resDto.setReqSsn(response.getREQ_SSN());
		resDto.setFileContent(response.getFILE_CONTENT());
		return resDto;
	}

	/**
	 * Answers from the local download log, not the gateway. downloadSuccess is true only when an
	 * entry exists for the file type and settle date and its resultCode equals SUCCESS. No entry,
	 * or any other code, gives false.
	 */
	@Override
	public CiticFileDownloadResultQueryResDto fileDownloadResultQuery(String fileType, String settleDt) {
		//处理
		CiticFileDownloadResultQueryResDto result = new CiticFileDownloadResultQueryResDto();
		FileDownloadLogEo downloadResult = fileDownloadLogService.queryFileDownloadLog(fileType, settleDt);
		result.setDownloadSuccess(false);
		if (downloadResult != null && CiticRspCodeEnum.SUCCESS.key.equals(downloadResult.getResultCode())) {
			result.setDownloadSuccess(true);
		}
		return result;
	}

	/**
	 * TRANS_TYPE is fixed to "MSG" whatever the DTO holds. File count, type, name and content pass
	 * through, and only the code, message and REQ_SSN come back.
	 */
	@Override
	public CiticFileUploadResDto fileUpload(CiticFileUploadReqDto dto) {
		//处理
		T21000008Request request = new T21000008Request();
		request.setFILE_COUNT(dto.getFileCount());
		request.setFILE_TYPE(dto.getFileType());
		request.setFILE_NAME(dto.getFileName());
		request.setFILE_CONTENT(dto.getFileContent());
		request.setTRANS_TYPE("MSG");
		T21000008Response response = citicPartnerService.T21000008(request);
		CiticFileUploadResDto resDto = new CiticFileUploadResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		resDto.setReqSsn(response.getREQ_SSN());
		return resDto;
	}

	/**
	 * Returns the gateway's FILE_ST for the named file together with the code and message; nothing
	 * local is read.
	 */
	@Override
	public CiticFileStateQueryResDto fileStateQuery(String fileName) {
		//处理
		T21000012Request request = new T21000012Request();
		request.setFILE_NAME(fileName);
		T21000012Response response = citicPartnerService.T21000012(request);
		CiticFileStateQueryResDto resDto = new CiticFileStateQueryResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		resDto.setFileSt(response.getFILE_ST());
		return resDto;
	}

	/**
	 * Searches the table filled by generateBankCode. Each non-blank argument adds a LIKE
	 * (substring) condition, and the two combine with AND. Blank arguments add nothing, so two
	 * blanks return the first 30 rows by id.
	 */
	@Override
	public List<CiticBankCodesQueryResDto> bankCodesQuery(String bankCode, String bankName) {
		//处理
		LambdaQueryWrapper<BankCodeEo> queryWrapper = new LambdaQueryWrapper<>();
		if (StringUtils.isNotBlank(bankCode)) {
			queryWrapper.like(BankCodeEo::getBankCode, bankCode);
		}
		if (StringUtils.isNotBlank(bankName)) {
			queryWrapper.like(BankCodeEo::getBankName, bankName);
		}
		queryWrapper.orderByAsc(BankCodeEo::getId);
		// last appends raw SQL to the end of the statement, capping the result at 30 rows. When
		// nothing matches, an empty list is returned, never null.
		queryWrapper.last("limit 30");
		List<BankCodeEo> bankCodeList = bankCodeDas.list(queryWrapper);
		List<CiticBankCodesQueryResDto> resDtoList = new ArrayList<>();
		if (!bankCodeList.isEmpty()) {
			for (BankCodeEo bankCodeEo : bankCodeList) {
				CiticBankCodesQueryResDto resDto = new CiticBankCodesQueryResDto();
				resDto.setBankCode(bankCodeEo.getBankCode());
				resDto.setBankName(bankCodeEo.getBankName());
				resDtoList.add(resDto);
			}
		}
		return resDtoList;
	}

	/**
	 * Exact match on the bank code. Returns null rather than an empty DTO when no row matches, so
	 * callers must check for null.
	 */
	@Override
	public CiticBankCodesQueryResDto queryByBankCode(String bankCode) {
		LambdaQueryWrapper<BankCodeEo> queryWrapper = new LambdaQueryWrapper<>();
		queryWrapper.eq(BankCodeEo::getBankCode, bankCode);
		BankCodeEo eo = bankCodeDas.getOne(queryWrapper);
		CiticBankCodesQueryResDto resDto = null;
		if (eo != null) {
			resDto = new CiticBankCodesQueryResDto();
			resDto.setBankCode(eo.getBankCode());
			resDto.setBankName(eo.getBankName());
		}
		return resDto;
	}

	/**
	 * withAmt must be non-null, because toString is called on it both for the request and for the
	 * stored row. The WithApplyEo row is inserted after the gateway replies, whatever RSP_CODE
	 * says. The outcome arrives later through generateWithResult, and withResultQuery looks it up
	 * by bussId.
	 */
	@Override
	public CiticAccountWithdrawResDto accountWithdraw(CiticAccountWithdrawReqDto dto) {
		//处理
		T21000014Request request = new T21000014Request();
		request.setUSER_ID(dto.getUserId());
		request.setWITH_TYPE(dto.getWithType());
		request.setBUSS_ID(dto.getBussId());
		request.setTRANS_DT(dto.getTransDt());
		request.setTRANS_TM(dto.getTransTm());
		request.setFEE_TYPE(dto.getFeeType());
		request.setWITH_AMT(dto.getWithAmt().toString());
		request.setMEMO(dto.getMemo());
		request.setWITH_ACCOUNT(dto.getWithAccount());
		request.setWITH_ACCNAME(dto.getWithAccname());
		T21000014Response response = citicPartnerService.T21000014(request);
		CiticAccountWithdrawResDto resDto = new CiticAccountWithdrawResDto();
		resDto.setRspCode(response.getRSP_CODE());
		resDto.setRspMsg(response.getRSP_MSG());
		resDto.setReqSsn(response.getREQ_SSN());
		resDto.setUserTransDt(response.getUSER_TRANS_DT());
		resDto.setUserTransTm(response.getUSER_TRANS_TM());
		resDto.setWithChannel(response.getWITH_CHANNEL());
		//持久化
		WithApplyEo eo = new WithApplyEo();
		eo.setUserId(dto.getUserId());
		eo.setWith_type(dto.getWithType());
		eo.setBussId(dto.getBussId());
		eo.setTransDt(dto.getTransDt());
		eo.setTransTm(dto.getTransTm());
		eo.setFeeType(dto.getFeeType());
		eo.setWithAmt(dto.getWithAmt().toString());
		eo.setMemo(dto.getMemo());
		eo.setWithAccount(dto.getWithAccount());
		eo.setWithAccname(dto.getWithAccname());
		eo.setReqSsn(response.getREQ_SSN());
		eo.setRspCode(response.getRSP_CODE());
		eo.setRspMsg(response.getRSP_MSG());
		eo.setWithChannel(response.getWITH_CHANNEL());
		withApplyDas.insert(eo);
		return resDto;
	}

	/**
	 * Reads only the local table filled by generateWithResult. When no row exists, the result is
	 * QUERY_PROCESSING with its label, and the serial number and amounts stay null.
	 */
	@Override
	public CiticWithResultQueryResDto withResultQuery(String bussId) {
		//数据库查询提现结果
		LambdaQueryWrapper<WithResultEo> queryWrapper = new LambdaQueryWrapper<>();
		queryWrapper.eq(WithResultEo::getBussId, bussId);
		WithResultEo result = withResultDas.getOne(queryWrapper);

		//处理
		CiticWithResultQueryResDto resDto = new CiticWithResultQueryResDto();
		resDto.setBussId(bussId);
		if (result == null) {
			resDto.setWithResult(CiticWithResultEnum.QUERY_PROCESSING.key);
			resDto.setWithDesc(CiticWithResultEnum.QUERY_PROCESSING.label);
			return resDto;
		}
		resDto.setSerialNo(result.getSerialNo());
		resDto.setWithResult(result.getWithResult());
		resDto.setWithDesc(result.getWithDesc());
		// Stored amounts are strings in hundredths of the unit. Dividing by 100 at scale 2 with
		// HALF_UP turns "150025" into 1500.25. An empty or null stored string makes new BigDecimal
		// throw.
		BigDecimal withAmt = new BigDecimal(result.getWithAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
		resDto.setWithAmt(withAmt);
		BigDecimal withFee = new BigDecimal(result.getWithFee()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
		resDto.setWithFee(withFee);
		BigDecimal advanceAmt = new BigDecimal(result.getAdvanceAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
		resDto.setAdvanceAmt(advanceAmt);
		resDto.setWithAccountType(result.getWithAccountType());
		resDto.setWithFeeType(result.getWithFeeType());
		return resDto;
	}

	/**
	 * Runs one IN query over all bussIds. Ids with no row are left out of the result, rather than
	 * reported as QUERY_PROCESSING the way withResultQuery does. No ORDER BY is applied, so the
	 * list follows whatever order the database returns.
	 */
	@Override
	public List<CiticWithResultQueryResDto> withResultBatchQuery(CiticWithResultBatchQueryReqDto dto) {
		//数据库查询提现结果
		LambdaQueryWrapper<WithResultEo> queryWrapper = new LambdaQueryWrapper<>();
		queryWrapper.in(WithResultEo::getBussId, dto.getBussIds());
		List<WithResultEo> eoList = withResultDas.list(queryWrapper);
		List<CiticWithResultQueryResDto> resDtoList = new ArrayList<>();
		if (!eoList.isEmpty()) {
			for (WithResultEo result : eoList) {
				//处理
				CiticWithResultQueryResDto resDto = new CiticWithResultQueryResDto();
				resDto.setBussId(result.getBussId());
				resDto.setSerialNo(result.getSerialNo());
				resDto.setWithResult(result.getWithResult());
				resDto.setWithDesc(result.getWithDesc());
				BigDecimal withAmt = new BigDecimal(result.getWithAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
				resDto.setWithAmt(withAmt);
				BigDecimal withFee = new BigDecimal(result.getWithFee()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
				resDto.setWithFee(withFee);
				BigDecimal advanceAmt = new BigDecimal(result.getAdvanceAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
				resDto.setAdvanceAmt(advanceAmt);
				resDto.setWithAccountType(result.getWithAccountType());
				resDto.setWithFeeType(result.getWithFeeType());
				resDtoList.add(resDto);
			}
		}
		return resDtoList;
	}

	/**
	 * A row for the bussId means the withdrawal was returned. No row gives NOT_RETURNED with every
	 * other field null. A row gives RETURNED with amounts scaled as in withResultQuery; for
	 * example, a returnAmt of "9900" becomes 99.00.
	 */
	@Override
	public CiticReturnResultQueryResDto returnResultQuery(String bussId) {
		//数据库查询退汇结果
		LambdaQueryWrapper<WithReturnEo> queryWrapper = new LambdaQueryWrapper<>();
		queryWrapper.eq(WithReturnEo::getBussId, bussId);
		WithReturnEo result = withReturnDas.getOne(queryWrapper);

		//处理
		CiticReturnResultQueryResDto resDto = new CiticReturnResultQueryResDto();
		if (result == null) {
			resDto.setReturnFlag(CiticReturnResultEnum.NOT_RETURNED.key);
			return resDto;
		}
		resDto.setReturnFlag(CiticReturnResultEnum.RETURNED.key);
		resDto.setUserId(result.getUserId());
		resDto.setReturnDt(result.getReturnDt());
		resDto.setReturnTm(result.getReturnTm());
		BigDecimal returnAmt = new BigDecimal(result.getReturnAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
		resDto.setReturnAmt(returnAmt);
		resDto.setReturnReason(result.getReturnReason());
		resDto.setBussId(result.getBussId());
		resDto.setWithDt(result.getWithDt());
		BigDecimal withAmt = new BigDecimal(result.getWithAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
		resDto.setWithAmt(withAmt);
		return resDto;
	}

	/**
	 * Every DTO in the list is RETURNED, because only existing rows are mapped. bussIds without a
	 * row are left out instead of producing NOT_RETURNED entries.
	 */
	@Override
	public List<CiticReturnResultQueryResDto> returnResultBatchQuery(CiticReturnResultBatchQueryReqDto dto) {
		//数据库查询退汇结果
		LambdaQueryWrapper<WithReturnEo> queryWrapper = new LambdaQueryWrapper<>();
		queryWrapper.in(WithReturnEo::getBussId, dto.getBussIds());
		List<WithReturnEo> eoList = withReturnDas.list(queryWrapper);

		//处理
		List<CiticReturnResultQueryResDto> resDtoList = new ArrayList<>();
		if (!eoList.isEmpty()) {
			for (WithReturnEo result : eoList) {
				CiticReturnResultQueryResDto resDto = new CiticReturnResultQueryResDto();
				resDto.setReturnFlag(CiticReturnResultEnum.RETURNED.key);
				resDto.setUserId(result.getUserId());
				resDto.setReturnDt(result.getReturnDt());
				resDto.setReturnTm(result.getReturnTm());
				BigDecimal returnAmt = new BigDecimal(result.getReturnAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
				resDto.setReturnAmt(returnAmt);
				resDto.setReturnReason(result.getReturnReason());
				resDto.setBussId(result.getBussId());
				resDto.setWithDt(result.getWithDt());
				BigDecimal withAmt = new BigDecimal(result.getWithAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
				resDto.setWithAmt(withAmt);
				resDtoList.add(resDto);
			}
		}
		return resDtoList;
	}


	/**
	 * Picks up to size return rows whose dealFlag is TO_DO, oldest createTime first, for the
	 * caller to process and then pass to withReturnCompleteBatch. The rows are not changed here,
	 * so a second call before completion returns the same rows.
	 */
	@Override
	public List<CiticReturnResultQueryResDto> withReturnTodoListQuery(Integer size) {
		//数据库查询待处理的退汇结果
		LambdaQueryWrapper<WithReturnEo> queryWrapper = new LambdaQueryWrapper<>();
		queryWrapper.eq(WithReturnEo::getDealFlag, CiticNotifyDealFlagEnum.TO_DO.key);
		queryWrapper.orderByAsc(WithReturnEo::getCreateTime);
		// size is concatenated into the SQL text; for example, size 50 appends "limit 50".
		queryWrapper.last("limit " + size);
		List<WithReturnEo> eoList = withReturnDas.list(queryWrapper);

		//处理
		List<CiticReturnResultQueryResDto> resDtoList = new ArrayList<>();
		if (!eoList.isEmpty()) {
			for (WithReturnEo result : eoList) {
				CiticReturnResultQueryResDto resDto = new CiticReturnResultQueryResDto();
				resDto.setReturnFlag(CiticReturnResultEnum.RETURNED.key);
				resDto.setUserId(result.getUserId());
				resDto.setReturnDt(result.getReturnDt());
				resDto.setReturnTm(result.getReturnTm());
				BigDecimal returnAmt = new BigDecimal(result.getReturnAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
				resDto.setReturnAmt(returnAmt);
				resDto.setReturnReason(result.getReturnReason());
				resDto.setBussId(result.getBussId());
				resDto.setWithDt(result.getWithDt());
				BigDecimal withAmt = new BigDecimal(result.getWithAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
				resDto.setWithAmt(withAmt);
				resDtoList.add(resDto);
			}
		}
		return resDtoList;
	}


	/**
	 * Unlike the other pass-through calls, this one checks RSP_CODE and throws BizException with
	 * the gateway's code and message on anything but SUCCESS. One page is fetched, chosen by
	 * dto.getPage() converted with string concatenation. Amounts stay as the gateway's strings,
	 * unscaled.
	 */
	@Override
	public List<CiticAccountTransDetailQueryResDto> accountTransDetailQuery(CiticAccountTransDetailQueryReqDto dto) {
		T21000029Request request = new T21000029Request();
		request.setUSER_ID(dto.getUserId());
		request.setTRANS_DATE(dto.getTransDate());
		request.setTRANS_TYPE(dto.getTransType());
		request.setPAGE(dto.getPage() + "");
		T21000029Response response = citicPartnerService.T21000029(request);
		if (!CiticRspCodeEnum.SUCCESS.key.equals(response.getRSP_CODE())) {
			throw new BizException(response.getRSP_CODE(), response.getRSP_MSG());
		}
		List<CiticAccountTransDetailQueryResDto> resultList = new ArrayList<>();
		// An empty LIST gives an empty result list.
		if (!response.getLIST().isEmpty()) {
			for (T21000029ResponseData data : response.getLIST()) {
				CiticAccountTransDetailQueryResDto result = new CiticAccountTransDetailQueryResDto();
				result.setUserName(data.getUSER_NAME());
				result.setTransDt(data.getTRANS_DT());
				result.setTransTm(data.getTRANS_TM());
				result.setTransType(data.getTRANS_TYPE());
				result.setReqJrn(data.getREQ_JRN());
				result.setMchntOrderId(data.getMCHNT_ORDER_ID());
				result.setMchntOrderSubId(data.getMCHNT_ORDER_SUB_ID());
				result.setRegisterSsn(data.getREGISTER_SSN());
				result.setTransAmt(data.getTRANS_AMT());
				result.setcDFlag(data.getC_D_FLAG());
				result.setCurAmt(data.getCUR_AMT());
				result.setGoac(data.getGOAC());
				result.setOanm(data.getOANM());
				result.setDigest(data.getDIGEST());
				resultList.add(result);
			}
		}
		return resultList;
	}

	/**
	 * Every filter is optional and is added only when a value is present, including verifyFlag. So
	 * a DTO that sets only size lists all rows in id order, up to size, verified or not.
	 */
	@Override
	public List<CiticAccountTransDetailUnverifiedQueryResDto> accountTransDetailUnverifiedQuery(CiticAccountTransDetailUnverifiedQueryReqDto dto) {
		LambdaQueryWrapper<AccountTransDetailEo> queryWrapper = new LambdaQueryWrapper<>();
		if (StringUtils.isNotBlank(dto.getUserId())) {
			queryWrapper.eq(AccountTransDetailEo::getUserId, dto.getUserId());
		}
		if (StringUtils.isNotBlank(dto.getTransDate())) {
			queryWrapper.eq(AccountTransDetailEo::getTransDt, dto.getTransDate());
		}
		if (StringUtils.isNotBlank(dto.getTransType())) {
			queryWrapper.eq(AccountTransDetailEo::getTransType, dto.getTransType());
		}
		// ObjectUtils.isNotEmpty is false for null and for empty strings or collections, so such
		// values add no condition.
		if (ObjectUtils.isNotEmpty(dto.getVerifyFlag())) {
			queryWrapper.eq(AccountTransDetailEo::getVerifyFlag, dto.getVerifyFlag());
		}
		if (ObjectUtils.isNotEmpty(dto.getBussId())) {
			queryWrapper.eq(AccountTransDetailEo::getBussId, dto.getBussId());
		}
		queryWrapper.orderByAsc(AccountTransDetailEo::getId);
		queryWrapper.last("limit " + dto.getSize());
		List<AccountTransDetailEo> transList = accountTransDetailDas.list(queryWrapper);
		List<CiticAccountTransDetailUnverifiedQueryResDto> resultList = new ArrayList<>();
		if (!transList.isEmpty()) {
			for (AccountTransDetailEo data : transList) {
				CiticAccountTransDetailUnverifiedQueryResDto result = new CiticAccountTransDetailUnverifiedQueryResDto();
				result.setId(data.getId());
				result.setUserId(data.getUserId());
				result.setUserName(data.getUserName());
				result.setTransDt(data.getTransDt());
				result.setTransTm(data.getTransTm());
				result.setTransType(data.getTransType());
				result.setUserSsn(data.getUserSsn());
				result.setBussId(data.getBussId());
				result.setBussSubId(data.getBussSubId());
				// Imported amounts are stored in hundredths and returned as two-decimal strings;
				// for example, "120000" becomes "1200.00".
				BigDecimal transAmt = new BigDecimal(data.getTransAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
				result.setTransAmt(transAmt.toString());
				result.setcDFlag(data.getcDFlag());
				BigDecimal curAmt = new BigDecimal(data.getCurAmt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
				result.setCurAmt(curAmt.toString());
				result.setGoac(data.getGoac());
				result.setOanm(data.getOanm());
				result.setDigest(data.getDigest());
				resultList.add(result);
			}
		}
		return resultList;
	}

	/**
	 * Issues one UPDATE per bussId setting dealFlag to FINISHED, which keeps those rows out of
	 * withReturnTodoListQuery from then on. A bussId that matches no row changes nothing, and a
	 * repeated id just sets FINISHED again.
	 */
	@Override
	public void withReturnCompleteBatch(CiticWithReturnCompleteBatchReqDto dto) {
		for (String bussId : dto.getBussIds()) {
			withReturnDas.lambdaUpdate()
					.eq(WithReturnEo::getBussId, bussId)
					.set(WithReturnEo::getDealFlag, CiticNotifyDealFlagEnum.FINISHED.key)
					.update();

		}
	}

	/**
	 * Writes the given verifyFlag to the single transaction-detail row with the given id, which is
	 * the id returned by accountTransDetailUnverifiedQuery.
	 */
	@Override
	public void accountTransVerify(CiticAccountTransVerifyReqDto dto) {
		accountTransDetailDas.lambdaUpdate()
				.eq(AccountTransDetailEo::getId, dto.getId())
				.set(AccountTransDetailEo::getVerifyFlag, dto.getVerifyFlag())
				.update();
	}

	/**
	 * Downloads, unpacks and imports the bank-code file for a date. Unlike the other generate
	 * methods, an existing archive does not end the run. The download is skipped, the unzip is
	 * skipped if the extracted file exists, and the import always runs again, relying on the
	 * per-code count check to avoid duplicates.
	 */
	@Override
	public void generateBankCode(String date) {
		//调接口
		T21000007Request request = new T21000007Request();
		// The names have no merchant-id prefix: date D gives the BANK_CODE key followed by D and
		// "01", and the archive adds ".zip".
		String fileName = CiticFileTypeEnum.BANK_CODE.key + date + "01";
		String downloadFileName = fileName + ".zip";

		request.setFILE_NAME(downloadFileName);
		request.setFILE_TYPE(CiticFileTypeEnum.BANK_CODE.key);
		request.setSETTLE_DT(date);
		// Each date gets its own folder under root/BANK_CODE key, so the archives and extracted
		// files of different days stay apart.
		String filePath = paymentProperties.getFileRootPath() + File.separator + CiticFileTypeEnum.BANK_CODE.key + File.separator + date;

		//判断文件夹是否存在
		String fullDownloadFilePath = filePath + File.separator + downloadFileName;
		File fileDir = new File(filePath);
		// mkdirs also creates any missing parent folders.
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		//判断文件是否已下载过
		File downloadFile = new File(fullDownloadFilePath);
		// An existing archive counts as already downloaded, so the gateway is called only when the
		// archive is missing; deleting it forces a fresh download.
		if (!downloadFile.exists()) {
			log.info("\u6267\u884ce\u7ba1\u5bb6\u8054\u884c\u53f7\u6587\u4ef6\u4e0b\u8f7d");
			T21000007Response response = citicPartnerService.T21000007(request);
			//记录下载结果信息
			fileDownloadLogService.addFileLog(request, response);
			if (!CiticRspCodeEnum.SUCCESS.key.equals(response.getRSP_CODE())) {
				log.error("e\u7ba1\u5bb6\u6587\u4ef6\u4e0b\u8f7d\u5931\u8d25,code:{},msg:{}", response.getRSP_CODE(), response.getRSP_MSG());
				return;
			}
			// A success reply with blank content returns without writing the archive, so the next
			// run asks the gateway again.
			if (StringUtils.isBlank(response.getFILE_CONTENT())) {
				log.error("e\u7ba1\u5bb6\u8054\u884c\u53f7\u6587\u4ef6\u6682\u672a\u751f\u6210,code:{},msg:{}", response.getRSP_CODE(), response.getRSP_MSG());
				return;
			}
			Utils.decoderBase64File(response.getFILE_CONTENT(), fullDownloadFilePath);
		}
		//解压
		String fullUnzipFilePath = filePath + File.separator + fileName;
		File unzipFile = new File(fullUnzipFilePath);
		// The import below opens filePath/fileName, so unpacking into filePath must produce a file
		// with the archive's name minus ".zip".
		if (!unzipFile.exists()) {
			log.info("\u6267\u884ce\u7ba1\u5bb6\u8054\u884c\u53f7\u6587\u4ef6\u89e3\u538b");
			Utils.unzip(fullDownloadFilePath, filePath);
		}
		//遍历.txt文件，入库 文件编码格式为GBK
		try (InputStreamReader read = new InputStreamReader(new FileInputStream(unzipFile), "GBK");
			 BufferedReader bufferRead = new BufferedReader(read);) {
			String lineContent;
			// Each line is decoded as GBK and re-encoded to GBK bytes, so the fixed offsets count
			// bytes, not characters; a Chinese character takes two bytes.
			while ((lineContent = bufferRead.readLine()) != null) {
				byte[] bytes = lineContent.getBytes("GBK");
				String bankCode = Utils.subByteToStringForGbk(bytes, 0, 14).trim();
				String bankName = Utils.subByteToStringForGbk(bytes, 14, 119).trim();
				// After trimming, codes shorter than 8 characters are skipped. This drops blank
				// and short lines; a blank line, for example, yields a code of length 0.
				if (bankCode.length() < 8) {
					continue;
				}
				LambdaQueryWrapper<BankCodeEo> queryWrapper = new LambdaQueryWrapper<>();
				queryWrapper.eq(BankCodeEo::getBankCode, bankCode);
				long count = bankCodeDas.count(queryWrapper);
				// Only codes not yet present are inserted, so re-importing the same file adds
				// nothing and never updates an existing name.
				if (count == 0) {
					BankCodeEo bankCodeEo = new BankCodeEo();
					bankCodeEo.setBankCode(bankCode);
					bankCodeEo.setBankName(bankName);
					bankCodeDas.save(bankCodeEo);
				}
			}
		} catch (Exception e) {
			// Any failure, including a missing extracted file, is logged and swallowed. The method
			// returns normally, and rows saved before the failure are not removed here.
			log.error("\u8bfb\u53d6\u4eba\u884c\u8054\u884c\u53f7\u6587\u4ef6\u5f02\u5e38", e);
		}
	}

	/**
	 * Downloads and imports the withdraw-result file for a date in one run. The local file is the
	 * done marker: if it exists, the method returns without importing, so an import that failed
	 * after the file was written is retried only after the file is deleted.
	 */
	@Override
	public void generateWithResult(String date) {
		//调接口
		T21000007Request request = new T21000007Request();
		// The name is the merchant id, the WITH_RESULT key, the date and "01", with no extension,
		// and the same name is used on disk.
		String fileName = citicProperties.getMchId() + CiticFileTypeEnum.WITH_RESULT.key + date + "01";
		request.setFILE_NAME(fileName);
		request.setFILE_TYPE(CiticFileTypeEnum.WITH_RESULT.key);
		request.setSETTLE_DT(date);
		String filePath = paymentProperties.getFileRootPath() + File.separator + CiticFileTypeEnum.WITH_RESULT.key + File.separator + date;

		//判断文件夹是否存在
		String fullDownloadFilePath = filePath + File.separator + fileName;
		File fileDir = new File(filePath);
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		//判断文件是否已下载过
		File downloadFile = new File(fullDownloadFilePath);
		if (downloadFile.exists()) {
			log.info("e\u7ba1\u5bb6\u63d0\u73b0\u7ed3\u679c\u6587\u4ef6\u5df2\u5b58\u5728\uff0c\u5982\u9700\u91cd\u8bd5\u8bf7\u5220\u9664\u6587\u4ef6");
			return;
		}
		log.info("\u6267\u884ce\u7ba1\u5bb6\u63d0\u73b0\u7ed3\u679c\u6587\u4ef6\u4e0b\u8f7d");
		T21000007Response response = citicPartnerService.T21000007(request);
		//记录下载结果信息
		fileDownloadLogService.addFileLog(request, response);
		// Non-success replies return before any file is written, so the next run retries the
		// download.
		if (!CiticRspCodeEnum.SUCCESS.key.equals(response.getRSP_CODE())) {
			log.error("e\u7ba1\u5bb6\u63d0\u73b0\u7ed3\u679c\u6587\u4ef6\u4e0b\u8f7d\u5931\u8d25,code:{},msg:{}", response.getRSP_CODE(), response.getRSP_MSG());
			return;
		}
		if (StringUtils.isBlank(response.getFILE_CONTENT())) {
			log.error("e\u7ba1\u5bb6\u63d0\u73b0\u7ed3\u679c\u6587\u4ef6\u6682\u672a\u751f\u6210,code:{},msg:{}", response.getRSP_CODE(), response.getRSP_MSG());
			return;
		}
		//解码
		Utils.decoderBase64File(response.getFILE_CONTENT(), fullDownloadFilePath);
		//遍历.txt文件，入库 文件编码格式为GBK
		try (InputStreamReader read = new InputStreamReader(new FileInputStream(downloadFile), "GBK");
			 BufferedReader bufferRead = new BufferedReader(read);) {
			String lineContent;
			// Lines are decoded as GBK and re-encoded so that the offsets below are byte
			// positions.
			while ((lineContent = bufferRead.readLine()) != null) {
				byte[] bytes = lineContent.getBytes("GBK");
				// serialNo, at bytes 245–281, is the duplicate key. A line whose serial number is
				// already stored is skipped entirely, so a re-import never changes existing rows.
				String serialNo = Utils.subByteToStringForGbk(bytes, 245, 281).trim();
				//判断入库的数据是否已存在，如存在则不入库
				LambdaQueryWrapper<WithResultEo> queryWrapper = new LambdaQueryWrapper<>();
				queryWrapper.eq(WithResultEo::getSerialNo, serialNo);
				long count = withResultDas.count(queryWrapper);
				if (count == 0) {
					WithResultEo eo = new WithResultEo();
					eo.setId(IdGenrator.getDistributedId());
					// Each field starts where the previous one ends: userId 0–15, userName 15–115,
					// transDt 115–123, transTm 123–129, bussId 129–193 and so on. Widening one
					// field means shifting every later offset.
					eo.setUserId(Utils.subByteToStringForGbk(bytes, 0, 15).trim());
					eo.setUserName(Utils.subByteToStringForGbk(bytes, 15, 115).trim());
					eo.setTransDt(Utils.subByteToStringForGbk(bytes, 115, 123).trim());
					eo.setTransTm(Utils.subByteToStringForGbk(bytes, 123, 129).trim());
					eo.setBussId(Utils.subByteToStringForGbk(bytes, 129, 193).trim());
					// Amounts are stored as the trimmed file text; the query methods divide them
					// by 100 when reading.
					eo.setWithAmt(Utils.subByteToStringForGbk(bytes, 193, 207).trim());
					eo.setWithFee(Utils.subByteToStringForGbk(bytes, 207, 221).trim());
					eo.setAdvanceAmt(Utils.subByteToStringForGbk(bytes, 221, 235).trim());
					eo.setWithBatchNo(Utils.subByteToStringForGbk(bytes, 235, 245).trim());
					eo.setSerialNo(Utils.subByteToStringForGbk(bytes, 245, 281).trim());
					eo.setWithAccountType(Utils.subByteToStringForGbk(bytes, 281, 282).trim());
					eo.setWithAccountName(Utils.subByteToStringForGbk(bytes, 282, 404).trim());
					eo.setWithAccount(Utils.subByteToStringForGbk(bytes, 404, 436).trim());
					// withResult is the single byte at offset 436, and the query methods return it
					// unchanged.
					eo.setWithResult(Utils.subByteToStringForGbk(bytes, 436, 437).trim());
					eo.setWithDesc(Utils.subByteToStringForGbk(bytes, 437, 637).trim());
					eo.setWithFeeType(Utils.subByteToStringForGbk(bytes, 637, 639).trim());
					withResultDas.save(eo);
				}
			}
		} catch (Exception e) {
			// The file is already on disk at this point, so after such an error the existing-file
			// check blocks a rerun for this date until the file is deleted.
			log.error("\u8bfb\u53d6\u63d0\u73b0\u7ed3\u679c\u6587\u4ef6\u5f02\u5e38", e);
		}
	}

	/**
	 * Follows the same steps as generateWithResult for the WITH_RETURN file, but de-duplicates
	 * rows by bussId. The import therefore adds at most one return row per bussId, matching the
	 * single-row lookup in returnResultQuery.
	 */
	@Override
	public void generateWithReturn(String date) {
		//调接口
		T21000007Request request = new T21000007Request();
		String fileName = citicProperties.getMchId() + CiticFileTypeEnum.WITH_RETURN.key + date + "01";
		request.setFILE_NAME(fileName);
		request.setFILE_TYPE(CiticFileTypeEnum.WITH_RETURN.key);
		request.setSETTLE_DT(date);
		String filePath = paymentProperties.getFileRootPath() + File.separator + CiticFileTypeEnum.WITH_RETURN.key + File.separator + date;

		//判断文件夹是否存在
		File fileDir = new File(filePath);
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		//判断文件是否已下载过
		String fullDownloadFilePath = filePath + File.separator + fileName;
		File downloadFile = new File(fullDownloadFilePath);
		// The existing file is the done marker, as in generateWithResult; delete it to download
		// and import again.
		if (downloadFile.exists()) {
			log.info("e\u7ba1\u5bb6\u9000\u6c47\u7ed3\u679c\u6587\u4ef6\u5df2\u5b58\u5728\uff0c\u5982\u9700\u91cd\u8bd5\u8bf7\u5220\u9664\u6587\u4ef6");
			return;
		}
		log.info("\u6267\u884ce\u7ba1\u5bb6\u9000\u6c47\u7ed3\u679c\u6587\u4ef6\u4e0b\u8f7d");
		T21000007Response response = citicPartnerService.T21000007(request);
		//记录下载结果信息
		fileDownloadLogService.addFileLog(request, response);
		if (!CiticRspCodeEnum.SUCCESS.key.equals(response.getRSP_CODE())) {
			log.error("e\u7ba1\u5bb6\u9000\u6c47\u7ed3\u679c\u6587\u4ef6\u4e0b\u8f7d\u5931\u8d25,code:{},msg:{}", response.getRSP_CODE(), response.getRSP_MSG());
			return;
		}
		if (StringUtils.isBlank(response.getFILE_CONTENT())) {
			log.error("e\u7ba1\u5bb6\u9000\u6c47\u7ed3\u679c\u6587\u4ef6\u6682\u672a\u751f\u6210,code:{},msg:{}", response.getRSP_CODE(), response.getRSP_MSG());
			return;
		}
		//解码
		Utils.decoderBase64File(response.getFILE_CONTENT(), fullDownloadFilePath);

		//遍历.txt文件，入库 文件编码格式为GBK
		try (InputStreamReader read = new InputStreamReader(new FileInputStream(fullDownloadFilePath), "GBK");
			 BufferedReader bufferRead = new BufferedReader(read);) {
			String lineContent;
			while ((lineContent = bufferRead.readLine()) != null) {
				byte[] bytes = lineContent.getBytes("GBK");
				// bussId sits at bytes 243–307, after returnAmt at 129–143 and returnReason at
				// 143–243. This layout differs from the withdraw-result file, so the two parsers
				// cannot share offsets.
				String bussId = Utils.subByteToStringForGbk(bytes, 243, 307).trim();
				//判断入库的数据是否已存在
				LambdaQueryWrapper<WithReturnEo> queryWrapper = new LambdaQueryWrapper<>();
				queryWrapper.eq(WithReturnEo::getBussId, bussId);
				long count = withReturnDas.count(queryWrapper);
				if (count == 0) {
					WithReturnEo eo = new WithReturnEo();
					eo.setId(IdGenrator.getDistributedId());
					eo.setUserId(Utils.subByteToStringForGbk(bytes, 0, 15).trim());
					eo.setUserName(Utils.subByteToStringForGbk(bytes, 15, 115).trim());
					eo.setReturnDt(Utils.subByteToStringForGbk(bytes, 115, 123).trim());
					eo.setReturnTm(Utils.subByteToStringForGbk(bytes, 123, 129).trim());
					// returnAmt and withAmt are kept as file text; the return queries divide them
					// by 100 when reading.
					eo.setReturnAmt(Utils.subByteToStringForGbk(bytes, 129, 143).trim());
					eo.setReturnReason(Utils.subByteToStringForGbk(bytes, 143, 243).trim());
					eo.setBussId(Utils.subByteToStringForGbk(bytes, 243, 307).trim());
					eo.setWithDt(Utils.subByteToStringForGbk(bytes, 307, 315).trim());
					eo.setWithAccountName(Utils.subByteToStringForGbk(bytes, 315, 437).trim());
					eo.setWithAccount(Utils.subByteToStringForGbk(bytes, 437, 469).trim());
					eo.setWithAmt(Utils.subByteToStringForGbk(bytes, 469, 483).trim());
					withReturnDas.save(eo);
				}
			}
		} catch (Exception e) {
			log.error("\u8bfb\u53d6\u9000\u6c47\u7ed3\u679c\u6587\u4ef6\u5f02\u5e38", e);
		}
	}

	/**
	 * Follows the same download-once steps for the TRANS_DETAIL file, then imports lines keyed by
	 * serialNo. The rows feed accountTransDetailUnverifiedQuery and accountTransVerify.
	 */
	@Override
	public void generateAccountTransDetail(String date) {
		T21000007Request request = new T21000007Request();
		String fileName = citicProperties.getMchId() + CiticFileTypeEnum.TRANS_DETAIL.key + date + "01";
		request.setFILE_NAME(fileName);
		request.setFILE_TYPE(CiticFileTypeEnum.TRANS_DETAIL.key);
		request.setSETTLE_DT(date);
		String filePath = paymentProperties.getFileRootPath() + File.separator + CiticFileTypeEnum.TRANS_DETAIL.key + File.separator + date;

		//判断文件夹是否存在
		File fileDir = new File(filePath);
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		//判断文件是否已下载过
		String fullDownloadFilePath = filePath + File.separator + fileName;
		File downloadFile = new File(fullDownloadFilePath);
		if (downloadFile.exists()) {
			log.info("e\u7ba1\u5bb6\u767b\u8bb0\u7c3f\u4ea4\u6613\u660e\u7ec6\u6587\u4ef6\u5df2\u5b58\u5728\uff0c\u5982\u9700\u91cd\u8bd5\u8bf7\u5220\u9664\u6587\u4ef6");
			return;
		}
		log.info("\u6267\u884ce\u7ba1\u5bb6\u767b\u8bb0\u7c3f\u4ea4\u6613\u660e\u7ec6\u6587\u4ef6\u4e0b\u8f7d");
		T21000007Response response = citicPartnerService.T21000007(request);
		//记录下载结果信息
		fileDownloadLogService.addFileLog(request, response);
		if (!CiticRspCodeEnum.SUCCESS.key.equals(response.getRSP_CODE())) {
			log.error("e\u7ba1\u5bb6\u767b\u8bb0\u7c3f\u4ea4\u6613\u660e\u7ec6\u6587\u4ef6\u4e0b\u8f7d\u5931\u8d25,code:{},msg:{}", response.getRSP_CODE(), response.getRSP_MSG());
			return;
		}
		// Blank content returns without writing the file, so a later run for the same date tries
		// the gateway again.
		if (StringUtils.isBlank(response.getFILE_CONTENT())) {
			log.error("e\u7ba1\u5bb6\u767b\u8bb0\u7c3f\u4ea4\u6613\u660e\u7ec6\u6587\u4ef6\u6682\u672a\u751f\u6210,code:{},msg:{},\u65e5\u671f\uff1a{}", response.getRSP_CODE(), response.getRSP_MSG(), date);
			return;
		}
		//解码
		Utils.decoderBase64File(response.getFILE_CONTENT(), fullDownloadFilePath);

		//遍历.txt文件，入库 文件编码格式为GBK
		try (InputStreamReader read = new InputStreamReader(new FileInputStream(fullDownloadFilePath), "GBK");
			 BufferedReader bufferRead = new BufferedReader(read);) {
			//丢弃第一行
			bufferRead.readLine();
			// Only the lines after the first are parsed, so a file holding a single line imports
			// nothing.
			String lineContent;
			while ((lineContent = bufferRead.readLine()) != null) {
				byte[] bytes = lineContent.getBytes("GBK");
				// serialNo at bytes 332–368 is the duplicate key; existing serial numbers are
				// skipped and never updated.
				String serialNo = Utils.subByteToStringForGbk(bytes, 332, 368).trim();
				//判断入库的数据是否已存在
				LambdaQueryWrapper<AccountTransDetailEo> queryWrapper = new LambdaQueryWrapper<>();
				queryWrapper.eq(AccountTransDetailEo::getSerialNo, serialNo);
				long count = accountTransDetailDas.count(queryWrapper);
				if (count == 0) {
					AccountTransDetailEo eo = new AccountTransDetailEo();
					eo.setId(IdGenrator.getDistributedId());
					// This layout begins with mchId at 0–15, so userId moves to 15–30 and every
					// later field lies further right than in the other files. The full record
					// spans 849 bytes, with reserved taking 649–849.
					eo.setMchId(Utils.subByteToStringForGbk(bytes, 0, 15).trim());
					eo.setUserId(Utils.subByteToStringForGbk(bytes, 15, 30).trim());
					eo.setUserName(Utils.subByteToStringForGbk(bytes, 30, 152).trim());
					eo.setTransDt(Utils.subByteToStringForGbk(bytes, 152, 160).trim());
					eo.setTransTm(Utils.subByteToStringForGbk(bytes, 160, 166).trim());
					eo.setTransType(Utils.subByteToStringForGbk(bytes, 166, 168).trim());
					eo.setUserSsn(Utils.subByteToStringForGbk(bytes, 168, 204).trim());
					eo.setBussId(Utils.subByteToStringForGbk(bytes, 204, 268).trim());
					eo.setBussSubId(Utils.subByteToStringForGbk(bytes, 268, 332).trim());
					eo.setSerialNo(Utils.subByteToStringForGbk(bytes, 332, 368).trim());
					// transAmt and curAmt are kept as text and divided by 100 when read back;
					// cDFlag is the single byte at 382.
					eo.setTransAmt(Utils.subByteToStringForGbk(bytes, 368, 382).trim());
					eo.setcDFlag(Utils.subByteToStringForGbk(bytes, 382, 383).trim());
					eo.setCurAmt(Utils.subByteToStringForGbk(bytes, 383, 397).trim());
					eo.setGoac(Utils.subByteToStringForGbk(bytes, 397, 429).trim());
					eo.setOanm(Utils.subByteToStringForGbk(bytes, 429, 549).trim());
					eo.setDigest(Utils.subByteToStringForGbk(bytes, 549, 649).trim());
					eo.setReserved(Utils.subByteToStringForGbk(bytes, 649, 849).trim());
					accountTransDetailDas.save(eo);
				}
			}
			// This is logged only when every line was read without an exception.
			log.info("\u8bfb\u53d6\u767b\u8bb0\u7c3f\u4ea4\u6613\u660e\u7ec6\u6587\u4ef6\u7ed3\u675f");
		} catch (Exception e) {
			// Rows saved before the error remain, and because the file is already on disk, a rerun
			// for this date returns early until the file is deleted.
			log.error("\u8bfb\u53d6\u767b\u8bb0\u7c3f\u4ea4\u6613\u660e\u7ec6\u6587\u4ef6\u5f02\u5e38", e);
		}
	}

}
