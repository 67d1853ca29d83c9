/*
 * Serves CSP dropship inventory and product-list queries through ICspDropshipInventoryApi by
 * handing each request DTO to CspDropshipInventoryHttpClient and wrapping the client's response in
 * a RestResponse. @Primary makes this bean the one Spring injects when more than one
 * ICspDropshipInventoryApi implementation is present.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.csp.CspDropshipInventoryHttpClient;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipInventoryApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryRespDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * CSP HTTP 库存查询 - API 实现
 * <p>
 * 委托给 {@link CspDropshipInventoryHttpClient} 执行实际 HTTP 调用。
 */
@Service
@Primary
public class CspDropshipInventoryApiImpl implements ICspDropshipInventoryApi {

    @Resource
    private CspDropshipInventoryHttpClient cspDropshipInventoryHttpClient;

    @Override
    public RestResponse<CspDropshipInventoryQueryRespDto> query(CspDropshipInventoryQueryReqDto reqDto) {
        // No validation happens here: the request goes to the client as is, and any exception from
        // the HTTP call propagates to the caller because nothing is caught.
        return new RestResponse<>(cspDropshipInventoryHttpClient.query(reqDto));
    }

    @Override
    public RestResponse<CspDropshipProductListQueryRespDto> queryProductList(CspDropshipProductListQueryReqDto reqDto) {
        // The product-list query follows the same pass-through path as query, with its own request
        // and response types.
        return new RestResponse<>(cspDropshipInventoryHttpClient.queryProductList(reqDto));
    }
}
