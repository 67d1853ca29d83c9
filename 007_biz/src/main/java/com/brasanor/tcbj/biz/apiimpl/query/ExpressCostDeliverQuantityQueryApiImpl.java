/*
 * Gives read access to the deliver quantity records: one by id, a page by filter string and page
 * numbers, and a page by request DTO. Each call goes to the deliver quantity service and its
 * result is wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDeliverQuantityRespDto;
import com.brasanor.tcbj.api.query.IExpressCostDeliverQuantityQueryApi;
import com.brasanor.tcbj.biz.service.IExpressCostDeliverQuantityService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 补充数量表
 *
 */
@Service
public class ExpressCostDeliverQuantityQueryApiImpl implements IExpressCostDeliverQuantityQueryApi {

	@Resource
	private IExpressCostDeliverQuantityService expressCostDeliverQuantityService;

	@Override
	public RestResponse<ExpressCostDeliverQuantityRespDto> queryById(Long id) {
		// The id is passed through unchanged; the service decides what happens when no record
		// matches.
		return new RestResponse<>(expressCostDeliverQuantityService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<ExpressCostDeliverQuantityRespDto>> queryByPage(String filter,Integer pageNum,Integer pageSize) {
		// The filter and both page arguments are forwarded as received. No defaults are applied
		// here when they are null.
		return new RestResponse<>(expressCostDeliverQuantityService.queryByPage(filter,pageNum,pageSize));
	}

	public RestResponse<PageInfo<ExpressCostDeliverQuantityRespDto>> queryPage(ExpressCostDeliverQuantityReqDto reqDto){
		return new RestResponse<>(expressCostDeliverQuantityService.queryPage(reqDto));
	}
}
