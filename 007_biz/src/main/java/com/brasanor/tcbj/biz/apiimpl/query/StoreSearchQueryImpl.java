/*
 * Offers store search results as a page built from a request object, plus the brand list, by
 * delegating both to the injected search service and wrapping the results in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.ItBrandDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.brasanor.tcbj.api.query.IStoreSearchQueryApi;
import com.brasanor.tcbj.biz.service.query.IStoreSearchService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so injection points that refer to it by name must use
 * exactly this string.
 */
@Service("StoreSearchQueryImpl")
public class StoreSearchQueryImpl implements IStoreSearchQueryApi {

	@Resource
	private IStoreSearchService storeSearchService;
	
	
	@Override
	public RestResponse<PageInfo<StoreSearchRespDto>> queryStoreListSearch(StoreSearchReqDto queryReqDto) {
		
		return new RestResponse<>(storeSearchService.queryStoreListSearch(queryReqDto));
	}

	@Override
	public RestResponse<List<ItBrandDto>> queryBrands() {
		
		return new RestResponse<>(storeSearchService.queryBrands());
	}
}
