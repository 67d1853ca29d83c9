/*
 * Forwards batch status-change requests to ICiticNotifyService and answers with the shared
 * RestResponse.VOID once the service returns without throwing; the request DTO is passed on
 * unchanged and nothing is caught here.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICiticNotifyApi;
import com.brasanor.tcbj.api.dto.request.CiticNotifyModifyStatusBatchReqDto;
import com.brasanor.tcbj.biz.service.ICiticNotifyService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CiticNotifyApiImpl implements ICiticNotifyApi {

	@Resource
	private ICiticNotifyService citicNotifyService;

	@Override
	public RestResponse<Void> modifyStatusBatch(CiticNotifyModifyStatusBatchReqDto reqDto) {
		citicNotifyService.modifyStatusBatch(reqDto);
		return RestResponse.VOID;
	}

}
