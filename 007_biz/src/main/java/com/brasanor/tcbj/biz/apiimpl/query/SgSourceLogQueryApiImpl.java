/*
 * Exposes source-log lookups as a Spring service. queryById and queryByPage hand their arguments
 * unchanged to ISgSourceLogService and wrap the result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.SgSourceLogRespDto;
import com.brasanor.tcbj.api.query.ISgSourceLogQueryApi;
import com.brasanor.tcbj.biz.service.ISgSourceLogService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SgSourceLogQueryApiImpl implements ISgSourceLogQueryApi{
	
	@Resource
	private ISgSourceLogService sgSourceLogService;

	@Override
	public RestResponse<SgSourceLogRespDto> queryById(Long id) {
		return new RestResponse<>(sgSourceLogService.queryById(id));
	}
	
	@Override
	public RestResponse<PageInfo<SgSourceLogRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		// The filter travels as a raw string with the page number and size; how it is parsed is
		// left to the service.
		return new RestResponse<>(sgSourceLogService.queryByPage(filter, pageNum, pageSize));
	}

}
