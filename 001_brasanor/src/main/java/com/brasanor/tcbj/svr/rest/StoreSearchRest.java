/*
 * Serves store search under /v1/store by forwarding each call to an injected IStoreSearchQueryApi
 * bean and returning its response directly. One method pages stores using criteria from a JSON
 * request body. The other lists brands and takes no input.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.ItBrandDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.brasanor.tcbj.api.query.IStoreSearchQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping(value = "/v1/store")
@RestController
public class StoreSearchRest implements IStoreSearchQueryApi {


    /**
     * Both endpoints delegate here, and the class keeps no other state.
     */
    @Resource
    private IStoreSearchQueryApi storeSearchQueryApi;


    @Override
    public RestResponse<PageInfo<StoreSearchRespDto>> queryStoreListSearch(@RequestBody StoreSearchReqDto queryReqDto) {
        // The search criteria are bound from the JSON body before being handed on.
        return storeSearchQueryApi.queryStoreListSearch(queryReqDto);
    }

    @Override
    public RestResponse<List<ItBrandDto>> queryBrands() {
        // No request data is passed on, so the delegate alone decides which brands come back.
        return storeSearchQueryApi.queryBrands();
    }

}
