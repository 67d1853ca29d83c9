/*
 * Serves POST /v2025/customer/queryCustomerFullArea by handing the request to
 * CustomerExportService and wrapping the result in a RestResponse.
 */
package com.brasanor.tcbj.api.biz.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaReq;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaResp;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户导出查询接口
 */
@RestController
@RequestMapping("/v2025/customer")
public class CustomerExport2025Controller implements ICustomerExport2025Api {

    @Resource
    private CustomerExportService customerExportService;

    @Override
    public RestResponse<QueryCustomerFullAreaResp> queryCustomerFullArea(@RequestBody QueryCustomerFullAreaReq req) {
        // The service result is wrapped as the response data without checks or changes here.
        return new RestResponse<>(customerExportService.queryCustomerFullArea(req));
    }
}
