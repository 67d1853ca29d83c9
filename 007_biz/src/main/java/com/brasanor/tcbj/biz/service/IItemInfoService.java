/*
 * Item queries that return plain lists: items without a suggested price, found by organization
 * filter, and items found by brand and organization.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.request.QueryItemOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryItemByBrandAndOrgRespDto;
import com.brasanor.tcbj.api.dto.response.QueryItemWithoutSuggestedPriceRespDto;

import java.util.List;

public interface IItemInfoService {

    List<QueryItemWithoutSuggestedPriceRespDto> queryItemWithoutSuggestedPrice(QueryItemOrgInfoReqDto queryItemOrgInfoReqDto) ;

    /**
     * No paging arguments are taken, so the request DTO alone bounds the result.
     */
    List<QueryItemByBrandAndOrgRespDto> queryItemByBrandAndOrg(QueryItemByBrandAndOrgReqDto queryItemByBrandAndOrgReqDto);

}
