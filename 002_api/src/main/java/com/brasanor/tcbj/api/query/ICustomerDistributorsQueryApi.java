/*
 * Feign client for customer and distributor lookups in the report service under
 * /v1/customer/distribution. The service name comes from tcbj.center.report.api.name, and an
 * optional fixed address comes from tcbj.center.report.api. Two of its methods return the customer
 * center's own CustomerRespDto, while the others return report-side types.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerExtRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerStoreResponseDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's Spring bean distinct from the other clients that target the
 * same service name.
 */
@Api(tags = "报表中心: 客户信息")
@FeignClient(
        contextId = "com-brasanor-tcbj-api-query-ICustomerDistributorsQueryApi",
        name = "${tcbj.center.report.api.name:tcbj-center-report}",
        url = "${tcbj.center.report.api:}",
        path = "/v1/customer/distribution"
)
public interface ICustomerDistributorsQueryApi {

    /**
     * The distribution code goes as a required query parameter, e.g. GET
     * .../queryCustomerByDistributionCode?distributionCode=D1, and a single customer comes back.
     */
    @GetMapping("/queryCustomerByDistributionCode")
    @ApiOperation(value = "根据分销商编码查询分销商详细信息", notes = "根据分销商编码查询分销商详细信息")
    RestResponse<CustomerRespDto> queryCustomerByDistributionCode(@RequestParam(value = "distributionCode")String distributionCode);

    /**
     * Takes the same CustomerExtReqDto as queryCustomerList but returns the extended
     * CustomerExtRespDto rows.
     */
    @PostMapping("/queryCustomer")
    @ApiOperation(value = "查询客户信息[客户公司信息通过全量数据校验]", notes = "查询客户信息[客户公司信息通过全量数据校验]")
    RestResponse<List<CustomerExtRespDto>> queryCustomer(@RequestBody CustomerExtReqDto reqDto);

    /**
     * Same request type as queryCustomer, with a different endpoint and result: plain
     * CustomerRespDto items.
     */
    @PostMapping("/queryCustomerList")
    @ApiOperation(value = "查询客户信息[信用代码不关联全量表]", notes = "查询客户信息[信用代码不关联全量表]")
    RestResponse<List<CustomerRespDto>> queryCustomerList(@RequestBody CustomerExtReqDto reqDto);

    /**
     * Criteria arrive as optional filter text (a CustomerStoreReqDto in JSON); pageNum and
     * pageSize default to 1 and 10.
     */
    @GetMapping("/queryCustomerStorePage")
    @ApiOperation(value = "分页查询客户门店信息", notes = "根据filter查询条件查询数据，filter=CustomerStoreReqDto")
    RestResponse<PageInfo<CustomerStoreResponseDto>> queryCustomerStorePage(@RequestParam(value = "filter", required = false) String filter,
                                                                           @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
