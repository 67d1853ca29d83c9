/*
 * Declares a paged store search driven by a StoreSearchReqDto, and a parameterless lookup that
 * returns an unpaged brand list.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.ItBrandDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 门店表 服务类
 * </p>
 *
 */
public interface IStoreSearchService {

    PageInfo<StoreSearchRespDto> queryStoreListSearch(StoreSearchReqDto reqStoreSearchDto);

    List<ItBrandDto> queryBrands();
}
