/*
 * Exposes five customer export endpoints under /v1/export/customer, each a thin pass-through to
 * one method of CustomerExportService. Unlike the controllers that return a service's RestResponse
 * directly, every handler here wraps whatever the service returns in a new RestResponse. The first
 * two are GET endpoints whose filters arrive as query parameters, and the other three are POST
 * endpoints that read a JSON body.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.SllerExportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.CustomerExportService;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "导出组件：客户信息导出服务")
@RestController
@RequestMapping("/v1/export/customer")
public class CustomerExportRest {

    @Resource
    private CustomerExportService customerExportService;

    /**
     * 药店列表导出
     */
    @GetMapping("/exportSellerGovern")
    @ApiOperation(value = "药店列表导出", notes = "药店列表导出")
    RestResponse<Object> exportSellerGovern(@ModelAttribute StoreSellerGovernQueryReqDto reqDto) {
        // @ModelAttribute binds query parameters onto StoreSellerGovernQueryReqDto by property
        // name, so fields with no matching parameter keep their defaults, and the service result
        // becomes the response body.
        return new RestResponse<>(customerExportService.exportSellerGovern(reqDto));
    }

    /**
     * 药店列表配置导出
     */
    @GetMapping("/exportStoreListSearch")
    @ApiOperation(value = "药店列表配置导出", notes = "药店列表配置导出")
    RestResponse<Object> exportStoreListSearch(@ModelAttribute StoreSearchReqDto storeSearchReqDto) {
        // Same GET query-parameter binding as exportSellerGovern, this time onto
        // StoreSearchReqDto, with the result wrapped the same way.
        return new RestResponse<>(customerExportService.exportStoreListSearch(storeSearchReqDto));
    }

    /**
     * 商家客户信息导出
     */
    @PostMapping("/exportSellerCustomer")
    @ApiOperation(value = "商家客户信息导出", notes = "商家客户信息导出")
    RestResponse<Object> exportSellerCustomer(@RequestBody SllerExportReqDto sllerExportReqDto) {
        // Reads SllerExportReqDto from a JSON body rather than from query parameters, and wraps
        // the service result in a new RestResponse.
        return new RestResponse<>(customerExportService.exportSellerCustomer(sllerExportReqDto));
    }


    @PostMapping("/exportCustomerInfo")
    @ApiOperation(value = "客商管理客户信息导出", notes = "客商管理客户信息导出")
    RestResponse<Object> exportCustomerInfo(@RequestBody CustomerSearchExtReqDto searchReqDto) {
        // Takes a CustomerSearchExtReqDto body and hands it to exportCustomerInfo, and the
        // returned value becomes the response body.
        return new RestResponse<>(customerExportService.exportCustomerInfo(searchReqDto));
    }

    @PostMapping("/exportCustomerAddress")
    @ApiOperation(value = "客户地址信息导出", notes = "客户地址信息导出")
    RestResponse<Object> exportCustomerAddress(@RequestBody CustomerSearchExtThreeReqDto reqDto) {
        // Takes a CustomerSearchExtThreeReqDto body for the address export and wraps the service
        // result like the other handlers.
        return new RestResponse<>(customerExportService.exportCustomerAddress(reqDto));
    }


}
