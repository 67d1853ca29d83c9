/*
 * Returns the brother customer shop list under /v1/report/shop. It forwards the call, which takes
 * no input, to an injected IShopReportQueryApi bean and returns that bean's RestResponse
 * unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.tcbj.api.query.IShopReportQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/v1/report/shop")
@RestController
public class ShopReportRest implements IShopReportQueryApi {

    @Resource
    private IShopReportQueryApi shopReportQueryApi;

    @Override
    public RestResponse<List<BrotherCustomerShopRespDto>> queryBrotherCustomerShop(){
        return shopReportQueryApi.queryBrotherCustomerShop();
    }

}
