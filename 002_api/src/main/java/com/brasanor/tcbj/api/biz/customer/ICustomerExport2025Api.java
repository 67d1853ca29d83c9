package com.brasanor.tcbj.api.biz.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaReq;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 客户导出查询
 */
@Api(tags = "客户导出查询")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v2025/customer", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-biz-customer-ICustomerExport2025Api")
public interface ICustomerExport2025Api {

    /**
     * 根据客户id集合，查询完整区域信息
     *
     * @param req 请求
     * @return 结果
     */
    @PostMapping("/queryCustomerFullArea")
    @ApiOperation(value = "查询客户完整区域信息")
    RestResponse<QueryCustomerFullAreaResp> queryCustomerFullArea(@RequestBody QueryCustomerFullAreaReq req);
}
