/*
 * Exposes storage charge apportion detail lookups. queryById and queryByPage hand their arguments
 * unchanged to IStorageChargeApportionDetailService and wrap the result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionDetailRespDto;
import com.brasanor.tcbj.api.query.IStorageChargeApportionDetailQueryApi;
import com.brasanor.tcbj.biz.service.IStorageChargeApportionDetailService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StorageChargeApportionDetailQueryApiImpl implements IStorageChargeApportionDetailQueryApi{
	
	@Resource
	private IStorageChargeApportionDetailService storageChargeApportionDetailService;

	@Override
	public RestResponse<StorageChargeApportionDetailRespDto> queryById(Long id) {
		return new RestResponse<>(storageChargeApportionDetailService.queryById(id));
	}
	
	@Override
	public RestResponse<PageInfo<StorageChargeApportionDetailRespDto>> queryByPage(StorageChargeApportionDetailReqDto storageChargeApportionDetailReqDto) {
		// Unlike the string-filter paging of the neighbouring query classes, paging here takes a
		// single request DTO, so any page number and size travel inside it.
		return new RestResponse<>(storageChargeApportionDetailService.queryByPage(storageChargeApportionDetailReqDto));
	}

}
