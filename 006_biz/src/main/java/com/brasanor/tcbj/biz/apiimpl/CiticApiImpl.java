/*
 * Exposes the ICiticApi operations by handing each request DTO, unchanged, to the injected
 * ICiticService and wrapping what comes back for the caller. Methods whose service call yields a
 * DTO return a new RestResponse around it. The two whose service call returns nothing hand back
 * the shared RestResponse.VOID instead. The class keeps no state beyond the injected service, so
 * calls need no particular order here. Nothing is caught, so any exception the service throws
 * reaches the caller as is.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICiticApi;
import com.brasanor.tcbj.api.dto.request.CiticAccountPayReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountRefundReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransVerifyReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountWithdrawReqDto;
import com.brasanor.tcbj.api.dto.request.CiticFileDownloadReqDto;
import com.brasanor.tcbj.api.dto.request.CiticFileUploadReqDto;
import com.brasanor.tcbj.api.dto.request.CiticSetDefaultWithdrawCardReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserAddReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserBindCardReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserCancelReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserModifyReqDto;
import com.brasanor.tcbj.api.dto.request.CiticWithReturnCompleteBatchReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountPayResDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountRefundResDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountWithdrawResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileDownloadResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileUploadResDto;
import com.brasanor.tcbj.api.dto.response.CiticResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserAddResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserCancelResDto;
import com.brasanor.tcbj.biz.service.ICiticService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 中信api
 *
 */
@Service
public class CiticApiImpl implements ICiticApi {
	private static final Logger log = LoggerFactory.getLogger(CiticApiImpl.class);

	/**
	 * Injected by the container; every method in this class calls it, so it must be set before any
	 * request arrives.
	 */
	@Resource
	private ICiticService citicService;

	@Override
	public RestResponse<CiticUserAddResDto> addUser(CiticUserAddReqDto reqDto) {
		// The service result is wrapped exactly as returned, with no checks or mapping in this
		// layer.
		CiticUserAddResDto dto = citicService.addUser(reqDto);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<CiticResDto> modifyUser(CiticUserModifyReqDto reqDto) {
		// modifyUser, userBindCard and setWithdrawCard all share the generic CiticResDto result
		// type rather than one specific to the operation.
		CiticResDto dto = citicService.modifyUser(reqDto);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<CiticResDto> userBindCard(CiticUserBindCardReqDto reqDto) {
		CiticResDto dto = citicService.userBindCard(reqDto);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<CiticResDto> setWithdrawCard(CiticSetDefaultWithdrawCardReqDto reqDto) {
		CiticResDto dto = citicService.setWithdrawCard(reqDto);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<CiticUserCancelResDto> userCancel(CiticUserCancelReqDto reqDto) {
		CiticUserCancelResDto dto = citicService.userCancel(reqDto);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<CiticAccountPayResDto> accountPay(CiticAccountPayReqDto reqDto) {
		// Payment, refund and withdraw each get their own result DTO from the service, which is
		// passed through untouched.
		CiticAccountPayResDto dto = citicService.accountPay(reqDto);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<CiticAccountRefundResDto> accountRefund(CiticAccountRefundReqDto reqDto) {
		CiticAccountRefundResDto dto = citicService.accountRefund(reqDto);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<CiticAccountWithdrawResDto> accountWithdraw(CiticAccountWithdrawReqDto reqDto) {
		CiticAccountWithdrawResDto dto = citicService.accountWithdraw(reqDto);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<CiticFileDownloadResDto> fileDownload(CiticFileDownloadReqDto reqDto) {
		CiticFileDownloadResDto dto = citicService.fileDownload(reqDto);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<CiticFileUploadResDto> fileUpload(CiticFileUploadReqDto reqDto) {
		CiticFileUploadResDto dto = citicService.fileUpload(reqDto);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<Void> withReturnCompleteBatch(CiticWithReturnCompleteBatchReqDto reqDto) {
		// The service reports its outcome only by returning or throwing; on a normal return the
		// caller gets the shared VOID response and no data.
		citicService.withReturnCompleteBatch(reqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> accountTransVerify(CiticAccountTransVerifyReqDto reqDto) {
		// Same pattern as withReturnCompleteBatch: success is signalled only by returning without
		// an exception.
		citicService.accountTransVerify(reqDto);
		return RestResponse.VOID;
	}

}
