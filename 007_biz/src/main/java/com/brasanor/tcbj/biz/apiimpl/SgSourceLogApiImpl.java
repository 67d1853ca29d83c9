/*
 * API for source-log records that delegates add, modify and remove to the injected service,
 * returning the Long from add and the shared empty response otherwise.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISgSourceLogApi;
import com.brasanor.tcbj.api.dto.request.SgSourceLogReqDto;
import com.brasanor.tcbj.biz.service.ISgSourceLogService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SgSourceLogApiImpl implements ISgSourceLogApi {

	@Resource
	private ISgSourceLogService sgSourceLogService;

	@Override
	public RestResponse<Long> addSgSourceLog(SgSourceLogReqDto sgSourceLogReqDto) {
        return new RestResponse<>(sgSourceLogService.addSgSourceLog(sgSourceLogReqDto));
    }

	@Override
	public RestResponse<Void> modifySgSourceLog(SgSourceLogReqDto sgSourceLogReqDto){
        sgSourceLogService.modifySgSourceLog(sgSourceLogReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeSgSourceLog(String ids,Long organizationId){
        // The ids string and organization id are passed on unparsed, so the service determines how
        // ids are separated.
        sgSourceLogService.removeSgSourceLog(ids,organizationId);
		return RestResponse.VOID;
	}
	
}
