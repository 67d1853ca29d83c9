/*
 * Looks up express cost report records by id, or as a page using a filter string with page number
 * and size. Each call is forwarded to the express cost report service and its result is wrapped in
 * a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.ExpressCostReportRespDto;
import com.brasanor.tcbj.api.query.IExpressCostReportQueryApi;
import com.brasanor.tcbj.biz.service.IExpressCostReportService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 物流查询列表
 * 
 */
@Service
public class ExpressCostReportQueryApiImpl implements IExpressCostReportQueryApi {

	@Resource
	private IExpressCostReportService expressCostReportService;

	@Override
	public RestResponse<ExpressCostReportRespDto> queryById(Long id) {
		// The id is forwarded unchanged to the report service.
		return new RestResponse<>(expressCostReportService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<ExpressCostReportRespDto>> queryByPage(String filter,Integer pageNum,Integer pageSize) {
		// The arguments are passed as received, so any page defaults are the service's.
		return new RestResponse<>(expressCostReportService.queryByPage(filter,pageNum,pageSize));
	}

}
