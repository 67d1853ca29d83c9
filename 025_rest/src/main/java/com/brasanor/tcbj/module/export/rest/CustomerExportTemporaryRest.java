/*
 * Exposes one POST endpoint under /v1/export/customerTemporary that forwards a
 * CustomerSearchExtReqTemporaryDto body to CustomerExportTemporaryService. It wraps the service's
 * return value in a new RestResponse.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.impl.CustomerExportTemporaryService;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "导出组件：客户信息导出临时服务(主数据上线后看情况合并或废除)")
@RestController
@RequestMapping("/v1/export/customerTemporary")
public class CustomerExportTemporaryRest {

    @Resource
    private CustomerExportTemporaryService customerExportTemporaryService;


    @PostMapping("/exportCustomerInfoTemporary")
    @ApiOperation(value = "客商管理客户信息导出临时方法（主数据上线前临时使用方法）", notes = "客商管理客户信息导出临时方法（主数据上线前临时使用方法）")
    RestResponse<Object> exportCustomerInfoTemporary(@RequestBody CustomerSearchExtReqTemporaryDto customerSearchReqDto) {
        // Because the handler is typed RestResponse<Object>, whatever exportCustomerInfoTemporary
        // returns becomes the response body with no conversion in the controller.
        return new RestResponse<>(customerExportTemporaryService.exportCustomerInfoTemporary(customerSearchReqDto));
    }




}
